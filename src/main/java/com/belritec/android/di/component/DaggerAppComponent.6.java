package com.belritec.android.di.component;

import androidx.lifecycle.ViewModel;

import com.belritec.android.activity.ChatMediaGalleryActivity;
import com.belritec.android.activity.ChatMediaGalleryActivity_MembersInjector;
import com.belritec.android.activity.ChatRoomAttachmentActivity;
import com.belritec.android.activity.ChatRoomAttachmentActivityNew;
import com.belritec.android.activity.ChatRoomAttachmentActivityNew_MembersInjector;
import com.belritec.android.activity.ChatRoomMenuActivity;
import com.belritec.android.activity.ChatRoomMenuActivityNew;
import com.belritec.android.activity.ChatRoomMenuActivityNew_MembersInjector;
import com.belritec.android.activity.ChatRoomMenuActivity_MembersInjector;
import com.belritec.android.activity.ChatRoomPinnedActivity;
import com.belritec.android.activity.ChatRoomPinnedActivity_MembersInjector;
import com.belritec.android.activity.ChatRoomSettingActivity;
import com.belritec.android.activity.ChatRoomSettingActivity_MembersInjector;
import com.belritec.android.activity.GenieAskChatNewActivity;
import com.belritec.android.activity.GenieAskChatNewActivity_MembersInjector;
import com.belritec.android.activity.PreviewVideoActivity;
import com.belritec.android.activity.PreviewVideoActivity_MembersInjector;
import com.belritec.android.activity.ZoomCustomActivity;
import com.belritec.android.activity.ZoomCustomActivity_MembersInjector;
import com.belritec.android.background.GenieAskService;
import com.belritec.android.background.GenieAskService_MembersInjector;
import com.belritec.android.background.workmanager.GenieAskDownloadWorker;
import com.belritec.android.background.workmanager.GenieAskDownloadWorker_MembersInjector;
import com.belritec.android.datastore.onlineLesson.ChatOlCacheDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.ChatOlRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.GCFeedbackLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.GCFeedbackRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.InClassQuizRemoteDataStoreImpl_Factory;
import com.belritec.android.di.module.BuildModule_ProvideAppVersionFactory;
import com.belritec.android.di.module.BuildModule_ProvideDeviceVersionFactory;
import com.belritec.android.di.module.ChatValue_ProvideDeviceIdFactory;
import com.belritec.android.di.module.ChatValue_ProvideFirebaseAuthFactory;
import com.belritec.android.di.module.ChatValue_ProvideStudentLevelNameFactory;
import com.belritec.android.di.module.ChatValue_ProvideStudentNameFactory;
import com.belritec.android.di.module.CoroutineModule_ProvideDefaultDispatcherFactory;
import com.belritec.android.di.module.CoroutineModule_ProvideIODispatcherFactory;
import com.belritec.android.di.module.FirebaseValue_ProvideFirebaseRtdbFactory;
import com.belritec.android.di.module.NetworkModule_ProvideApiInterfaceSyncFactory;
import com.belritec.android.di.module.genieask.GenieAskRepositoryModule;
import com.belritec.android.fragment.ChatDocsFragment;
import com.belritec.android.fragment.ChatMediaFragment;
import com.belritec.android.fragment.ChatMediaFragment_MembersInjector;
import com.belritec.android.fragment.GenieAskFragment;
import com.belritec.android.fragment.GenieAskFragment_MembersInjector;
import com.belritec.android.repository.genieask.GenieAskRepository;
import com.belritec.android.repository.onlineLesson.ChatOlRepositoryImpl_Factory;
import com.belritec.android.repository.onlineLesson.GCFeedbackRepositoryImpl_Factory;
import com.belritec.android.repository.onlineLesson.GCLogAttendanceRepositoryImpl_Factory;
import com.belritec.android.repository.onlineLesson.InClassQuizRepositoryImpl_Factory;
import com.belritec.android.util.ApiResponsePrinter_Factory;
import com.belritec.android.util.KotlinDateUtil_Factory;
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModel;
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModelImpl;
import com.belritec.android.viewmodel.genieask.GACompressingViewModel;
import com.belritec.android.viewmodel.genieask.GACompressingViewModelImpl;
import com.belritec.android.viewmodel.genieask.GAGalleryViewModel;
import com.belritec.android.viewmodel.genieask.GAGalleryViewModelImpl;
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModel;
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModelImpl;
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModel;
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModelImpl;
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModel;
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModelImpl;
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModel;
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModelImpl;
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModel;
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModelImpl;
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModel;
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModelImpl;
import com.belritec.android.viewmodel.microservices.ChatViewModel;
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModel;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModelImpl;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModelImpl_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideApiKeyFactory;
import com.belritec.student.core.di.module.CoreViewModelFactory;

import java.util.Map;

import maps.MapAccumulator;
import maps.MapBuilder;

import javax.inject.Provider;

/**
 * Holds the component implementations that fill the fields of activities, fragments, services and
 * workers from shared providers.
 */
public final class DaggerAppComponent {

    /**
     * Every public inject method hands off to a private helper that sets the instance's fields
     * through its MembersInjector and returns the same instance. The view model factory is rebuilt
     * on each injection, so two screens never share one factory object, though they share the
     * providers behind it.
     */
    public static final class GenieAskTaskComponentImpl implements GenieAskTaskComponent {
        private Provider provideGenieAskRepoProvider;
        private Provider gARoomMenuViewModelImplProvider;
        private Provider gARoomSettingViewModelImplProvider;
        private Provider gARoomMemberViewModelImplProvider;
        private Provider genieAskChatViewModelImplProvider;
        private Provider chatViewModelImplProvider;
        private Provider genieAskChannelViewModelImplProvider;
        private Provider gAPinnedMsgViewModelImplProvider;
        /**
         * Assigned in the constructor before initialize runs, so initialization can read providers
         * owned by the app component.
         */
        private final AppComponentImpl appComponentImpl;
        private Provider gAGalleryViewModelImplProvider;
        private Provider gAAttachmentViewModelImplProvider;
        private Provider gACompressingViewModelImplProvider;
        private Provider smartToAskViewModelImplProvider;

        /**
         * The repository is taken from its provider at injection time and cast to
         * GenieAskRepository. The service therefore receives an object, not a provider, and later
         * changes to the provider do not reach it.
         */
        private GenieAskService injectGenieAskService(GenieAskService instance) {
            GenieAskService_MembersInjector.injectGenieAskRepo(instance,
                    (GenieAskRepository) provideGenieAskRepoProvider.get());
            // This call builds a new CoreViewModelFactory over a freshly built map for this one
            // service.
            GenieAskService_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
            GenieAskService_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
            return instance;
        }

        private ChatRoomMenuActivity injectChatRoomMenuActivity(ChatRoomMenuActivity instance) {
            ChatRoomMenuActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomMenuActivityNew injectChatRoomMenuActivityNew(ChatRoomMenuActivityNew instance) {
            ChatRoomMenuActivityNew_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomPinnedActivity injectChatRoomPinnedActivity(ChatRoomPinnedActivity instance) {
            ChatRoomPinnedActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomSettingActivity injectChatRoomSettingActivity(ChatRoomSettingActivity instance) {
            ChatRoomSettingActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private GenieAskChatNewActivity injectGenieAskChatNewActivity(GenieAskChatNewActivity instance) {
            GenieAskChatNewActivity_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
            GenieAskChatNewActivity_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatMediaGalleryActivity injectChatMediaGalleryActivity(ChatMediaGalleryActivity instance) {
            ChatMediaGalleryActivity_MembersInjector.injectGaGalleryViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private GenieAskFragment injectGenieAskFragment(GenieAskFragment instance) {
            GenieAskFragment_MembersInjector.injectChannelViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomAttachmentActivityNew injectChatRoomAttachmentActivityNew(ChatRoomAttachmentActivityNew instance) {
            ChatRoomAttachmentActivityNew_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatMediaFragment injectChatMediaFragment(ChatMediaFragment instance) {
            ChatMediaFragment_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private PreviewVideoActivity injectPreviewVideoActivity(PreviewVideoActivity instance) {
            PreviewVideoActivity_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private GenieAskDownloadWorker injectGenieAskDownloadWorker(GenieAskDownloadWorker instance) {
            GenieAskDownloadWorker_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
            return instance;
        }

        // Each view model is reachable both by its implementation class and by its interface.
        private Map<Class<? extends ViewModel>, Provider> mapOfClassOfAndProviderOfViewModel() {
            MapAccumulator builder = MapBuilder.newBuilder(22);
            // Both keys of a pair point to the same provider, so asking for the interface or the
            // implementation class yields the same kind of object.
            builder.put(GARoomMenuViewModelImpl.class, gARoomMenuViewModelImplProvider);
            builder.put(GARoomMenuViewModel.class, gARoomMenuViewModelImplProvider);
            builder.put(GARoomSettingViewModelImpl.class, gARoomSettingViewModelImplProvider);
            builder.put(GARoomSettingViewModel.class, gARoomSettingViewModelImplProvider);
            builder.put(GARoomMemberViewModelImpl.class, gARoomMemberViewModelImplProvider);
            builder.put(GARoomMemberViewModel.class, gARoomMemberViewModelImplProvider);
            builder.put(GenieAskChatViewModelImpl.class, genieAskChatViewModelImplProvider);
            builder.put(GenieAskChatViewModel.class, genieAskChatViewModelImplProvider);
            builder.put(ChatViewModelImpl.class, chatViewModelImplProvider);
            builder.put(ChatViewModel.class, chatViewModelImplProvider);
            builder.put(GenieAskChannelViewModelImpl.class, genieAskChannelViewModelImplProvider);
            builder.put(GenieAskChannelViewModel.class, genieAskChannelViewModelImplProvider);
            builder.put(GAPinnedMsgViewModelImpl.class, gAPinnedMsgViewModelImplProvider);
            builder.put(GAPinnedMsgViewModel.class, gAPinnedMsgViewModelImplProvider);
            builder.put(GAGalleryViewModelImpl.class, gAGalleryViewModelImplProvider);
            builder.put(GAGalleryViewModel.class, gAGalleryViewModelImplProvider);
            builder.put(GAAttachmentViewModelImpl.class, gAAttachmentViewModelImplProvider);
            builder.put(GAAttachmentViewModel.class, gAAttachmentViewModelImplProvider);
            builder.put(GACompressingViewModelImpl.class, gACompressingViewModelImplProvider);
            builder.put(GACompressingViewModel.class, gACompressingViewModelImplProvider);
            builder.put(SmartToAskViewModelImpl.class, smartToAskViewModelImplProvider);
            builder.put(SmartToAskViewModel.class, smartToAskViewModelImplProvider);
            return builder.build(true);
        }

        private GenieAskTaskComponentImpl(final AppComponentImpl appComponentImplParam, final GenieAskRepositoryModule genieAskRepositoryModuleParam) {
            this.appComponentImpl = appComponentImplParam;
            initialize(genieAskRepositoryModuleParam);
        }

        @Override
        public void inject(GenieAskService instance) {
            injectGenieAskService(instance);
        }

        @Override
        public void inject(ChatRoomMenuActivity instance) {
            injectChatRoomMenuActivity(instance);
        }

        /**
         * Sets no fields on the instance. This activity gets nothing from this component, so any
         * field it expects stays at its default.
         */
        @Override
        public void inject(ChatRoomAttachmentActivity instance) {}

        @Override
        public void inject(ChatRoomMenuActivityNew instance) {
            injectChatRoomMenuActivityNew(instance);
        }

        @Override
        public void inject(ChatRoomPinnedActivity instance) {
            injectChatRoomPinnedActivity(instance);
        }

        @Override
        public void inject(ChatRoomSettingActivity instance) {
            injectChatRoomSettingActivity(instance);
        }

        @Override
        public void inject(GenieAskChatNewActivity instance) {
            injectGenieAskChatNewActivity(instance);
        }

        @Override
        public void inject(ChatMediaGalleryActivity instance) {
            injectChatMediaGalleryActivity(instance);
        }

        @Override
        public void inject(GenieAskFragment instance) {
            injectGenieAskFragment(instance);
        }

        @Override
        public void inject(ChatRoomAttachmentActivityNew instance) {
            injectChatRoomAttachmentActivityNew(instance);
        }

        @Override
        public void inject(ChatMediaFragment instance) {
            injectChatMediaFragment(instance);
        }

        /**
         * The fragment's fields are set the same way as the other injections in this class.
         */
        @Override
        public void inject(ChatDocsFragment instance) {
            injectChatDocsFragment(instance);
        }

        @Override
        public void inject(PreviewVideoActivity instance) {
            injectPreviewVideoActivity(instance);
        }

        @Override
        public void inject(GenieAskDownloadWorker instance) {
            injectGenieAskDownloadWorker(instance);
        }
    }

    /**
     * Serves the online lesson chat screen. It builds a chain of providers running from data store
     * to repository to view model, all rooted in the app component's providers.
     */
    public static final class ChatOLTaskComponentImpl implements ChatOLTaskComponent {
        private final ChatOLTaskComponentImpl chatOLTaskComponentImpl = this;
        private Provider inClassQuizRemoteDataStoreImplProvider;
        private Provider inClassQuizRepositoryImplProvider;
        private Provider chatOLViewModelImplProvider;
        private final AppComponentImpl appComponentImpl;
        private Provider chatOlRemoteDataStoreImplProvider;
        private Provider chatOlRepositoryImplProvider;
        private Provider gCLogAttendanceRemoteDataStoreImplProvider;
        private Provider gCLogAttendanceRepositoryImplProvider;
        private Provider gCFeedbackLocalDataStoreImplProvider;
        private Provider kotlinDateUtilProvider;
        private Provider gCFeedbackRemoteDataStoreImplProvider;
        private Provider gCFeedbackRepositoryImplProvider;
        private Provider provideStudentNameProvider;
        private Provider provideDeviceIdProvider;
        private Provider provideStudentLevelNameProvider;

        private ZoomCustomActivity injectZoomCustomActivity(ZoomCustomActivity instance) {
            ZoomCustomActivity_MembersInjector.injectChatOLViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        /**
         * A new factory and map are built on every call, so every injected activity holds its own
         * factory.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        // The view model is reachable both by its implementation class and by its interface.
        private Map<Class<? extends ViewModel>, Provider> mapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.of(ChatOLViewModelImpl.class, chatOLViewModelImplProvider, ChatOLViewModel.class, chatOLViewModelImplProvider);
        }

        /**
         * The order here matters. Each create call captures the field values it is given at that
         * moment. A provider must be assigned before any factory that takes it, or that factory
         * receives null. For example, chatOLViewModelImplProvider is built last because it needs
         * the chat, attendance, feedback and quiz repositories, all assigned above it.
         */
        private void initialize() {
            // These three values come from the application provider and must be set before the
            // remote data store below is created.
            this.provideStudentNameProvider = ChatValue_ProvideStudentNameFactory.create(appComponentImpl.provideGbApplicationProvider);
            this.provideDeviceIdProvider = ChatValue_ProvideDeviceIdFactory.create(appComponentImpl.provideGbApplicationProvider);
            this.provideStudentLevelNameProvider = ChatValue_ProvideStudentLevelNameFactory.create(appComponentImpl.provideGbApplicationProvider);
            // The remote chat store takes ten dependencies. The same local variable is then passed
            // to the repository, so the stored field and the repository's input are one provider.
            ChatOlRemoteDataStoreImpl_Factory create = ChatOlRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, FirebaseValue_ProvideFirebaseRtdbFactory.create(), ChatValue_ProvideFirebaseAuthFactory.create(), appComponentImpl.provideUserIdProvider, this.provideStudentNameProvider, this.provideDeviceIdProvider, this.provideStudentLevelNameProvider);
            this.chatOlRemoteDataStoreImplProvider = create;
            // The repository combines the remote store with a cache store, the user id and the
            // realtime database provider.
            this.chatOlRepositoryImplProvider = ChatOlRepositoryImpl_Factory.create(create, ChatOlCacheDataStoreImpl_Factory.create(), appComponentImpl.provideUserIdProvider, FirebaseValue_ProvideFirebaseRtdbFactory.create());
            GCLogAttendanceRemoteDataStoreImpl_Factory create2 = GCLogAttendanceRemoteDataStoreImpl_Factory.create(FirebaseValue_ProvideFirebaseRtdbFactory.create());
            this.gCLogAttendanceRemoteDataStoreImplProvider = create2;
            // Attendance work is given the IO dispatcher.
            this.gCLogAttendanceRepositoryImplProvider = GCLogAttendanceRepositoryImpl_Factory.create(create2, CoroutineModule_ProvideIODispatcherFactory.create());
            // The date util is built first because the local feedback store takes it as its second
            // argument.
            KotlinDateUtil_Factory create3 = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
            this.kotlinDateUtilProvider = create3;
            this.gCFeedbackLocalDataStoreImplProvider = GCFeedbackLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, create3);
            GCFeedbackRemoteDataStoreImpl_Factory create4 = GCFeedbackRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, BuildModule_ProvideDeviceVersionFactory.create(), BuildModule_ProvideAppVersionFactory.create());
            this.gCFeedbackRemoteDataStoreImplProvider = create4;
            // The feedback repository reads the local store from the field assigned two statements
            // above. Moving that assignment below this line would pass null.
            this.gCFeedbackRepositoryImplProvider = GCFeedbackRepositoryImpl_Factory.create(this.gCFeedbackLocalDataStoreImplProvider, create4, CoroutineModule_ProvideIODispatcherFactory.create());
            InClassQuizRemoteDataStoreImpl_Factory create5 = InClassQuizRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
            this.inClassQuizRemoteDataStoreImplProvider = create5;
            // The quiz repository also takes the app component's connection util, unlike the other
            // repositories here.
            InClassQuizRepositoryImpl_Factory create6 = InClassQuizRepositoryImpl_Factory.create(create5, appComponentImpl.provideConnectionUtilProvider);
            this.inClassQuizRepositoryImplProvider = create6;
            // The view model receives the default dispatcher, while the repositories it wraps use
            // the IO dispatcher.
            this.chatOLViewModelImplProvider = ChatOLViewModelImpl_Factory.create(this.chatOlRepositoryImplProvider, this.gCLogAttendanceRepositoryImplProvider, this.gCFeedbackRepositoryImplProvider, create6, CoroutineModule_ProvideDefaultDispatcherFactory.create());
        }

        /**
         * appComponentImpl must be assigned before initialize, because initialize dereferences it
         * for the application, uid, user id and connection providers. Swapping these two lines
         * would throw a NullPointerException.
         */
        private ChatOLTaskComponentImpl(final AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            initialize();
        }

        @Override
        public void inject(ZoomCustomActivity instance) {
            injectZoomCustomActivity(instance);
        }
    }

    /**
     * Holds providers for the downloader, the DAO, the GenieAsk view models and the badge and
     * account data stores.
     */
    public static final class NotificationSettingTaskComponentImpl implements NotificationSettingTaskComponent {
        private Provider genieAskFileDownloaderProvider;
        private Provider genieAskChatViewModelImplProvider;
        private Provider chatViewModelImplProvider;
        private Provider genieAskChannelViewModelImplProvider;
        private Provider gARoomMenuViewModelImplProvider;
        private Provider genieAskDaoProvider;
        private Provider gARoomSettingViewModelImplProvider;
        private Provider gARoomMemberViewModelImplProvider;
        private Provider gAPinnedMsgViewModelImplProvider;
        private Provider gAGalleryViewModelImplProvider;
        private Provider gAAttachmentViewModelImplProvider;
        private Provider gACompressingViewModelImplProvider;
        private Provider badgesRemoteDataStoreImplProvider;
        private Provider accountLocalDataStoreImplProvider;
    }
}
