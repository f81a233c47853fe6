package com.belritec.android.di.component;

import androidx.lifecycle.ViewModel;
import com.belritec.android.activity.CreateOrEditExamActivity;
import com.belritec.android.activity.CreateOrEditExamActivity_MembersInjector;
import com.belritec.android.activity.ExamResultActivity;
import com.belritec.android.activity.ExamResultActivity_MembersInjector;
import com.belritec.android.activity.MainActivity;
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
import com.belritec.android.fragment.ChatDocsFragment;
import com.belritec.android.fragment.ChatDocsFragment_MembersInjector;
import com.belritec.android.repository.genieask.GenieAskFileDownloader;
import com.belritec.android.repository.genieask.GenieAskFileDownloader_Factory;
import com.belritec.android.repository.notificationsetting.NotificationSettingRepositoryImpl_Factory;
import com.belritec.android.util.ApiResponsePrinter_Factory;
import com.belritec.android.util.KotlinDateUtil_Factory;
import com.belritec.android.util.RequestCreator_Factory;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModel;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultViewModelImpl;
import com.belritec.android.viewmodel.genieask.GAAttachmentViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GACompressingViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GAGalleryViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GAPinnedMsgViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GARoomMemberViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GARoomSettingViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModelImpl_Factory;
import com.belritec.android.viewmodel.genieask.GenieAskChatViewModelImpl_Factory;
import com.belritec.android.viewmodel.main.MainViewModel2;
import com.belritec.android.viewmodel.main.MainViewModel2Impl;
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl_Factory;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl_Factory;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModel;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModelImpl;
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideApiKeyFactory;
import com.belritec.student.core.di.module.CoreViewModelFactory;
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModel;
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModelImpl;
import com.belritec.student.core.viewmodel.account.AccountViewModel;
import com.belritec.student.core.viewmodel.account.AccountViewModelImpl;
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModel;
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModelImpl;
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModel;
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModelImpl;
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModel;
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModelImpl;
import com.belritec.student.core.viewmodel.account.LoginViewModel;
import com.belritec.student.core.viewmodel.account.LoginViewModelImpl;
import com.belritec.student.core.viewmodel.account.SignUpViewModel;
import com.belritec.student.core.viewmodel.account.SignUpViewModelImpl;
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModel;
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModelImpl;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModel;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModelImpl;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModel;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl;

import app.factory.DoubleCheck;

import java.util.Map;

import dagger.internal.MapBuilder;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * This component owns the GenieAsk chat graph. It builds the data stores, one shared repository,
   * and the chat and room view models from the shared application-level providers in
   * appComponentImpl.
   */
  public static final class GenieAskTaskComponentImpl implements GenieAskTaskComponent {
    private final GenieAskTaskComponentImpl genieAskTaskComponentImpl = this;

    private Provider smartToAskViewModelImplProvider;

    private Provider requestCreatorProvider;

    private Provider gAGalleryViewModelImplProvider;

    private Provider kotlinDateUtilProvider;

    private Provider genieAskDaoProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider genieAskTrackRemoteDataStoreImplProvider;

    private Provider notificationSettingLocalDataStoreImplProvider;

    private Provider notificationSettingDaoProvider;

    private Provider notificationSettingRemoteDataStoreImplProvider;

    private Provider gACompressingViewModelImplProvider;

    private Provider genieAskFileDownloaderProvider;

    private Provider genieAskRemoteDataStoreImplProvider;

    private Provider notificationSettingRepositoryImplProvider;

    private Provider gAAttachmentViewModelImplProvider;

    private Provider provideHiddenAlertMessageProvider;

    private Provider badgesRemoteDataStoreImplProvider;

    private Provider genieAskLocalDataStoreImplProvider;

    private Provider provideGenieAskRepoProvider;

    private Provider chatViewModelImplProvider;

    private Provider genieAskChannelViewModelImplProvider;

    private Provider gARoomMenuViewModelImplProvider;

    private Provider gAPinnedMsgViewModelImplProvider;

    private Provider gARoomSettingViewModelImplProvider;

    private Provider genieAskChatViewModelImplProvider;

    private Provider gARoomMemberViewModelImplProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * A new factory and a new map are built on every call. The providers inside the map are this
     * component's fields, so this must run only after initialize() has assigned them; otherwise
     * the map holds null providers.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The order of assignments matters. Each Factory.create call captures the provider fields as
     * they are at that moment, so a field read before it is assigned is stored as null and fails
     * only when that dependency is first requested. Dependencies are assigned first: data stores,
     * then the shared repository, then the view models that use it.
     */
    private void initialize(GenieAskRepositoryModule module) {
      // genieAskDaoProvider is assigned inside the argument list, so the field is set as a side
      // effect of building the local data store. Both the field and the store hold the same DAO
      // provider.
      this.genieAskLocalDataStoreImplProvider = GenieAskLocalDataStoreImpl_Factory.create(genieAskDaoProvider = GenieAskDao_Factory.create(appComponentImpl.provideGbApplicationProvider), appComponentImpl.provideGbApplicationProvider);
      this.requestCreatorProvider = RequestCreator_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // This reads requestCreatorProvider, so the request creator must stay above this line. The
      // three appComponentImpl user providers (uid, user id, user name) are passed as providers,
      // not values, so they are resolved only when the remote store is created.
      this.genieAskRemoteDataStoreImplProvider = GenieAskRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideConnectSocketFactory.create(), appComponentImpl.provideGbApplicationProvider, NetworkModule_ProvideApiInterfaceSyncFactory.create(), NetworkGenieAskModule_ProvideChatServiceFactory.create(), CoroutineModule_ProvideIODispatcherFactory.create(), NetworkGenieAskModule_ProvideUserServiceFactory.create(), NetworkGenieAskModule_ProvideCommonServiceFactory.create(), NetworkGenieAskModule_ProvideStickerServiceFactory.create(), NetworkGenieAskModule_ProvideAttachmentServiceFactory.create(), NetworkGenieAskModule_ProvideLibraryServiceFactory.create(), ApiResponsePrinter_Factory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideUserNameProvider, requestCreatorProvider);
      this.badgesRemoteDataStoreImplProvider = BadgesRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider, appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
      this.kotlinDateUtilProvider = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.genieAskFileDownloaderProvider = GenieAskFileDownloader_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.genieAskTrackRemoteDataStoreImplProvider = GenieAskTrackRemoteDataStoreImpl_Factory.create(appComponentImpl.provideGAskCoreApiServiceProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.provideHiddenAlertMessageProvider = ChatValue_ProvideHiddenAlertMessageFactory.create(appComponentImpl.provideGbApplicationProvider);
      // This is the only provider in the class wrapped in DoubleCheck.provider, and every view
      // model provider created below receives this same wrapped instance. Whatever caching
      // DoubleCheck applies is therefore shared by all chat view models built from this component.
      // It must be assigned before any of them, because each create call reads the field's current
      // value.
      this.provideGenieAskRepoProvider = DoubleCheck.provider(GenieAskRepositoryModule_ProvideGenieAskRepoFactory.create(module, genieAskLocalDataStoreImplProvider, genieAskRemoteDataStoreImplProvider, GenieAskCacheDataStoreImpl_Factory.create(), badgesRemoteDataStoreImplProvider, accountLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider, kotlinDateUtilProvider, requestCreatorProvider, genieAskFileDownloaderProvider, genieAskTrackRemoteDataStoreImplProvider, CoroutineModule_ProvideIODispatcherFactory.create(), CoroutineModule_ProvideMainDispatcherFactory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), appComponentImpl.provideUserIdProvider, appComponentImpl.provideGbApplicationProvider, provideHiddenAlertMessageProvider, appComponentImpl.providesFirebaseAnalyticProvider));
      this.gARoomMenuViewModelImplProvider = GARoomMenuViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      // notificationSettingDaoProvider is assigned inline, the same way as the GenieAsk DAO above.
      // The notification repository two lines down depends on both this local store and the remote
      // store that follows.
      this.notificationSettingLocalDataStoreImplProvider = NotificationSettingLocalDataStoreImpl_Factory.create(notificationSettingDaoProvider = NotificationSettingDao_Factory.create(appComponentImpl.provideGbApplicationProvider));
      this.notificationSettingRemoteDataStoreImplProvider = NotificationSettingRemoteDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // This reads the local and remote notification stores assigned just above. Moving it earlier
      // would capture nulls.
      this.notificationSettingRepositoryImplProvider = NotificationSettingRepositoryImpl_Factory.create(notificationSettingLocalDataStoreImplProvider, notificationSettingRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Room settings combine the shared GenieAsk repository with the notification repository.
      // Both fields must already be set.
      this.gARoomSettingViewModelImplProvider = GARoomSettingViewModelImpl_Factory.create(provideGenieAskRepoProvider, notificationSettingRepositoryImplProvider);
      this.gARoomMemberViewModelImplProvider = GARoomMemberViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, appComponentImpl.provideUserIdProvider, provideGenieAskRepoProvider);
      this.genieAskChatViewModelImplProvider = GenieAskChatViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider, appComponentImpl.provideUserIdProvider, FirebaseValue_ProvideFirebaseRtdbFactory.create());
      this.chatViewModelImplProvider = ChatViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      this.genieAskChannelViewModelImplProvider = GenieAskChannelViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      this.gAPinnedMsgViewModelImplProvider = GAPinnedMsgViewModelImpl_Factory.create(provideGenieAskRepoProvider, appComponentImpl.provideGbApplicationProvider);
      this.gAGalleryViewModelImplProvider = GAGalleryViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      this.gAAttachmentViewModelImplProvider = GAAttachmentViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      this.gACompressingViewModelImplProvider = GACompressingViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.smartToAskViewModelImplProvider = SmartToAskViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
    }

    /**
     * This constructs a GenieAskFileDownloader directly from the application instance. It does not
     * go through genieAskFileDownloaderProvider, so it yields a separate object from the one
     * handed to the repository.
     */
    private GenieAskFileDownloader genieAskFileDownloader() {
      return new GenieAskFileDownloader(appComponentImpl.belritecApplication());
    }

    /**
     * Only the view model factory is injected here. The fragment gets a fresh CoreViewModelFactory
     * on each injection.
     */
    private ChatDocsFragment injectChatDocsFragment(ChatDocsFragment instance) {
      ChatDocsFragment_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }
  }

  /**
   * This component supplies the view model factory for the exam result screens. It maps both the
   * interface and the implementation type of each view model to one provider.
   */
  public static final class ExamResultTaskComponentImpl implements ExamResultTaskComponent {
    private Provider examResultViewModelImplProvider;

    private Provider arenaPopupViewModelImplProvider;

    private Provider editContactInfoViewModelImplProvider;

    private Provider forgotPasswordViewModelImplProvider;

    private Provider signUpViewModelImplProvider;

    private Provider changePasswordViewModelImplProvider;

    private Provider worksheetViewModelImplProvider;

    private Provider accountSettingsViewModelImplProvider;

    private Provider examResultInsertEditViewModelImplProvider;

    private Provider mockExamViewModelImplProvider;

    private Provider loginViewModelImplProvider;

    private Provider accountViewModelImplProvider;

    private Provider performanceReportViewModelImplProvider;

    private Provider accountDeletionViewModelImplProvider;

    private Provider examResultPopUpViewModelImplProvider;

    private Provider mainViewModel2ImplProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl is assigned before initialize() runs, so anything initialize reads from it
     * is already set.
     */
    private ExamResultTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Each of the 16 view models is registered twice, under its implementation class and its
      // interface, giving 16 × 2 = 32 entries. That is the capacity passed here. Adding a view
      // model means adding two puts and raising this number to match.
      MapBuilder builder = MapBuilder.newMapBuilder(32);
      // The implementation class and the interface share one provider field, so a lookup by either
      // key resolves through the same provider.
      builder.put(MainViewModel2Impl.class, mainViewModel2ImplProvider);
      builder.put(MainViewModel2.class, mainViewModel2ImplProvider);
      builder.put(PerformanceReportViewModelImpl.class, performanceReportViewModelImplProvider);
      builder.put(PerformanceReportViewModel.class, performanceReportViewModelImplProvider);
      builder.put(ExamResultViewModelImpl.class, examResultViewModelImplProvider);
      builder.put(ExamResultViewModel.class, examResultViewModelImplProvider);
      builder.put(ExamResultPopUpViewModelImpl.class, examResultPopUpViewModelImplProvider);
      builder.put(ExamResultPopUpViewModel.class, examResultPopUpViewModelImplProvider);
      builder.put(ExamResultInsertEditViewModelImpl.class, examResultInsertEditViewModelImplProvider);
      builder.put(ExamResultInsertEditViewModel.class, examResultInsertEditViewModelImplProvider);
      builder.put(ArenaPopupViewModelImpl.class, arenaPopupViewModelImplProvider);
      builder.put(ArenaPopupViewModel.class, arenaPopupViewModelImplProvider);
      builder.put(WorksheetViewModelImpl.class, worksheetViewModelImplProvider);
      builder.put(WorksheetViewModel.class, worksheetViewModelImplProvider);
      builder.put(MockExamViewModelImpl.class, mockExamViewModelImplProvider);
      builder.put(MockExamViewModel.class, mockExamViewModelImplProvider);
      builder.put(LoginViewModelImpl.class, loginViewModelImplProvider);
      builder.put(LoginViewModel.class, loginViewModelImplProvider);
      builder.put(ForgotPasswordViewModelImpl.class, forgotPasswordViewModelImplProvider);
      builder.put(ForgotPasswordViewModel.class, forgotPasswordViewModelImplProvider);
      builder.put(AccountDeletionViewModelImpl.class, accountDeletionViewModelImplProvider);
      builder.put(AccountDeletionViewModel.class, accountDeletionViewModelImplProvider);
      builder.put(AccountViewModelImpl.class, accountViewModelImplProvider);
      builder.put(AccountViewModel.class, accountViewModelImplProvider);
      builder.put(SignUpViewModelImpl.class, signUpViewModelImplProvider);
      builder.put(SignUpViewModel.class, signUpViewModelImplProvider);
      builder.put(AccountSettingsViewModelImpl.class, accountSettingsViewModelImplProvider);
      builder.put(AccountSettingsViewModel.class, accountSettingsViewModelImplProvider);
      builder.put(ChangePasswordViewModelImpl.class, changePasswordViewModelImplProvider);
      builder.put(ChangePasswordViewModel.class, changePasswordViewModelImplProvider);
      builder.put(EditContactInfoViewModelImpl.class, editContactInfoViewModelImplProvider);
      builder.put(EditContactInfoViewModel.class, editContactInfoViewModelImplProvider);
      return builder.build(true);
    }

    /**
     * A new CoreViewModelFactory is built for each injected activity, but every factory looks up
     * the same provider fields of this component.
     */
    private ExamResultActivity injectExamResultActivity(ExamResultActivity instance) {
      ExamResultActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private CreateOrEditExamActivity injectCreateOrEditExamActivity(
        CreateOrEditExamActivity instance) {
      // This is the same injection as for ExamResultActivity. Both activities share one set of
      // view model providers.
      CreateOrEditExamActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ExamResultActivity activity) {
      injectExamResultActivity(activity);
    }

    @Override
    public void inject(CreateOrEditExamActivity activity) {
      injectCreateOrEditExamActivity(activity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }
  }
}
