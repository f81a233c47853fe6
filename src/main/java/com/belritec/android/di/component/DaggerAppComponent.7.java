package com.belritec.android.di.component;

import androidx.lifecycle.ViewModel;
import com.belritec.android.datastore.badges.BadgesRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskCacheDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskDao_Factory;
import com.belritec.android.datastore.genieask.GenieAskLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingDao_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStoreImpl_Factory;
import com.belritec.android.di.module.ChatValue_ProvideHiddenAlertMessageFactory;
import com.belritec.android.di.module.CoroutineModule_ProvideIODispatcherFactory;
import com.belritec.android.di.module.CoroutineModule_ProvideMainDispatcherFactory;
import com.belritec.android.di.module.FirebaseValue_ProvideFirebaseRtdbFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideAttachmentServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideChatServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideCommonServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideLibraryServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideStickerServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideUserServiceFactory;
import com.belritec.android.di.module.NetworkModule_ProvideApiInterfaceSyncFactory;
import com.belritec.android.di.module.NetworkModule_ProvideConnectSocketFactory;
import com.belritec.android.di.module.genieask.GenieAskRepositoryModule;
import com.belritec.android.di.module.genieask.GenieAskRepositoryModule_ProvideGenieAskRepoFactory;
import com.belritec.android.fragment.GenieAskFragment;
import com.belritec.android.fragment.GenieAskFragment_MembersInjector;
import com.belritec.android.repository.genieask.GenieAskFileDownloader;
import com.belritec.android.repository.genieask.GenieAskFileDownloader_Factory;
import com.belritec.android.repository.notificationsetting.NotificationSettingRepositoryImpl_Factory;
import com.belritec.android.util.ApiResponsePrinter_Factory;
import com.belritec.android.util.KotlinDateUtil_Factory;
import com.belritec.android.util.RequestCreator_Factory;
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModel;
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModelImpl;
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GACompressingViewModel;
import com.belritec.android.viewmodel.genieask.GACompressingViewModelImpl;
import com.belritec.android.viewmodel.genieask.GACompressingViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GAGalleryViewModel;
import com.belritec.android.viewmodel.genieask.GAGalleryViewModelImpl;
import com.belritec.android.viewmodel.genieask.GAGalleryViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModel;
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModelImpl;
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModel;
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModelImpl;
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModel;
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModelImpl;
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModel;
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModelImpl;
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModel;
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModelImpl;
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModel;
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModelImpl;
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModelImpl_Factory;
import com.belritec.android.viewmodel.microservices.ChatViewModel;
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl;
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl_Factory;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModel;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl_Factory;
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideApiKeyFactory;
import com.belritec.student.core.di.module.CoreViewModelFactory;

import app.factory.DoubleCheck;

import java.util.Map;

import k5.d1_2;
import k5.e1_2;

import javax.inject.Provider;

/**
 * Holds the component implementations. Each nested component keeps a reference to the application
 * component and takes shared providers such as the application, user id and uid from it.
 */
public final class DaggerAppComponent {

    /**
     * Component for the account screens. Its providers are held as fields, and the view model
     * factory it builds is keyed by view model class.
     */
    public static final class AccountTaskComponentImpl implements AccountTaskComponent {

        private final AccountTaskComponentImpl accountTaskComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider provideAppDatabaseProvider;

        private Provider syncTimePreferencesProvider;

        private Provider syncSessionProvider;

        private Provider logoutLocalDataStoreImplProvider;

        private Provider logoutRemoteDataStoreImplProvider;

        private Provider provideNotifTokenProvider;

        private Provider provideDeviceIdProvider;

        private Provider logoutRepositoryImplProvider;

        private Provider realmSubjectDaoProvider;

        private Provider subjectLocalDataStoreImplProvider;

        private Provider subjectRemoteDataStoreImplProvider;

        private Provider subjectRepositoryImplProvider;

        private Provider accountViewModelImplProvider;

        /**
         * A new CoreViewModelFactory and a freshly built map are made on every call. The providers
         * placed in the map are the component's fields, so every factory returned draws on the
         * same providers.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Returns a new downloader on each call, tied to the application instance held by the
         * parent component.
         */
        private GenieAskFileDownloader genieAskFileDownloader() {
            return new GenieAskFileDownloader(appComponentImpl.belritecApplication());
        }
    }

    /**
     * Component that serves the GenieAsk screens. All its providers are wired once in the
     * constructor, and injection then only builds a view model factory over them.
     */
    public static final class NotificationSettingTaskComponentImpl implements NotificationSettingTaskComponent {

        private final NotificationSettingTaskComponentImpl notificationSettingTaskComponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider genieAskDaoProvider;

        private Provider genieAskLocalDataStoreImplProvider;

        private Provider requestCreatorProvider;

        private Provider genieAskRemoteDataStoreImplProvider;

        private Provider badgesRemoteDataStoreImplProvider;

        private Provider accountLocalDataStoreImplProvider;

        private Provider kotlinDateUtilProvider;

        private Provider genieAskFileDownloaderProvider;

        private Provider genieAskTrackRemoteDataStoreImplProvider;

        private Provider provideHiddenAlertMessageProvider;

        private Provider provideGenieAskRepoProvider;

        private Provider gARoomMenuViewModelImplProvider;

        private Provider notificationSettingDaoProvider;

        private Provider notificationSettingLocalDataStoreImplProvider;

        private Provider notificationSettingRemoteDataStoreImplProvider;

        private Provider notificationSettingRepositoryImplProvider;

        private Provider gARoomSettingViewModelImplProvider;

        private Provider gARoomMemberViewModelImplProvider;

        private Provider genieAskChatViewModelImplProvider;

        private Provider chatViewModelImplProvider;

        private Provider genieAskChannelViewModelImplProvider;

        private Provider gAPinnedMsgViewModelImplProvider;

        private Provider gAGalleryViewModelImplProvider;

        private Provider gAAttachmentViewModelImplProvider;

        private Provider gACompressingViewModelImplProvider;

        private Provider smartToAskViewModelImplProvider;

        /**
         * Each provider is assigned only after every provider it is passed to has been built,
         * because a field is read at the moment create is called. A field that is not yet assigned
         * would be passed as null and stay null inside the factory. For example,
         * requestCreatorProvider must come before genieAskRemoteDataStoreImplProvider, and
         * provideGenieAskRepoProvider must come before every view model provider.
         */
        private void initialize(GenieAskRepositoryModule genieAskRepositoryModuleParam) {
            this.genieAskDaoProvider = GenieAskDao_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            this.genieAskLocalDataStoreImplProvider = GenieAskLocalDataStoreImpl_Factory.create(
                    this.genieAskDaoProvider, appComponentImpl.provideGbApplicationProvider);
            // The same requestCreatorProvider object is handed to both the remote data store and
            // the repository, so both read from one provider.
            this.requestCreatorProvider = RequestCreator_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            // The arguments are matched by position only. provideUidProvider,
            // provideUserIdProvider and provideUserNameProvider all have the same static type, so
            // swapping two of them would still compile but would feed the wrong value to the data
            // store.
            this.genieAskRemoteDataStoreImplProvider = GenieAskRemoteDataStoreImpl_Factory.create(
                    NetworkModule_ProvideConnectSocketFactory.create(),
                    appComponentImpl.provideGbApplicationProvider,
                    NetworkModule_ProvideApiInterfaceSyncFactory.create(),
                    NetworkGenieAskModule_ProvideChatServiceFactory.create(),
                    CoroutineModule_ProvideIODispatcherFactory.create(),
                    NetworkGenieAskModule_ProvideUserServiceFactory.create(),
                    NetworkGenieAskModule_ProvideCommonServiceFactory.create(),
                    NetworkGenieAskModule_ProvideStickerServiceFactory.create(),
                    NetworkGenieAskModule_ProvideAttachmentServiceFactory.create(),
                    NetworkGenieAskModule_ProvideLibraryServiceFactory.create(),
                    ApiResponsePrinter_Factory.create(),
                    FirebaseValue_ProvideFirebaseRtdbFactory.create(),
                    CoreNetworkModule_ProvideApiKeyFactory.create(),
                    appComponentImpl.provideUidProvider, appComponentImpl.provideUserIdProvider,
                    appComponentImpl.provideUserNameProvider, this.requestCreatorProvider);
            this.badgesRemoteDataStoreImplProvider = BadgesRemoteDataStoreImpl_Factory.create(
                    NetworkModule_ProvideApiInterfaceSyncFactory.create(),
                    ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(),
                    appComponentImpl.provideUidProvider);
            this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(
                    appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider,
                    appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
            this.kotlinDateUtilProvider = KotlinDateUtil_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            this.genieAskFileDownloaderProvider = GenieAskFileDownloader_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            // Unlike the other remote stores, this one takes the core API service from the
            // application component rather than a network module factory.
            this.genieAskTrackRemoteDataStoreImplProvider = GenieAskTrackRemoteDataStoreImpl_Factory.create(
                    appComponentImpl.provideGAskCoreApiServiceProvider,
                    CoreNetworkModule_ProvideApiKeyFactory.create(),
                    appComponentImpl.provideUidProvider);
            this.provideHiddenAlertMessageProvider = ChatValue_ProvideHiddenAlertMessageFactory.create(
                    appComponentImpl.provideGbApplicationProvider);
            // The GenieAsk repository is shared as a single instance within this component
            this.provideGenieAskRepoProvider = DoubleCheck.of(GenieAskRepositoryModule_ProvideGenieAskRepoFactory.create(
                    genieAskRepositoryModuleParam,
                    this.genieAskLocalDataStoreImplProvider,
                    this.genieAskRemoteDataStoreImplProvider,
                    GenieAskCacheDataStoreImpl_Factory.create(),
                    this.badgesRemoteDataStoreImplProvider,
                    this.accountLocalDataStoreImplProvider,
                    appComponentImpl.provideConnectionUtilProvider,
                    this.kotlinDateUtilProvider,
                    this.requestCreatorProvider,
                    this.genieAskFileDownloaderProvider,
                    this.genieAskTrackRemoteDataStoreImplProvider,
                    CoroutineModule_ProvideIODispatcherFactory.create(),
                    CoroutineModule_ProvideMainDispatcherFactory.create(),
                    FirebaseValue_ProvideFirebaseRtdbFactory.create(),
                    appComponentImpl.provideUserIdProvider,
                    appComponentImpl.provideGbApplicationProvider,
                    this.provideHiddenAlertMessageProvider,
                    appComponentImpl.providesFirebaseAnalyticProvider));
            // Every view model here except GACompressingViewModelImpl is handed the same
            // provideGenieAskRepoProvider, so they all work against the one repository held by
            // this component. That repository holds the notification data, local and remote stores
            // and file downloader built above.
            this.gARoomMenuViewModelImplProvider = GARoomMenuViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
            // The notification setting providers form a chain: dao into the local store, then the
            // local and remote stores into the repository. Each link has to be assigned before the
            // next one uses it.
            this.notificationSettingDaoProvider = NotificationSettingDao_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            this.notificationSettingLocalDataStoreImplProvider = NotificationSettingLocalDataStoreImpl_Factory.create(
                    this.notificationSettingDaoProvider);
            this.notificationSettingRemoteDataStoreImplProvider = NotificationSettingRemoteDataStoreImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider,
                    NetworkModule_ProvideApiInterfaceSyncFactory.create(),
                    ApiResponsePrinter_Factory.create(),
                    CoreNetworkModule_ProvideApiKeyFactory.create(),
                    appComponentImpl.provideUidProvider);
            this.notificationSettingRepositoryImplProvider = NotificationSettingRepositoryImpl_Factory.create(
                    this.notificationSettingLocalDataStoreImplProvider,
                    this.notificationSettingRemoteDataStoreImplProvider,
                    appComponentImpl.provideConnectionUtilProvider);
            // This is the only view model here that takes the notification setting repository, so
            // the notification chain above it has to be built before this line.
            this.gARoomSettingViewModelImplProvider = GARoomSettingViewModelImpl_Factory.create(
                    this.provideGenieAskRepoProvider, this.notificationSettingRepositoryImplProvider);
            this.gARoomMemberViewModelImplProvider = GARoomMemberViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, appComponentImpl.provideUserIdProvider,
                    this.provideGenieAskRepoProvider);
            this.genieAskChatViewModelImplProvider = GenieAskChatViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider,
                    appComponentImpl.provideUserIdProvider,
                    FirebaseValue_ProvideFirebaseRtdbFactory.create());
            this.chatViewModelImplProvider = ChatViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
            this.genieAskChannelViewModelImplProvider = GenieAskChannelViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
            this.gAPinnedMsgViewModelImplProvider = GAPinnedMsgViewModelImpl_Factory.create(
                    this.provideGenieAskRepoProvider, appComponentImpl.provideGbApplicationProvider);
            this.gAGalleryViewModelImplProvider = GAGalleryViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
            this.gAAttachmentViewModelImplProvider = GAAttachmentViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
            // This view model depends only on the application, so it can be built before or after
            // the repository.
            this.gACompressingViewModelImplProvider = GACompressingViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            this.smartToAskViewModelImplProvider = SmartToAskViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
        }

        /**
         * A new CoreViewModelFactory and map are built on every call. Each fragment injection
         * therefore gets its own factory, backed by the providers set up in initialize.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Only the channel view model factory is set on the fragment. The same fragment object is
         * returned, so callers may chain on it.
         */
        private GenieAskFragment injectGenieAskFragment(GenieAskFragment genieAskFragment) {
            GenieAskFragment_MembersInjector.injectChannelViewModelFactory(genieAskFragment,
                    coreViewModelFactory());
            return genieAskFragment;
        }

        /**
         * Each view model provider is registered under both its implementation class and its
         * interface, so a lookup by either class returns the same provider. A view model added to
         * this component needs both entries and a size bump, or lookups by the missing key find
         * nothing.
         */
        private Map<Class<? extends ViewModel>, a> mapOfClassOfAndProviderOfViewModel() {
            // The size of 22 equals the number of entries added below: 11 view models, each
            // registered under two keys.
            d1_2 mapBuilder = e1_2.b(22);
            mapBuilder.c(GARoomMenuViewModelImpl.class, gARoomMenuViewModelImplProvider);
            mapBuilder.c(GARoomMenuViewModel.class, gARoomMenuViewModelImplProvider);
            mapBuilder.c(GARoomSettingViewModelImpl.class, gARoomSettingViewModelImplProvider);
            mapBuilder.c(GARoomSettingViewModel.class, gARoomSettingViewModelImplProvider);
            mapBuilder.c(GARoomMemberViewModelImpl.class, gARoomMemberViewModelImplProvider);
            mapBuilder.c(GARoomMemberViewModel.class, gARoomMemberViewModelImplProvider);
            mapBuilder.c(GenieAskChatViewModelImpl.class, genieAskChatViewModelImplProvider);
            mapBuilder.c(GenieAskChatViewModel.class, genieAskChatViewModelImplProvider);
            mapBuilder.c(ChatViewModelImpl.class, chatViewModelImplProvider);
            mapBuilder.c(ChatViewModel.class, chatViewModelImplProvider);
            mapBuilder.c(GenieAskChannelViewModelImpl.class, genieAskChannelViewModelImplProvider);
            mapBuilder.c(GenieAskChannelViewModel.class, genieAskChannelViewModelImplProvider);
            mapBuilder.c(GAPinnedMsgViewModelImpl.class, gAPinnedMsgViewModelImplProvider);
            mapBuilder.c(GAPinnedMsgViewModel.class, gAPinnedMsgViewModelImplProvider);
            mapBuilder.c(GAGalleryViewModelImpl.class, gAGalleryViewModelImplProvider);
            mapBuilder.c(GAGalleryViewModel.class, gAGalleryViewModelImplProvider);
            mapBuilder.c(GAAttachmentViewModelImpl.class, gAAttachmentViewModelImplProvider);
            mapBuilder.c(GAAttachmentViewModel.class, gAAttachmentViewModelImplProvider);
            mapBuilder.c(GACompressingViewModelImpl.class, gACompressingViewModelImplProvider);
            mapBuilder.c(GACompressingViewModel.class, gACompressingViewModelImplProvider);
            mapBuilder.c(SmartToAskViewModelImpl.class, smartToAskViewModelImplProvider);
            mapBuilder.c(SmartToAskViewModel.class, smartToAskViewModelImplProvider);
            return mapBuilder.a(true);
        }

        /**
         * Fills the fragment's injected members. The fragment must be non-null, since its factory
         * field is set directly.
         */
        @Override
        public void inject(GenieAskFragment genieAskFragment) {
            injectGenieAskFragment(genieAskFragment);
        }

        /**
         * The constructor is private, so instances are created only from within
         * DaggerAppComponent.
         */
        private NotificationSettingTaskComponentImpl(AppComponentImpl appComponentImpl,
                GenieAskRepositoryModule genieAskRepositoryModuleParam) {
            // appComponentImpl has to be assigned before initialize runs, because initialize reads
            // many of its provider fields. Called the other way round, the first read of
            // appComponentImpl would throw a NullPointerException.
            this.appComponentImpl = appComponentImpl;
            initialize(genieAskRepositoryModuleParam);
        }
    }
}
