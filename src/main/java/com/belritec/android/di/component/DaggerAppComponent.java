/*
 * Builds the app's dependency graph and hands out per-screen subgraphs that fill the injected
 * fields of activities, fragments, services and a worker. Factory.create wraps the Application in
 * AppComponentImpl, whose initialize wires app-wide providers: sessions, two Realms, API clients
 * and user ids. Each task component factory then builds a fresh task component over that same
 * AppComponentImpl, reading its package-visible provider fields. A task component's initialize
 * chains data stores into repositories and repositories into view model providers. Its inject
 * methods give each target a new CoreViewModelFactory over a map keyed by view model class and
 * interface. Providers wrapped in DoubleCheck yield one instance per owning graph; the others
 * build a new object on each get().
 */
package com.belritec.android.di.component;

import android.app.Application;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;
import com.belritec.android.config.BelritecApplication;
import com.belritec.android.di.module.AppModule_ProvideGbApplicationFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideGAskCoreApiServiceFactory;
import com.belritec.android.di.module.NetworkModule_ProvideUniqueDeviceIdFactory;
import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.account.UserSession_Factory;
import com.belritec.student.core.database.realm.account.RealmAccountDao_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideConnectionUtilFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideLevelIdFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidePhoneNumberFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideSubjectIdFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideTimeManagerFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideUidFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideUserIdFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideUserNameFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesAppTypeFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesContentSessionFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreAPIFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreAppFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreRealmFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreUserAPIFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesMainRetrofitGBFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesUsersRetrofitGBFactory;
import com.belritec.student.core.di.module.CoreUtilModule_ProvidesEventBusFactory;
import com.belritec.student.core.di.module.CoreUtilModule_ProvidesFirebaseAnalyticFactory;
import com.belritec.student.genieclass.di.module.GenieClassModule_ProvidesGenieClassAPIFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvideBearerUidFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvidesAiAPIFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvidesGenieSmartAPIFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvidesRealmFactory;
import java.util.Objects;
import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import com.google.common.collect.ImmutableMap;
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
import com.belritec.android.activity.CreateOrEditExamActivity;
import com.belritec.android.activity.CreateOrEditExamActivity_MembersInjector;
import com.belritec.android.activity.ExamResultActivity;
import com.belritec.android.activity.ExamResultActivity_MembersInjector;
import com.belritec.android.activity.GenieAskChatNewActivity;
import com.belritec.android.activity.GenieAskChatNewActivity_MembersInjector;
import com.belritec.android.activity.KotlinSplashActivity;
import com.belritec.android.activity.KotlinSplashActivity_MembersInjector;
import com.belritec.android.activity.MainActivity;
import com.belritec.android.activity.NewMainActivity;
import com.belritec.android.activity.NewMainActivity_MembersInjector;
import com.belritec.android.activity.PreviewVideoActivity;
import com.belritec.android.activity.PreviewVideoActivity_MembersInjector;
import com.belritec.android.activity.SubscriptionDetailActivity;
import com.belritec.android.activity.SubscriptionDetailActivity_MembersInjector;
import com.belritec.android.activity.SubscriptionPlanActivity;
import com.belritec.android.activity.SubscriptionPlanActivity_MembersInjector;
import com.belritec.android.activity.SubscriptionSubjectsActivity;
import com.belritec.android.activity.SubscriptionSubjectsActivity_MembersInjector;
import com.belritec.android.activity.ZoomCustomActivity;
import com.belritec.android.activity.ZoomCustomActivity_MembersInjector;
import com.belritec.android.activity.ZoomActivity;
import com.belritec.android.activity.ZoomActivity_MembersInjector;
import com.belritec.android.repository.appsconfig.AppsConfigRepositoryImpl_Factory;
import com.belritec.android.viewmodel.zoom.ZoomViewModel;
import com.belritec.android.viewmodel.zoom.ZoomViewModelImpl;
import com.belritec.android.viewmodel.zoom.ZoomViewModelImpl_Factory;
import com.belritec.android.background.GbFirebaseMessagingService;
import com.belritec.android.background.GbFirebaseMessagingService_MembersInjector;
import com.belritec.android.background.GenieAskService;
import com.belritec.android.background.GenieAskService_MembersInjector;
import com.belritec.android.background.workmanager.GenieAskDownloadWorker;
import com.belritec.android.background.workmanager.GenieAskDownloadWorker_MembersInjector;
import com.belritec.android.database.preferences.SyncTimePreferences_Factory;
import com.belritec.android.datastore.appsconfig.AppsConfigLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStoreImpl;
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.arenapopup.ArenaPopupLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.arenapopup.ArenaPopupRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.badges.BadgeLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.badges.BadgesRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.campaignpopup.CampaignPopupLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.campaignpopup.CampaignPopupRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.examresult.ExamResultDao_Factory;
import com.belritec.android.datastore.examresult.ExamResultLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.examresult.ExamResultRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskCacheDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskDao_Factory;
import com.belritec.android.datastore.genieask.GenieAskLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.logout.LogoutLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.logout.LogoutRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.main.MainLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.main.MainRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.master.MasterLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingDao_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.ChatOlCacheDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.ChatOlRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.GCFeedbackLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.GCFeedbackRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.onlineLesson.InClassQuizRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.performanceReport.PerformanceReportRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.profile.ProfileDao_Factory;
import com.belritec.android.datastore.profile.ProfileLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.profile.ProfileRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.studentsubject.PurchaseSubscriptionRemoteDataStoreImpl_Factory;
import com.belritec.android.di.module.BuildModule_ProvideAppVersionFactory;
import com.belritec.android.di.module.BuildModule_ProvideDeviceVersionFactory;
import com.belritec.android.di.module.BuildModule_ProvideOSVersionFactory;
import com.belritec.android.di.module.ChatValue_ProvideDeviceIdFactory;
import com.belritec.android.di.module.ChatValue_ProvideFirebaseAuthFactory;
import com.belritec.android.di.module.ChatValue_ProvideHiddenAlertMessageFactory;
import com.belritec.android.di.module.ChatValue_ProvideStudentLevelNameFactory;
import com.belritec.android.di.module.ChatValue_ProvideStudentNameFactory;
import com.belritec.android.di.module.CoroutineModule_ProvideDefaultDispatcherFactory;
import com.belritec.android.di.module.CoroutineModule_ProvideIODispatcherFactory;
import com.belritec.android.di.module.CoroutineModule_ProvideMainDispatcherFactory;
import com.belritec.android.di.module.FirebaseValue_ProvideFirebaseRemoteConfigFactory;
import com.belritec.android.di.module.FirebaseValue_ProvideFirebaseRtdbFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideAttachmentServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideChatServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideCommonServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideLibraryServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideStickerServiceFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideUserServiceFactory;
import com.belritec.android.di.module.NetworkModule_ProvideApiInterfaceSyncFactory;
import com.belritec.android.di.module.NetworkModule_ProvideConnectSocketFactory;
import com.belritec.android.di.module.NetworkModule_ProvideServerKeyFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideAppDatabaseFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideDeviceIdFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideKeyServerFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideNotifTokenFactory;
import com.belritec.android.di.module.genieask.GenieAskRepositoryModule;
import com.belritec.android.di.module.genieask.GenieAskRepositoryModule_ProvideGenieAskRepoFactory;
import com.belritec.android.fragment.ChatDocsFragment;
import com.belritec.android.fragment.ChatDocsFragment_MembersInjector;
import com.belritec.android.fragment.ChatMediaFragment;
import com.belritec.android.fragment.ChatMediaFragment_MembersInjector;
import com.belritec.android.fragment.GenieAskFragment;
import com.belritec.android.fragment.GenieAskFragment_MembersInjector;
import com.belritec.android.repository.arenapopup.ArenaPopupRepositoryImpl_Factory;
import com.belritec.android.repository.badges.BadgesRepositoryImpl_Factory;
import com.belritec.android.repository.examresult.ExamResultRepositoryImpl_Factory;
import com.belritec.android.repository.genieask.GenieAskFileDownloader;
import com.belritec.android.repository.genieask.GenieAskFileDownloader_Factory;
import com.belritec.android.repository.genieask.GenieAskRepository;
import com.belritec.android.repository.logout.LogoutRepositoryImpl_Factory;
import com.belritec.android.repository.main.MainRepositoryImpl_Factory;
import com.belritec.android.repository.notificationsetting.NotificationSettingRepositoryImpl_Factory;
import com.belritec.android.repository.onlineLesson.ChatOlRepositoryImpl_Factory;
import com.belritec.android.repository.onlineLesson.GCFeedbackRepositoryImpl_Factory;
import com.belritec.android.repository.onlineLesson.GCLogAttendanceRepositoryImpl_Factory;
import com.belritec.android.repository.onlineLesson.InClassQuizRepositoryImpl_Factory;
import com.belritec.android.repository.performanceReport.PerformanceReportRepositoryImpl_Factory;
import com.belritec.android.repository.profile.ProfileRepositoryImpl_Factory;
import com.belritec.android.repository.subject.PurchaseSubscriptionRepositoryImpl_Factory;
import com.belritec.android.util.ApiResponsePrinter;
import com.belritec.android.util.ApiResponsePrinter_Factory;
import com.belritec.android.util.KochavaUtils_Factory;
import com.belritec.android.util.KotlinDateUtil_Factory;
import com.belritec.android.util.RequestCreator_Factory;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModel;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModelImpl;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModelImpl_Factory;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModelImpl_Factory;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModelImpl_Factory;
import com.belritec.android.viewmodel.examresult.ExamResultViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultViewModelImpl_Factory;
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
import com.belritec.android.viewmodel.main.MainViewModel2;
import com.belritec.android.viewmodel.main.MainViewModel2Impl;
import com.belritec.android.viewmodel.main.MainViewModel2Impl_Factory;
import com.belritec.android.viewmodel.microservices.ChatViewModel;
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl;
import com.belritec.android.viewmodel.microservices.ChatViewModelImpl_Factory;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModel;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl;
import com.belritec.android.viewmodel.microservices.SmartToAskViewModelImpl_Factory;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModelImpl;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModelImpl_Factory;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModel;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModelImpl;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModelImpl_Factory;
import com.belritec.android.viewmodel.pricing.PricingViewModel;
import com.belritec.android.viewmodel.pricing.PricingViewModelImpl;
import com.belritec.android.viewmodel.pricing.PricingViewModelImpl_Factory;
import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModel;
import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModelImpl;
import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModelImpl_Factory;
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModel;
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModelImpl;
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModelImpl_Factory;
import com.belritec.android.viewmodel.subject.SubscriptionSubjectsViewModel;
import com.belritec.android.viewmodel.subject.SubscriptionSubjectsViewModelImpl;
import com.belritec.android.viewmodel.subject.SubscriptionSubjectsViewModelImpl_Factory;
import com.belritec.student.core.database.realm.CoreMasterDao_Factory;
import com.belritec.student.core.database.realm.subject.RealmSubjectDao_Factory;
import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao_Factory;
import com.belritec.student.core.database.sharedpreferences.NotificationSession_Factory;
import com.belritec.student.core.database.sharedpreferences.SyncSession_Factory;
import com.belritec.student.core.database.sharedpreferences.TooltipSession_Factory;
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.smart2class.Smart2ClassRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStoreImpl_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideApiKeyFactory;
import com.belritec.student.core.di.module.CoreViewModelFactory;
import com.belritec.student.core.repository.account.AccountRepositoryImpl_Factory;
import com.belritec.student.core.repository.smart2class.Smart2ClassRepositoryImpl_Factory;
import com.belritec.student.core.repository.subject.SubjectRepositoryImpl_Factory;
import com.belritec.student.core.repository.subscription.SubscriptionRepositoryImpl_Factory;
import com.belritec.student.core.util.AppUtil_Factory;
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModel;
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModelImpl;
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.AccountViewModel;
import com.belritec.student.core.viewmodel.account.AccountViewModelImpl;
import com.belritec.student.core.viewmodel.account.AccountViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModel;
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModelImpl;
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModel;
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModelImpl;
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModel;
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModelImpl;
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.LoginViewModel;
import com.belritec.student.core.viewmodel.account.LoginViewModelImpl;
import com.belritec.student.core.viewmodel.account.LoginViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.SignUpViewModel;
import com.belritec.student.core.viewmodel.account.SignUpViewModelImpl;
import com.belritec.student.core.viewmodel.account.SignUpViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModel;
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModelImpl;
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModelImpl_Factory;
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.repository.StreakRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.repository.WorksheetRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.StreakLocalDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.WorksheetLocalDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.preferences.StreakPreferences_Factory;
import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao_Factory;
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao_Factory;
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.StreakRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.WorksheetRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModel;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModelImpl;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModel;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl_Factory;
import com.belritec.student.geniesmart.util.DateUtil_Factory;
import com.belritec.student.geniesmart.util.GSMApiPrinter_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state of its own. The private constructor leaves factory() as the way in, and every
 * graph object lives in the nested classes below.
 */
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }

  /** The only entry point: BelritecApplication builds its graph with factory().create(this). */
  public static AppComponent.Factory factory() {
    // Returns a new stateless Factory on each call. Two graphs from separate create calls share
    // nothing, not even the DoubleCheck singletons, because those live inside each
    // AppComponentImpl rather than in a static field.
    return new Factory();
  }

  /**
   * Keeps no fields, so one instance can create any number of independent graphs. Its private
   * constructor means only factory() hands it out.
   */
  public static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      // A null application fails here, at graph creation, instead of surfacing later inside some
      // provider's get() after the graph has been handed out.
      Objects.requireNonNull(application);
      // The constructor runs initialize before returning. Every app-level provider field is
      // therefore assigned before any task component can read it.
      return new AppComponentImpl(application);
    }

    private Factory() {
    }
  }

  /**
   * The application graph: the providers the task components read, built once per graph. Realm,
   * the app type, the event bus, analytics, CoreApp and TimeManager are kept (DoubleCheck);
   * the others are read anew on each get().
   */
  public static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference passed to each task component factory below. It is the same object as this,
     * so every task component reads this graph's providers.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Used by the direct-call paths, belritecApplication and through it namedString2. These
     * compute values without going through the provider fields.
     */
    private final Application application;

    /**
     * An InstanceFactory around the constructor's Application; get() returns that same object
     * every time. Many session, preference and data store factories in the task components take
     * it.
     */
    Provider applicationProvider;
    /**
     * Passes the Application through AppModule's provider method to obtain the
     * BelritecApplication. Most task-level factories take this binding rather than the raw
     * Application.
     */
    Provider provideGbApplicationProvider;
    /**
     * Unscoped, so each get() asks the factory for a session built from the Application. Level id,
     * uid, user id and user name all read through it, and so they read the session at the moment
     * of each get() rather than once at startup.
     */
    Provider userSessionProvider;
    /**
     * Core Realm, kept once per graph by DoubleCheck. The account DAO here and the subject and
     * subscription DAOs in the task components all share this one object.
     */
    Provider providesCoreRealmProvider;
    /**
     * Second Realm, from the GenieSmart module and also kept once per graph. Only the worksheet
     * DAO and the GSM master DAO read it, never the core Realm.
     */
    Provider providesRealmProvider;
    /**
     * Account DAO over the core Realm. Both the phone number binding and every account local data
     * store take it.
     */
    Provider realmAccountDaoProvider;
    /**
     * Content session built from the Application. It feeds the subject id binding, the subject
     * local stores and the core master DAO.
     */
    Provider providesContentSessionProvider;
    /**
     * Wrapped in DoubleCheck in initialize, so every account local store in every task component
     * sees the same app type value.
     */
    Provider providesAppTypeProvider;
    /**
     * Read by the subject and subscription DAOs, the hint remote store, the main dashboard view
     * model and the exam result repository. It is unscoped, so each read goes back to a session.
     */
    Provider provideLevelIdProvider;
    /**
     * Comes from the account DAO, not from the session. The subject and subscription DAOs take it
     * alongside the level id.
     */
    Provider providePhoneNumberProvider;
    /**
     * The uid binding, used as the uid argument of most remote data stores in this file. The
     * bearer uid is derived from it.
     */
    Provider provideUidProvider;
    /**
     * Derived from the uid provider rather than from the session directly. Across this file only
     * the hint remote store takes it.
     */
    Provider provideBearerUidProvider;
    /**
     * User id from the session. It is passed to local stores, repositories and several view models
     * that key data by user.
     */
    Provider provideUserIdProvider;
    /**
     * Only the GenieAsk remote data stores take the user name.
     */
    Provider provideUserNameProvider;
    /**
     * Subject id comes from the content session, not the user session. Only the worksheet and mock
     * exam view models take it.
     */
    Provider provideSubjectIdProvider;
    /**
     * Unique device id computed from the BelritecApplication. The apps-config remote stores in the
     * main and exam result components take it, while namedString2 computes the same value without
     * it.
     */
    Provider provideUniqueDeviceIdProvider;
    /**
     * Kept once per graph by DoubleCheck. Every account repository in every task component
     * receives this one event bus.
     */
    Provider providesEventBusProvider;
    /**
     * Kept once by DoubleCheck, so the subscription detail and sign-up view models and the
     * GenieAsk repositories all log to one analytics object.
     */
    Provider providesFirebaseAnalyticProvider;
    /**
     * Unscoped connection check from the Application. Nearly every repository in this file takes
     * it.
     */
    Provider provideConnectionUtilProvider;
    /**
     * Kept once by DoubleCheck. Only the worksheet view model takes it.
     */
    Provider provideTimeManagerProvider;
    /**
     * Kept once by DoubleCheck. Every API provider below starts from it, so one CoreApp configures
     * all of them.
     */
    Provider providesCoreAppProvider;
    /**
     * Core API, built from the main client factory. It is shared by subject, subscription,
     * smart-to-class and account remote stores.
     */
    Provider providesCoreAPIProvider;
    /**
     * Core user API from the users client. Only the account remote stores take it.
     */
    Provider providesCoreUserAPIProvider;
    /**
     * GenieSmart API, used by the worksheet, hint and streak remote stores.
     */
    Provider providesGenieSmartAPIProvider;
    /**
     * Only the hint remote store takes this API.
     */
    Provider providesAiAPIProvider;
    /**
     * GenieClass API built from the same main client factory as the core API. Only the catalog
     * remote store takes it.
     */
    Provider providesGenieClassAPIProvider;
    /**
     * GenieAsk core API service. Only the GenieAsk track remote stores take it.
     */
    Provider provideGAskCoreApiServiceProvider;

    private AppComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      // Wiring runs inside the constructor, so a half-built graph is never reachable from outside.
      initialize(applicationParam);
    }

    /** A provider is assigned before any line that passes it on. */
    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      // Every later binding that needs the Application traces back to this single InstanceFactory.
      applicationProvider = InstanceFactory.create(applicationParam);
      // Built from applicationProvider, so it has to come after it. Swapping the two lines would
      // hand the factory a null provider.
      provideGbApplicationProvider = AppModule_ProvideGbApplicationFactory.create(applicationProvider);
      // Four of the id bindings below take this session provider. It therefore has to be assigned
      // before them.
      userSessionProvider = UserSession_Factory.create(applicationProvider);
      // DoubleCheck makes the first get() create the Realm and every later get() return that same
      // object. The account DAO on the next lines relies on that sharing.
      providesCoreRealmProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesCoreRealmFactory.create());
      // Unlike the core Realm factory, which takes nothing, this one takes the Application.
      providesRealmProvider = DoubleCheck.provider(GenieSmartModule_ProvidesRealmFactory.create(applicationProvider));
      // The DAO provider stays unscoped while the Realm inside it is shared, so each DAO get()
      // builds a new DAO over the one core Realm.
      realmAccountDaoProvider = RealmAccountDao_Factory.create(providesCoreRealmProvider);
      providesContentSessionProvider = CoreNetworkModule_ProvidesContentSessionFactory.create(applicationProvider);
      providesAppTypeProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesAppTypeFactory.create());
      // Level id reads through the session provider assigned above; a change in the session is
      // seen by objects built afterward.
      provideLevelIdProvider = CoreNetworkModule_ProvideLevelIdFactory.create(userSessionProvider);
      // Needs the account DAO, so it must follow realmAccountDaoProvider.
      providePhoneNumberProvider = CoreNetworkModule_ProvidePhoneNumberFactory.create(realmAccountDaoProvider);
      provideUidProvider = CoreNetworkModule_ProvideUidFactory.create(userSessionProvider);
      // Wraps the uid provider, so it follows whatever uid the session holds when get() is called.
      provideBearerUidProvider = GenieSmartModule_ProvideBearerUidFactory.create(provideUidProvider);
      provideUserIdProvider = CoreNetworkModule_ProvideUserIdFactory.create(userSessionProvider);
      provideUserNameProvider = CoreNetworkModule_ProvideUserNameFactory.create(userSessionProvider);
      // Built from the content session provider, which must already be set.
      provideSubjectIdProvider = CoreNetworkModule_ProvideSubjectIdFactory.create(providesContentSessionProvider);
      // Takes the BelritecApplication binding, so it must follow provideGbApplicationProvider.
      provideUniqueDeviceIdProvider = NetworkModule_ProvideUniqueDeviceIdFactory.create(provideGbApplicationProvider);
      // DoubleCheck here is what makes all account repositories share one bus.
      providesEventBusProvider = DoubleCheck.provider(CoreUtilModule_ProvidesEventBusFactory.create());
      // DoubleCheck gives one analytics object for the whole graph.
      providesFirebaseAnalyticProvider = DoubleCheck.provider(CoreUtilModule_ProvidesFirebaseAnalyticFactory.create());
      provideConnectionUtilProvider = CoreNetworkModule_ProvideConnectionUtilFactory.create(applicationProvider);
      // Kept once per graph, built from the Application on the first get().
      provideTimeManagerProvider = DoubleCheck.provider(CoreNetworkModule_ProvideTimeManagerFactory.create(applicationProvider));
      // CoreApp is kept once because every API provider below derives from it. Without DoubleCheck
      // each API get() would start from a different CoreApp.
      providesCoreAppProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesCoreAppFactory.create(applicationProvider));
      // A local variable, since the main client is passed only to the core API and GenieClass API
      // providers and needs no field. Being unscoped, it builds the client from the one CoreApp on
      // each get().
      Provider mainRetrofitGBProvider = CoreNetworkModule_ProvidesMainRetrofitGBFactory.create(providesCoreAppProvider);
      providesCoreAPIProvider = CoreNetworkModule_ProvidesCoreAPIFactory.create(mainRetrofitGBProvider);
      // The users client factory is created inline for its single consumer, the core user API.
      providesCoreUserAPIProvider = CoreNetworkModule_ProvidesCoreUserAPIFactory.create(CoreNetworkModule_ProvidesUsersRetrofitGBFactory.create(providesCoreAppProvider));
      // GenieSmart and AI APIs take CoreApp directly, not the main client.
      providesGenieSmartAPIProvider = GenieSmartModule_ProvidesGenieSmartAPIFactory.create(providesCoreAppProvider);
      providesAiAPIProvider = GenieSmartModule_ProvidesAiAPIFactory.create(providesCoreAppProvider);
      // Shares the main client factory with the core API provider above.
      providesGenieClassAPIProvider = GenieClassModule_ProvidesGenieClassAPIFactory.create(mainRetrofitGBProvider);
      // Takes CoreApp directly, like the GenieSmart APIs.
      provideGAskCoreApiServiceProvider = NetworkGenieAskModule_ProvideGAskCoreApiServiceFactory.create(providesCoreAppProvider);
    }

    /**
     * Calls the module's provider method directly on the stored Application, skipping the provider
     * chain. The downloader and apps-config paths use it when they need a value at injection time
     * rather than a Provider.
     */
    BelritecApplication belritecApplication() {
      return AppModule_ProvideGbApplicationFactory.provideGbApplication(application);
    }

    /** The signed-in user's uid. */
    String namedString() {
      // Asks the unscoped session provider for a session on each call and reads the uid from it.
      // The apps-config store built by AppsConfigTaskComponentImpl takes this value as its uid
      // argument.
      return CoreNetworkModule_ProvideUidFactory.provideUid((UserSession) userSessionProvider.get());
    }

    /** This device's unique id. */
    String namedString2() {
      // Follows the same value path as provideUniqueDeviceIdProvider but calls the provider method
      // directly. The result is the device id argument of the apps-config store built for the
      // splash screen and messaging service.
      return NetworkModule_ProvideUniqueDeviceIdFactory.provideUniqueDeviceId(belritecApplication());
    }

    @Override
    public AppsConfigTaskComponent.Factory appsConfigTaskComponent() {
      // Each accessor returns a new factory bound to this graph. Calling create() on it builds a
      // separate task component, so two screens that each create one share no task-level objects.
      return new AppsConfigTaskComponentFactory(appComponentImpl);
    }

    @Override
    public NotificationSettingTaskComponent.Factory notifSettingTaskComponent() {
      // Components from this factory build their own GenieAsk repository, separate from any
      // repository made by a GenieAsk task component.
      return new NotificationSettingTaskComponentFactory(appComponentImpl);
    }

    @Override
    public ArenaTaskComponent.Factory arenaTaskComponent() {
      // Arena components hold no providers, so creating one wires nothing.
      return new ArenaTaskComponentFactory(appComponentImpl);
    }

    @Override
    public GenieAskTaskComponent.Factory genieAskTaskComponent() {
      // Each create() on the returned factory passes a new GenieAskRepositoryModule into the
      // component.
      return new GenieAskTaskComponentFactory(appComponentImpl);
    }

    @Override
    public ChatOLTaskComponent.Factory chatOLTaskComponent() {
      // Online-lesson components wire only the chat view model and its four repositories.
      return new ChatOLTaskComponentFactory(appComponentImpl);
    }

    @Override
    public ZoomTaskComponent.Factory zoomTaskComponent() {
      // The Zoom component reuses the apps-config task component's store-building method through a
      // lambda.
      return new ZoomTaskComponentFactory(appComponentImpl);
    }

    @Override
    public ExamResultTaskComponent.Factory examResultTaskComponent() {
      // Builds the same sixteen view model providers as the main task component, but over a
      // separate set of fields.
      return new ExamResultTaskComponentFactory(appComponentImpl);
    }

    @Override
    public MainTaskComponent.Factory mainTaskComponent() {
      // Each main component wires about seventy-five providers in its initialize, so screens that
      // create one per injection repeat that work.
      return new MainTaskComponentFactory(appComponentImpl);
    }

    @Override
    public AccountTaskComponent.Factory logoutTaskComponent() {
      // Declared as logoutTaskComponent yet returns the account factory, whose component wires the
      // logout repository.
      return new AccountTaskComponentFactory(appComponentImpl);
    }

    @Override
    public PricingTaskComponent.Factory pricingTaskComponent() {
      // Pricing components wire the subscription, purchase, subject and account paths.
      return new PricingTaskComponentFactory(appComponentImpl);
    }

    @Override
    public SubjectTaskComponent.Factory subjectTaskComponent() {
      // A subject component builds a pricing component internally, so creating one also wires
      // every pricing provider.
      return new SubjectTaskComponentFactory(appComponentImpl);
    }
  }

    /**
     * Injects the subscription plan and subjects screens with the four view models of the pricing
     * component. It reuses that component's providers instead of wiring its own.
     */
    public static final class SubjectTaskComponentImpl implements SubjectTaskComponent {
        /**
         * Copied from a pricing component in initialize. ImmutableMap rejects null values, so
         * these must be set before any inject call builds the map; the constructor ensures that.
         */
        private Provider pricingViewModelImplProvider;
        private Provider subscriptionDetailViewModelImplProvider;
        private Provider subscriptionPlanViewModelImplProvider;
        private Provider subscriptionSubjectsViewModelImplProvider;
        /**
         * App graph passed in by the factory and handed on to the inner pricing component.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Builds a fresh map and factory on every call. Each injected activity gets its own
         * CoreViewModelFactory, though all of them share this component's providers.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /** Takes the four view model providers from a pricing graph built on the same app graph. */
        private void initialize() {
            // The pricing component is built only to borrow its providers and is not kept. Its
            // data stores and repositories stay reachable through the copied providers.
            PricingTaskComponentImpl pricing = new PricingTaskComponentImpl(appComponentImpl);
            // Reading a private field of another nested class works because Java lets nested
            // classes of the same outer class access each other's private members.
            pricingViewModelImplProvider = pricing.pricingViewModelImplProvider;
            subscriptionDetailViewModelImplProvider = pricing.subscriptionDetailViewModelImplProvider;
            subscriptionPlanViewModelImplProvider = pricing.subscriptionPlanViewModelImplProvider;
            subscriptionSubjectsViewModelImplProvider = pricing.subscriptionSubjectsViewModelImplProvider;
        }

        private SubscriptionPlanActivity injectSubscriptionPlanActivity(SubscriptionPlanActivity activity) {
            // The plan and subjects activities both take the factory through an injectVmFactory
            // setter.
            SubscriptionPlanActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        private SubscriptionSubjectsActivity injectSubscriptionSubjectsActivity(SubscriptionSubjectsActivity activity) {
            // The same factory type as the plan screen, built anew for this injection.
            SubscriptionSubjectsActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Expected size 8 is the four view models times two keys each. The number only sizes
            // the builder and does not cap it.
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(8);
            // Each view model appears under both its implementation class and its interface,
            // pointing to one provider. Either class asked of the factory then resolves to the
            // same binding.
            mapBuilder.put(PricingViewModelImpl.class, pricingViewModelImplProvider);
            mapBuilder.put(PricingViewModel.class, pricingViewModelImplProvider);
            mapBuilder.put(SubscriptionPlanViewModel.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.put(SubscriptionPlanViewModelImpl.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.put(SubscriptionDetailViewModel.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.put(SubscriptionDetailViewModelImpl.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.put(SubscriptionSubjectsViewModelImpl.class, subscriptionSubjectsViewModelImplProvider);
            mapBuilder.put(SubscriptionSubjectsViewModel.class, subscriptionSubjectsViewModelImplProvider);
            // buildOrThrow throws IllegalArgumentException if a key was put twice. A duplicate
            // line here would fail at inject time, not at compile time.
            return mapBuilder.buildOrThrow();
        }

        @Override
        public void inject(SubscriptionSubjectsActivity activity) {
            // Delegates to the private helper, which also returns the activity.
            injectSubscriptionSubjectsActivity(activity);
        }

        /**
         * initialize runs here so the copied providers exist before any inject call can build the
         * map.
         */
        private SubjectTaskComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @Override
        public void inject(SubscriptionPlanActivity activity) {
            // The plan screen gets the same eight-key factory as the subjects screen.
            injectSubscriptionPlanActivity(activity);
        }
    }

    /**
     * Wires subscription, purchase, subject and account data paths into four view model providers
     * for the subscription plan, detail and subjects screens. SubjectTaskComponentImpl also builds
     * one of these to take its view model providers.
     */
    public static final class PricingTaskComponentImpl implements PricingTaskComponent {
        /**
         * One field per intermediate provider. Some, such as realmSubjectDaoProvider, are assigned
         * only as a side effect inside another create call's argument list.
         */
        private Provider accountLocalDataStoreImplProvider;
        private Provider accountRemoteDataStoreImplProvider;
        private Provider accountRepositoryImplProvider;
        private Provider kotlinDateUtilProvider;
        private Provider notificationSessionProvider;
        private Provider pricingViewModelImplProvider;
        private Provider purchaseSubscriptionRemoteDataStoreImplProvider;
        private Provider purchaseSubscriptionRepositoryImplProvider;
        private Provider realmSubjectDaoProvider;
        private Provider realmSubscriptionDaoProvider;
        private Provider subjectLocalDataStoreImplProvider;
        private Provider subscriptionDetailViewModelImplProvider;
        private Provider subscriptionLocalDataStoreImplProvider;
        private Provider subscriptionPlanViewModelImplProvider;
        private Provider subscriptionRemoteDataStoreImplProvider;
        private Provider subscriptionRepositoryImplProvider;
        private Provider subscriptionSubjectsViewModelImplProvider;
        private Provider syncSessionProvider;
        private Provider tooltipSessionProvider;
        private final PricingTaskComponentImpl pricingTaskComponentImpl = this;
        /**
         * App graph whose shared Realm, APIs, sessions and scoped singletons every provider here
         * reads.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * New map and factory per call, over the same field providers.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize() {
            // Subscription remote store takes the core API, the API key and the uid. This one
            // provider feeds both the purchase repository and the subscription repository further
            // down.
            subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
            // The purchase remote store talks through the sync API interface instead of the core
            // API and has a response printer.
            purchaseSubscriptionRemoteDataStoreImplProvider = PurchaseSubscriptionRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
            // One date util provider, shared by the purchase repository and the plan view model.
            kotlinDateUtilProvider = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
            // The assignment inside the argument stores the subject DAO provider in its field and
            // passes it in the same expression. The DAO reads the core Realm together with the
            // level id and phone number providers.
            subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider = RealmSubjectDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider), appComponentImpl.providesContentSessionProvider, appComponentImpl.provideUserIdProvider);
            // Another inline assignment: the purchase repository provider is saved for the plan
            // and detail view models before the pricing view model consumes it, so those two lines
            // must stay below this one.
            pricingViewModelImplProvider = PricingViewModelImpl_Factory.create(purchaseSubscriptionRepositoryImplProvider = PurchaseSubscriptionRepositoryImpl_Factory.create(subscriptionRemoteDataStoreImplProvider, purchaseSubscriptionRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider, kotlinDateUtilProvider, subjectLocalDataStoreImplProvider));
            // Plan view model takes five inputs: application, purchase repository, date util, a
            // utility factory created inline and the user id.
            subscriptionPlanViewModelImplProvider = SubscriptionPlanViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, purchaseSubscriptionRepositoryImplProvider, kotlinDateUtilProvider, KochavaUtils_Factory.create(), appComponentImpl.provideUserIdProvider);
            // Takes analytics from the app graph's DoubleCheck provider, so every detail view
            // model logs to the same object.
            subscriptionDetailViewModelImplProvider = SubscriptionDetailViewModelImpl_Factory.create(purchaseSubscriptionRepositoryImplProvider, appComponentImpl.providesFirebaseAnalyticProvider, appComponentImpl.provideUserIdProvider);
            // Sync and tooltip sessions come from the Application; the subscription repository a
            // few lines down needs both.
            syncSessionProvider = SyncSession_Factory.create(appComponentImpl.applicationProvider);
            tooltipSessionProvider = TooltipSession_Factory.create(appComponentImpl.applicationProvider);
            // Inline assignment again. The subscription DAO takes the same three core inputs as
            // the subject DAO.
            subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider), appComponentImpl.provideUserIdProvider);
            // Combines sync session, connection check, tooltip session and the local and remote
            // subscription stores. Here only the subjects view model takes it.
            subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
            // Account local store needs the account DAO, Application, app type and session, all
            // from the app graph.
            accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider, appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
            // Notification session is built here only for the account remote store.
            notificationSessionProvider = NotificationSession_Factory.create(appComponentImpl.applicationProvider);
            // The cast keeps the concrete factory type in a local for the next line, while the
            // field keeps the Provider view of the same object.
            AccountRemoteDataStoreImpl_Factory factory = (AccountRemoteDataStoreImpl_Factory) (accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, appComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.applicationProvider, appComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider));
            // Casts the factory back to Provider for the call. The account repository takes the
            // subject local store built earlier, so subject and account data read through the same
            // DAO provider.
            AccountRepositoryImpl_Factory accountRepositoryFactory = (AccountRepositoryImpl_Factory) (accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, (Provider) factory, appComponentImpl.providesEventBusProvider));
            // Comes last because it needs both the subscription repository and the account
            // repository.
            subscriptionSubjectsViewModelImplProvider = SubscriptionSubjectsViewModelImpl_Factory.create(subscriptionRepositoryImplProvider, accountRepositoryFactory);
        }

        private SubscriptionDetailActivity injectSubscriptionDetailActivity(SubscriptionDetailActivity activity) {
            // The detail activity's setter is injectFactory, unlike the injectVmFactory setters of
            // the other two screens.
            SubscriptionDetailActivity_MembersInjector.injectFactory(activity, coreViewModelFactory());
            return activity;
        }

        private SubscriptionPlanActivity injectSubscriptionPlanActivity(SubscriptionPlanActivity activity) {
            // Same factory shape as the detail screen, under a different setter.
            SubscriptionPlanActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        private SubscriptionSubjectsActivity injectSubscriptionSubjectsActivity(SubscriptionSubjectsActivity activity) {
            // Each injection builds its own map and factory.
            SubscriptionSubjectsActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Same eight keys as the subject component's map, so both factories resolve the same
            // classes. A key added only here would be missing from the subject component.
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(8);
            mapBuilder.put(PricingViewModelImpl.class, pricingViewModelImplProvider);
            mapBuilder.put(PricingViewModel.class, pricingViewModelImplProvider);
            mapBuilder.put(SubscriptionPlanViewModel.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.put(SubscriptionPlanViewModelImpl.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.put(SubscriptionDetailViewModel.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.put(SubscriptionDetailViewModelImpl.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.put(SubscriptionSubjectsViewModelImpl.class, subscriptionSubjectsViewModelImplProvider);
            mapBuilder.put(SubscriptionSubjectsViewModel.class, subscriptionSubjectsViewModelImplProvider);
            // Throws IllegalArgumentException on a repeated key, so each class may appear only
            // once.
            return mapBuilder.buildOrThrow();
        }

        @Override
        public void inject(SubscriptionSubjectsActivity activity) {
            // Delegates to the helper, which sets the factory on the activity.
            injectSubscriptionSubjectsActivity(activity);
        }

        /**
         * initialize runs in the constructor, before any inject call or any subject component
         * reads the fields.
         */
        private PricingTaskComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @Override
        public void inject(SubscriptionDetailActivity activity) {
            // The detail screen is injected only through this component; the subject component has
            // no such method.
            injectSubscriptionDetailActivity(activity);
        }

        @Override
        public void inject(SubscriptionPlanActivity activity) {
            // Delegates to the helper.
            injectSubscriptionPlanActivity(activity);
        }
    }

    /**
     * Holds only the app graph reference and builds no providers.
     */
    public static final class ArenaTaskComponentImpl implements ArenaTaskComponent {
        private final ArenaTaskComponentImpl arenaTaskComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private ArenaTaskComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(MainActivity activity) {}
    }

    /**
     * Wires the main screen's graph: sixteen view models, from the main dashboard to exam results,
     * worksheets, streaks and account screens. Each draws on repositories built from the app
     * graph's shared Realm, API and session providers.
     */
    public static final class MainTaskComponentImpl implements MainTaskComponent {
        /**
         * Fields are sorted by name, not by build order; initialize assigns them in dependency
         * order.
         */
        private Provider accountDeletionViewModelImplProvider;
        private Provider accountLocalDataStoreImplProvider;
        private Provider accountRemoteDataStoreImplProvider;
        private Provider accountRepositoryImplProvider;
        private Provider accountSettingsViewModelImplProvider;
        private Provider accountViewModelImplProvider;
        private Provider appsConfigLocalDataStoreImplProvider;
        private Provider appsConfigRemoteDataStoreImplProvider;
        private Provider arenaPopupLocalDataStoreImplProvider;
        private Provider arenaPopupRemoteDataStoreImplProvider;
        private Provider arenaPopupRepositoryImplProvider;
        private Provider arenaPopupViewModelImplProvider;
        private Provider badgeLocalDataStoreImplProvider;
        private Provider badgesRemoteDataStoreImplProvider;
        private Provider badgesRepositoryImplProvider;
        private Provider campaignPopupLocalDataStoreImplProvider;
        private Provider campaignPopupRemoteDataStoreImplProvider;
        private Provider changePasswordViewModelImplProvider;
        private Provider coreMasterDaoProvider;
        private Provider dateUtilProvider;
        private Provider editContactInfoViewModelImplProvider;
        private Provider examResultInsertEditViewModelImplProvider;
        private Provider examResultLocalDataStoreImplProvider;
        private Provider examResultPopUpViewModelImplProvider;
        private Provider examResultRemoteDataStoreImplProvider;
        private Provider examResultRepositoryImplProvider;
        private Provider examResultViewModelImplProvider;
        private Provider forgotPasswordViewModelImplProvider;
        private Provider gSMMasterDaoProvider;
        private Provider genieClassCatalogRemoteDataStoreImplProvider;
        private Provider genieClassCatalogRepositoryImplProvider;
        private Provider hintRemoteDataStoreImplProvider;
        private Provider kotlinDateUtilProvider;
        private Provider loginViewModelImplProvider;
        private Provider mainLocalDataStoreImplProvider;
        private Provider mainRemoteDataStoreImplProvider;
        private Provider mainRepositoryImplProvider;
        private Provider mainViewModel2ImplProvider;
        private Provider masterLocalDataStoreImplProvider;
        private Provider mockExamViewModelImplProvider;
        private Provider notificationSessionProvider;
        private Provider notificationSettingDaoProvider;
        private Provider notificationSettingLocalDataStoreImplProvider;
        private Provider notificationSettingRemoteDataStoreImplProvider;
        private Provider notificationSettingRepositoryImplProvider;
        private Provider performanceReportRemoteDataStoreImplProvider;
        private Provider performanceReportRepositoryImplProvider;
        private Provider performanceReportViewModelImplProvider;
        private Provider profileDaoProvider;
        private Provider profileLocalDataStoreImplProvider;
        private Provider profileRemoteDataStoreImplProvider;
        private Provider profileRepositoryImplProvider;
        private Provider realmSubjectDaoProvider;
        private Provider realmSubscriptionDaoProvider;
        private Provider requestCreatorProvider;
        private Provider signUpViewModelImplProvider;
        private Provider smart2ClassRemoteDataStoreImplProvider;
        private Provider smart2ClassRepositoryImplProvider;
        private Provider streakLocalDataStoreImplProvider;
        private Provider streakPreferencesProvider;
        private Provider streakRemoteDataStoreImplProvider;
        private Provider streakRepositoryImplProvider;
        private Provider subjectLocalDataStoreImplProvider;
        private Provider subjectRemoteDataStoreImplProvider;
        private Provider subjectRepositoryImplProvider;
        private Provider subscriptionLocalDataStoreImplProvider;
        private Provider subscriptionRemoteDataStoreImplProvider;
        private Provider subscriptionRepositoryImplProvider;
        private Provider syncSessionProvider;
        private Provider syncTimePreferencesProvider;
        private Provider tooltipSessionProvider;
        private Provider worksheetDaoProvider;
        private Provider worksheetLocalDataStoreImplProvider;
        private Provider worksheetRemoteDataStoreImplProvider;
        private Provider worksheetRepositoryImplProvider;
        private Provider worksheetViewModelImplProvider;
        private final MainTaskComponentImpl mainTaskComponentImpl = this;
        /**
         * App graph read by nearly every line of initialize.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Builds the 32-entry map anew on every call.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

    private void initialize() {
      // Campaign popup remote store: sync API, API key and uid. It is one of nine inputs to the
      // main repository below.
      this.campaignPopupRemoteDataStoreImplProvider = CampaignPopupRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Campaign popup local store needs only the application.
      this.campaignPopupLocalDataStoreImplProvider = CampaignPopupLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Account local store reads the account DAO and the session. Both the main repository and,
      // near the end, the account repository take this provider.
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider, appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
      // Main remote store uses the sync API interface and a response printer, like most remote
      // stores here.
      this.mainRemoteDataStoreImplProvider = MainRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Sync time preferences are shared by the main, badge and profile local stores, so the
      // provider is kept in one field.
      this.syncTimePreferencesProvider = SyncTimePreferences_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Sync session feeds the two master DAOs here and later the subject, subscription, worksheet
      // and streak repositories.
      this.syncSessionProvider = SyncSession_Factory.create(appComponentImpl.applicationProvider);
      // Notification session is needed by the core master DAO now and by the account remote store
      // at the end.
      this.notificationSessionProvider = NotificationSession_Factory.create(appComponentImpl.applicationProvider);
      // Core master DAO takes the sync, content and notification sessions, so all three must
      // already exist.
      this.coreMasterDaoProvider = CoreMasterDao_Factory.create(syncSessionProvider, appComponentImpl.providesContentSessionProvider, notificationSessionProvider);
      // Reads the GenieSmart Realm, not the core one. The master local store below wraps this same
      // provider.
      this.gSMMasterDaoProvider = GSMMasterDao_Factory.create(appComponentImpl.providesRealmProvider, syncSessionProvider);
      // Main local store takes the application, sync time preferences and both master DAOs.
      this.mainLocalDataStoreImplProvider = MainLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, syncTimePreferencesProvider, coreMasterDaoProvider, gSMMasterDaoProvider);
      // Apps-config remote store takes nine inputs in this order: sync API, realtime database,
      // printer, API key, uid, device id, app version, server key and OS version.
      // AppsConfigTaskComponentImpl builds the same store from direct values in that order.
      this.appsConfigRemoteDataStoreImplProvider = AppsConfigRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, appComponentImpl.provideUniqueDeviceIdProvider, BuildModule_ProvideAppVersionFactory.create(), NetworkModule_ProvideServerKeyFactory.create(), BuildModule_ProvideOSVersionFactory.create());
      // Local apps-config store needs only the application.
      this.appsConfigLocalDataStoreImplProvider = AppsConfigLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Shared by the main repository and the exam result and arena popup view models.
      this.kotlinDateUtilProvider = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Main repository gathers the campaign popup, account, main and apps-config stores plus date
      // util and connection check. All nine inputs must be assigned before this line.
      this.mainRepositoryImplProvider = MainRepositoryImpl_Factory.create(campaignPopupRemoteDataStoreImplProvider, campaignPopupLocalDataStoreImplProvider, accountLocalDataStoreImplProvider, mainRemoteDataStoreImplProvider, mainLocalDataStoreImplProvider, appsConfigRemoteDataStoreImplProvider, appsConfigLocalDataStoreImplProvider, kotlinDateUtilProvider, appComponentImpl.provideConnectionUtilProvider);
      // Badge local store reuses the sync time preferences.
      this.badgeLocalDataStoreImplProvider = BadgeLocalDataStoreImpl_Factory.create(syncTimePreferencesProvider);
      this.badgesRemoteDataStoreImplProvider = BadgesRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Pairs the badge stores with the connection check; only the main dashboard view model takes
      // this repository.
      this.badgesRepositoryImplProvider = BadgesRepositoryImpl_Factory.create(badgeLocalDataStoreImplProvider, badgesRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Profile DAO needs only the application.
      this.profileDaoProvider = ProfileDao_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.profileLocalDataStoreImplProvider = ProfileLocalDataStoreImpl_Factory.create(profileDaoProvider, syncTimePreferencesProvider);
      this.profileRemoteDataStoreImplProvider = ProfileRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Wraps the GSM master DAO already built for the main local store.
      this.masterLocalDataStoreImplProvider = MasterLocalDataStoreImpl_Factory.create(gSMMasterDaoProvider);
      // Profile repository combines profile local and remote stores, the master local store and
      // the connection check.
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(profileLocalDataStoreImplProvider, profileRemoteDataStoreImplProvider, masterLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Same subject DAO wiring as the pricing component. Each component builds its own provider
      // over the shared core Realm.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, appComponentImpl.providesContentSessionProvider, appComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Five view models below take this provider: main, exam popup, worksheet, login and account.
      // Since it is unscoped, each builds its own repository.
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      // Used by the subscription repository and the sign-up view model.
      this.tooltipSessionProvider = TooltipSession_Factory.create(appComponentImpl.applicationProvider);
      // Subscription DAO with the same core Realm, level id and phone number inputs as the subject
      // DAO.
      this.realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider, appComponentImpl.provideUserIdProvider);
      this.subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // The main dashboard and login view models take this repository.
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
      // Notification setting DAO from the application.
      this.notificationSettingDaoProvider = NotificationSettingDao_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.notificationSettingLocalDataStoreImplProvider = NotificationSettingLocalDataStoreImpl_Factory.create(notificationSettingDaoProvider);
      this.notificationSettingRemoteDataStoreImplProvider = NotificationSettingRemoteDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Only the main dashboard view model takes the notification setting repository in this
      // component.
      this.notificationSettingRepositoryImplProvider = NotificationSettingRepositoryImpl_Factory.create(notificationSettingLocalDataStoreImplProvider, notificationSettingRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // The GenieSmart date util, separate from KotlinDateUtil. The worksheet DAO and the
      // worksheet and mock exam view models take it.
      this.dateUtilProvider = DateUtil_Factory.create(appComponentImpl.applicationProvider);
      // Worksheet DAO reads the GenieSmart Realm through the scoped provider.
      this.worksheetDaoProvider = WorksheetDao_Factory.create(dateUtilProvider, appComponentImpl.providesRealmProvider);
      this.worksheetLocalDataStoreImplProvider = WorksheetLocalDataStoreImpl_Factory.create(worksheetDaoProvider);
      // Worksheet remote store takes the session provider rather than the uid.
      this.worksheetRemoteDataStoreImplProvider = WorksheetRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.userSessionProvider);
      // Hint remote store is the only consumer of the bearer uid and the AI API. It also takes the
      // GenieSmart API, uid and level id.
      this.hintRemoteDataStoreImplProvider = HintRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, appComponentImpl.providesAiAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideBearerUidProvider, appComponentImpl.provideUidProvider, appComponentImpl.provideLevelIdProvider);
      // Worksheet repository takes seven inputs, including both the hint and worksheet remote
      // stores and the session as well as the uid.
      this.worksheetRepositoryImplProvider = WorksheetRepositoryImpl_Factory.create(appComponentImpl.provideConnectionUtilProvider, worksheetLocalDataStoreImplProvider, worksheetRemoteDataStoreImplProvider, hintRemoteDataStoreImplProvider, syncSessionProvider, appComponentImpl.userSessionProvider, appComponentImpl.provideUidProvider);
      // Catalog remote store uses the GenieClass API.
      this.genieClassCatalogRemoteDataStoreImplProvider = GenieClassCatalogRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.genieClassCatalogRepositoryImplProvider = GenieClassCatalogRepositoryImpl_Factory.create(genieClassCatalogRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Smart-to-class repository takes the session directly along with its remote store.
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(appComponentImpl.userSessionProvider, appComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      // Main dashboard view model takes twelve inputs, nine of them repositories built above, so
      // it must come after all of them.
      this.mainViewModel2ImplProvider = MainViewModel2Impl_Factory.create(appComponentImpl.provideGbApplicationProvider, mainRepositoryImplProvider, badgesRepositoryImplProvider, profileRepositoryImplProvider, subjectRepositoryImplProvider, subscriptionRepositoryImplProvider, notificationSettingRepositoryImplProvider, worksheetRepositoryImplProvider, genieClassCatalogRepositoryImplProvider, smart2ClassRepositoryImplProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideLevelIdProvider);
      // Exam result remote store follows the same sync API, printer, key and uid pattern.
      this.examResultRemoteDataStoreImplProvider = ExamResultRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // The exam result DAO factory is created inline rather than kept in Provider field, so no other
      // binding in this component receives it.
      this.examResultLocalDataStoreImplProvider = ExamResultLocalDataStoreImpl_Factory.create(ExamResultDao_Factory.create());
      // Exam result repository takes user id and level id from the app graph, so results are read
      // for the current values at each get().
      this.examResultRepositoryImplProvider = ExamResultRepositoryImpl_Factory.create(examResultLocalDataStoreImplProvider, examResultRemoteDataStoreImplProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.provideConnectionUtilProvider);
      // Exam result list view model pairs the repository with KotlinDateUtil.
      this.examResultViewModelImplProvider = ExamResultViewModelImpl_Factory.create(examResultRepositoryImplProvider, kotlinDateUtilProvider);
      // Request creator is needed only by the insert-edit view model on the next line.
      this.requestCreatorProvider = RequestCreator_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.examResultInsertEditViewModelImplProvider = ExamResultInsertEditViewModelImpl_Factory.create(examResultRepositoryImplProvider, requestCreatorProvider);
      // Pop-up view model also takes the subject repository built earlier.
      this.examResultPopUpViewModelImplProvider = ExamResultPopUpViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, examResultRepositoryImplProvider, subjectRepositoryImplProvider);
      // Performance report remote store, another sync API store.
      this.performanceReportRemoteDataStoreImplProvider = PerformanceReportRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.performanceReportRepositoryImplProvider = PerformanceReportRepositoryImpl_Factory.create(performanceReportRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Performance report view model needs only its repository.
      this.performanceReportViewModelImplProvider = PerformanceReportViewModelImpl_Factory.create(performanceReportRepositoryImplProvider);
      // Arena popup remote store.
      this.arenaPopupRemoteDataStoreImplProvider = ArenaPopupRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Arena popup local store needs only the application.
      this.arenaPopupLocalDataStoreImplProvider = ArenaPopupLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.arenaPopupRepositoryImplProvider = ArenaPopupRepositoryImpl_Factory.create(arenaPopupRemoteDataStoreImplProvider, arenaPopupLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Arena popup view model shares KotlinDateUtil with the main repository.
      this.arenaPopupViewModelImplProvider = ArenaPopupViewModelImpl_Factory.create(arenaPopupRepositoryImplProvider, kotlinDateUtilProvider);
      // Streak remote store uses the GenieSmart API.
      this.streakRemoteDataStoreImplProvider = StreakRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Streak preferences from the Application, wrapped by the local store next.
      this.streakPreferencesProvider = StreakPreferences_Factory.create(appComponentImpl.applicationProvider);
      this.streakLocalDataStoreImplProvider = StreakLocalDataStoreImpl_Factory.create(streakPreferencesProvider);
      // Streak repository takes connection check, both streak stores and the sync session.
      this.streakRepositoryImplProvider = StreakRepositoryImpl_Factory.create(appComponentImpl.provideConnectionUtilProvider, streakRemoteDataStoreImplProvider, streakLocalDataStoreImplProvider, syncSessionProvider);
      // Worksheet view model takes eight inputs, among them the scoped time manager and the
      // subject id from the content session.
      this.worksheetViewModelImplProvider = WorksheetViewModelImpl_Factory.create(streakRepositoryImplProvider, worksheetRepositoryImplProvider, subjectRepositoryImplProvider, smart2ClassRepositoryImplProvider, dateUtilProvider, appComponentImpl.provideTimeManagerProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideSubjectIdProvider);
      // Mock exam view model shares the worksheet repository and date util with the worksheet view
      // model.
      this.mockExamViewModelImplProvider = MockExamViewModelImpl_Factory.create(worksheetRepositoryImplProvider, dateUtilProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideSubjectIdProvider);
      // Built only now, after the notification session it needs. It uses both the core and core
      // user APIs.
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, appComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.applicationProvider, appComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      // Reuses the subject local store from the subject block, so this line must follow that
      // block.
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, accountRemoteDataStoreImplProvider, appComponentImpl.providesEventBusProvider);
      // Login view model takes the account, subscription and subject repositories.
      this.loginViewModelImplProvider = LoginViewModelImpl_Factory.create(accountRepositoryImplProvider, subscriptionRepositoryImplProvider, subjectRepositoryImplProvider);
      // Forgot-password, deletion, settings, change-password and contact-info view models take
      // only the account repository.
      this.forgotPasswordViewModelImplProvider = ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider = AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      // Account view model also takes the subject repository and the user id.
      this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(accountRepositoryImplProvider, subjectRepositoryImplProvider, appComponentImpl.provideUserIdProvider);
      // Sign-up view model also takes the tooltip session and the shared analytics object.
      this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(accountRepositoryImplProvider, tooltipSessionProvider, appComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider = AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider = ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider = EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
    }

    private NewMainActivity injectNewMainActivity(NewMainActivity instance) {
      // The activity takes a new factory whose map holds all 32 keys.
      NewMainActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    // Each view model is registered under both its implementation class and its interface.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Expected size 32 is sixteen view models times two keys.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(32);
      builder.put(MainViewModel2Impl.class, mainViewModel2ImplProvider);
      builder.put(MainViewModel2.class, mainViewModel2ImplProvider);
      builder.put(ExamResultViewModelImpl.class, examResultViewModelImplProvider);
      builder.put(ExamResultViewModel.class, examResultViewModelImplProvider);
      builder.put(ExamResultPopUpViewModelImpl.class, examResultPopUpViewModelImplProvider);
      builder.put(ExamResultPopUpViewModel.class, examResultPopUpViewModelImplProvider);
      builder.put(ExamResultInsertEditViewModelImpl.class, examResultInsertEditViewModelImplProvider);
      builder.put(ExamResultInsertEditViewModel.class, examResultInsertEditViewModelImplProvider);
      builder.put(PerformanceReportViewModelImpl.class, performanceReportViewModelImplProvider);
      builder.put(PerformanceReportViewModel.class, performanceReportViewModelImplProvider);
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
      // Throws IllegalArgumentException if any class was put twice.
      return builder.buildOrThrow();
    }

    @Override
    public void inject(MainActivity activity) {
    }

    /**
     * initialize runs before the component is returned by its factory.
     */
    private MainTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(NewMainActivity activity) {
      // Delegates to the helper.
      injectNewMainActivity(activity);
    }
    }

  /**
   * Builds the same sixteen view models as the main task component, in a different order, and
   * injects the exam result list and create-or-edit exam screens.
   */
  public static final class ExamResultTaskComponentImpl implements ExamResultTaskComponent {
    /**
     * Same field set as MainTaskComponentImpl. Each component holds its own providers, so no
     * task-level object is shared between the two.
     */
    private Provider accountDeletionViewModelImplProvider;
    private Provider accountLocalDataStoreImplProvider;
    private Provider accountRemoteDataStoreImplProvider;
    private Provider accountRepositoryImplProvider;
    private Provider accountSettingsViewModelImplProvider;
    private Provider accountViewModelImplProvider;
    private Provider appsConfigLocalDataStoreImplProvider;
    private Provider appsConfigRemoteDataStoreImplProvider;
    private Provider arenaPopupLocalDataStoreImplProvider;
    private Provider arenaPopupRemoteDataStoreImplProvider;
    private Provider arenaPopupRepositoryImplProvider;
    private Provider arenaPopupViewModelImplProvider;
    private Provider badgeLocalDataStoreImplProvider;
    private Provider badgesRemoteDataStoreImplProvider;
    private Provider badgesRepositoryImplProvider;
    private Provider campaignPopupLocalDataStoreImplProvider;
    private Provider campaignPopupRemoteDataStoreImplProvider;
    private Provider changePasswordViewModelImplProvider;
    private Provider coreMasterDaoProvider;
    private Provider dateUtilProvider;
    private Provider editContactInfoViewModelImplProvider;
    private Provider examResultInsertEditViewModelImplProvider;
    private Provider examResultLocalDataStoreImplProvider;
    private Provider examResultPopUpViewModelImplProvider;
    private Provider examResultRemoteDataStoreImplProvider;
    private Provider examResultRepositoryImplProvider;
    private Provider examResultViewModelImplProvider;
    private Provider forgotPasswordViewModelImplProvider;
    private Provider gSMMasterDaoProvider;
    private Provider genieClassCatalogRemoteDataStoreImplProvider;
    private Provider genieClassCatalogRepositoryImplProvider;
    private Provider hintRemoteDataStoreImplProvider;
    private Provider kotlinDateUtilProvider;
    private Provider loginViewModelImplProvider;
    private Provider mainLocalDataStoreImplProvider;
    private Provider mainRemoteDataStoreImplProvider;
    private Provider mainRepositoryImplProvider;
    private Provider mainViewModel2ImplProvider;
    private Provider masterLocalDataStoreImplProvider;
    private Provider mockExamViewModelImplProvider;
    private Provider notificationSessionProvider;
    private Provider notificationSettingDaoProvider;
    private Provider notificationSettingLocalDataStoreImplProvider;
    private Provider notificationSettingRemoteDataStoreImplProvider;
    private Provider notificationSettingRepositoryImplProvider;
    private Provider performanceReportRemoteDataStoreImplProvider;
    private Provider performanceReportRepositoryImplProvider;
    private Provider performanceReportViewModelImplProvider;
    private Provider profileDaoProvider;
    private Provider profileLocalDataStoreImplProvider;
    private Provider profileRemoteDataStoreImplProvider;
    private Provider profileRepositoryImplProvider;
    private Provider realmSubjectDaoProvider;
    private Provider realmSubscriptionDaoProvider;
    private Provider requestCreatorProvider;
    private Provider signUpViewModelImplProvider;
    private Provider smart2ClassRemoteDataStoreImplProvider;
    private Provider smart2ClassRepositoryImplProvider;
    private Provider streakLocalDataStoreImplProvider;
    private Provider streakPreferencesProvider;
    private Provider streakRemoteDataStoreImplProvider;
    private Provider streakRepositoryImplProvider;
    private Provider subjectLocalDataStoreImplProvider;
    private Provider subjectRemoteDataStoreImplProvider;
    private Provider subjectRepositoryImplProvider;
    private Provider subscriptionLocalDataStoreImplProvider;
    private Provider subscriptionRemoteDataStoreImplProvider;
    private Provider subscriptionRepositoryImplProvider;
    private Provider syncSessionProvider;
    private Provider syncTimePreferencesProvider;
    private Provider tooltipSessionProvider;
    private Provider worksheetDaoProvider;
    private Provider worksheetLocalDataStoreImplProvider;
    private Provider worksheetRemoteDataStoreImplProvider;
    private Provider worksheetRepositoryImplProvider;
    private Provider worksheetViewModelImplProvider;
    private final ExamResultTaskComponentImpl examResultTaskComponentImpl = this;
    /**
     * App graph whose shared providers back every line of initialize.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * New map and factory per call.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    // Wires the provider graph for the exam result, worksheet and account screens.
    private void initialize() {
      // Campaign popup remote store, needed here only because the main repository takes it.
      this.campaignPopupRemoteDataStoreImplProvider = CampaignPopupRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.campaignPopupLocalDataStoreImplProvider = CampaignPopupLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Account local store, taken by the main repository and by the account repository at the
      // end.
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider, appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
      this.mainRemoteDataStoreImplProvider = MainRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.syncTimePreferencesProvider = SyncTimePreferences_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Sync session for the master DAOs and the subject, subscription, worksheet and streak
      // repositories.
      this.syncSessionProvider = SyncSession_Factory.create(appComponentImpl.applicationProvider);
      this.notificationSessionProvider = NotificationSession_Factory.create(appComponentImpl.applicationProvider);
      this.coreMasterDaoProvider = CoreMasterDao_Factory.create(syncSessionProvider, appComponentImpl.providesContentSessionProvider, notificationSessionProvider);
      this.gSMMasterDaoProvider = GSMMasterDao_Factory.create(appComponentImpl.providesRealmProvider, syncSessionProvider);
      this.mainLocalDataStoreImplProvider = MainLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, syncTimePreferencesProvider, coreMasterDaoProvider, gSMMasterDaoProvider);
      // Nine-input apps-config store in the same argument order as in the main component.
      this.appsConfigRemoteDataStoreImplProvider = AppsConfigRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, appComponentImpl.provideUniqueDeviceIdProvider, BuildModule_ProvideAppVersionFactory.create(), NetworkModule_ProvideServerKeyFactory.create(), BuildModule_ProvideOSVersionFactory.create());
      this.appsConfigLocalDataStoreImplProvider = AppsConfigLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.kotlinDateUtilProvider = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Main repository needs all nine providers assigned above it.
      this.mainRepositoryImplProvider = MainRepositoryImpl_Factory.create(campaignPopupRemoteDataStoreImplProvider, campaignPopupLocalDataStoreImplProvider, accountLocalDataStoreImplProvider, mainRemoteDataStoreImplProvider, mainLocalDataStoreImplProvider, appsConfigRemoteDataStoreImplProvider, appsConfigLocalDataStoreImplProvider, kotlinDateUtilProvider, appComponentImpl.provideConnectionUtilProvider);
      this.badgeLocalDataStoreImplProvider = BadgeLocalDataStoreImpl_Factory.create(syncTimePreferencesProvider);
      this.badgesRemoteDataStoreImplProvider = BadgesRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.badgesRepositoryImplProvider = BadgesRepositoryImpl_Factory.create(badgeLocalDataStoreImplProvider, badgesRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.profileDaoProvider = ProfileDao_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.profileLocalDataStoreImplProvider = ProfileLocalDataStoreImpl_Factory.create(profileDaoProvider, syncTimePreferencesProvider);
      this.profileRemoteDataStoreImplProvider = ProfileRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.masterLocalDataStoreImplProvider = MasterLocalDataStoreImpl_Factory.create(gSMMasterDaoProvider);
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(profileLocalDataStoreImplProvider, profileRemoteDataStoreImplProvider, masterLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Subject DAO over the shared core Realm.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, appComponentImpl.providesContentSessionProvider, appComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      this.tooltipSessionProvider = TooltipSession_Factory.create(appComponentImpl.applicationProvider);
      this.realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider, appComponentImpl.provideUserIdProvider);
      this.subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Subscription repository; the main dashboard and login view models take it.
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
      this.notificationSettingDaoProvider = NotificationSettingDao_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.notificationSettingLocalDataStoreImplProvider = NotificationSettingLocalDataStoreImpl_Factory.create(notificationSettingDaoProvider);
      this.notificationSettingRemoteDataStoreImplProvider =
          NotificationSettingRemoteDataStoreImpl_Factory.create(
                  appComponentImpl.provideGbApplicationProvider,
                  NetworkModule_ProvideApiInterfaceSyncFactory.create(),
                  ApiResponsePrinter_Factory.create(),
                  CoreNetworkModule_ProvideApiKeyFactory.create(),
                  appComponentImpl.provideUidProvider);
      this.notificationSettingRepositoryImplProvider = NotificationSettingRepositoryImpl_Factory.create(notificationSettingLocalDataStoreImplProvider, notificationSettingRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // GenieSmart date util for the worksheet DAO and the worksheet and mock exam view models.
      this.dateUtilProvider = DateUtil_Factory.create(appComponentImpl.applicationProvider);
      this.worksheetDaoProvider = WorksheetDao_Factory.create(dateUtilProvider, appComponentImpl.providesRealmProvider);
      this.worksheetLocalDataStoreImplProvider = WorksheetLocalDataStoreImpl_Factory.create(worksheetDaoProvider);
      this.worksheetRemoteDataStoreImplProvider = WorksheetRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.userSessionProvider);
      // Hint remote store, the only consumer of the bearer uid and AI API.
      this.hintRemoteDataStoreImplProvider =
          HintRemoteDataStoreImpl_Factory.create(
                  appComponentImpl.providesGenieSmartAPIProvider,
                  appComponentImpl.providesAiAPIProvider,
                  GSMApiPrinter_Factory.create(),
                  CoreNetworkModule_ProvideApiKeyFactory.create(),
                  appComponentImpl.provideBearerUidProvider,
                  appComponentImpl.provideUidProvider,
                  appComponentImpl.provideLevelIdProvider);
      // Worksheet repository with both remote stores, local store, sync session, session and uid.
      this.worksheetRepositoryImplProvider = WorksheetRepositoryImpl_Factory.create(appComponentImpl.provideConnectionUtilProvider, worksheetLocalDataStoreImplProvider, worksheetRemoteDataStoreImplProvider, hintRemoteDataStoreImplProvider, syncSessionProvider, appComponentImpl.userSessionProvider, appComponentImpl.provideUidProvider);
      this.genieClassCatalogRemoteDataStoreImplProvider = GenieClassCatalogRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.genieClassCatalogRepositoryImplProvider = GenieClassCatalogRepositoryImpl_Factory.create(genieClassCatalogRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(appComponentImpl.userSessionProvider, appComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      // Twelve-input main dashboard view model; all nine repositories it takes are assigned above.
      this.mainViewModel2ImplProvider = MainViewModel2Impl_Factory.create(appComponentImpl.provideGbApplicationProvider, mainRepositoryImplProvider, badgesRepositoryImplProvider, profileRepositoryImplProvider, subjectRepositoryImplProvider, subscriptionRepositoryImplProvider, notificationSettingRepositoryImplProvider, worksheetRepositoryImplProvider, genieClassCatalogRepositoryImplProvider, smart2ClassRepositoryImplProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideLevelIdProvider);
      // Performance report is wired before the exam result block here. Neither depends on the
      // other, so their relative order is free.
      this.performanceReportRemoteDataStoreImplProvider = PerformanceReportRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.performanceReportRepositoryImplProvider = PerformanceReportRepositoryImpl_Factory.create(performanceReportRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.performanceReportViewModelImplProvider = PerformanceReportViewModelImpl_Factory.create(performanceReportRepositoryImplProvider);
      // The DAO factory is created inline and not kept in Provider field, so no other binding in this
      // graph receives that DAO factory.
      this.examResultLocalDataStoreImplProvider = ExamResultLocalDataStoreImpl_Factory.create(ExamResultDao_Factory.create());
      // Exam result remote store with the usual sync API, printer, key and uid.
      this.examResultRemoteDataStoreImplProvider = ExamResultRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Exam result repository, shared by the list, pop-up and insert-edit view models through
      // this provider.
      this.examResultRepositoryImplProvider = ExamResultRepositoryImpl_Factory.create(examResultLocalDataStoreImplProvider, examResultRemoteDataStoreImplProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.provideConnectionUtilProvider);
      this.examResultViewModelImplProvider = ExamResultViewModelImpl_Factory.create(examResultRepositoryImplProvider, kotlinDateUtilProvider);
      // Pop-up view model needs the subject repository assigned much earlier.
      this.examResultPopUpViewModelImplProvider = ExamResultPopUpViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, examResultRepositoryImplProvider, subjectRepositoryImplProvider);
      // Request creator must come before the insert-edit view model on the next line.
      this.requestCreatorProvider = RequestCreator_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.examResultInsertEditViewModelImplProvider = ExamResultInsertEditViewModelImpl_Factory.create(examResultRepositoryImplProvider, requestCreatorProvider);
      this.arenaPopupRemoteDataStoreImplProvider =
          ArenaPopupRemoteDataStoreImpl_Factory.create(
                  NetworkModule_ProvideApiInterfaceSyncFactory.create(),
                  ApiResponsePrinter_Factory.create(),
                  CoreNetworkModule_ProvideApiKeyFactory.create(),
                  appComponentImpl.provideUidProvider);
      this.arenaPopupLocalDataStoreImplProvider = ArenaPopupLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.arenaPopupRepositoryImplProvider = ArenaPopupRepositoryImpl_Factory.create(arenaPopupRemoteDataStoreImplProvider, arenaPopupLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Arena popup view model with the shared KotlinDateUtil.
      this.arenaPopupViewModelImplProvider = ArenaPopupViewModelImpl_Factory.create(arenaPopupRepositoryImplProvider, kotlinDateUtilProvider);
      // Streak remote store on the GenieSmart API.
      this.streakRemoteDataStoreImplProvider = StreakRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.streakPreferencesProvider = StreakPreferences_Factory.create(appComponentImpl.applicationProvider);
      this.streakLocalDataStoreImplProvider = StreakLocalDataStoreImpl_Factory.create(streakPreferencesProvider);
      this.streakRepositoryImplProvider = StreakRepositoryImpl_Factory.create(appComponentImpl.provideConnectionUtilProvider, streakRemoteDataStoreImplProvider, streakLocalDataStoreImplProvider, syncSessionProvider);
      // Worksheet view model, eight inputs including the scoped time manager.
      this.worksheetViewModelImplProvider = WorksheetViewModelImpl_Factory.create(streakRepositoryImplProvider, worksheetRepositoryImplProvider, subjectRepositoryImplProvider, smart2ClassRepositoryImplProvider, dateUtilProvider, appComponentImpl.provideTimeManagerProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideSubjectIdProvider);
      this.mockExamViewModelImplProvider = MockExamViewModelImpl_Factory.create(worksheetRepositoryImplProvider, dateUtilProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideSubjectIdProvider);
      // Account remote store after the notification session it takes.
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, appComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.applicationProvider, appComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      // Account repository after the subject local store it takes.
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, accountRemoteDataStoreImplProvider, appComponentImpl.providesEventBusProvider);
      // Login view model needs account, subscription and subject repositories.
      this.loginViewModelImplProvider = LoginViewModelImpl_Factory.create(accountRepositoryImplProvider, subscriptionRepositoryImplProvider, subjectRepositoryImplProvider);
      this.forgotPasswordViewModelImplProvider = ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider = AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(accountRepositoryImplProvider, subjectRepositoryImplProvider, appComponentImpl.provideUserIdProvider);
      // Sign-up view model with tooltip session and analytics.
      this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(accountRepositoryImplProvider, tooltipSessionProvider, appComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider = AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider = ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider = EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
    }

    /**
     * initialize runs in the constructor, so the map fields are set before any inject.
     */
    private ExamResultTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl=appComponentImpl;
      initialize();
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Same 32 keys as the main component's map in another order. ImmutableMap keeps insertion
      // order, which matters only when the map is iterated.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(32);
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
      // Throws IllegalArgumentException on a repeated class key.
      return builder.buildOrThrow();
    }

    private ExamResultActivity injectExamResultActivity(ExamResultActivity instance) {
      // The list screen takes a factory over the full 32-key map.
      ExamResultActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private CreateOrEditExamActivity injectCreateOrEditExamActivity(
        CreateOrEditExamActivity instance) {
      // The create-or-edit screen gets its own new factory over the same providers.
      CreateOrEditExamActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ExamResultActivity activity) {
      // Delegates to the helper.
      injectExamResultActivity(activity);
    }

    @Override
    public void inject(CreateOrEditExamActivity activity) {
      // Delegates to the helper.
      injectCreateOrEditExamActivity(activity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
    }
    }

  /**
   * Serves the GenieAsk chat screens, fragments, service and download worker. One DoubleCheck
   * repository per component instance is built from local, remote, cache, badge and account
   * stores, and the service and the ten view models that take a repository all read that one.
   */
  public static final class GenieAskTaskComponentImpl implements GenieAskTaskComponent {
    private final GenieAskTaskComponentImpl genieAskTaskComponentImpl = this;

    private Provider smartToAskViewModelImplProvider;

    private Provider requestCreatorProvider;

    private Provider gAGalleryViewModelImplProvider;

    private Provider kotlinDateUtilProvider;

    /**
     * Set by an inline assignment while the local store is built.
     */
    private Provider genieAskDaoProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider genieAskTrackRemoteDataStoreImplProvider;

    private Provider notificationSettingLocalDataStoreImplProvider;

    private Provider notificationSettingDaoProvider;

    private Provider notificationSettingRemoteDataStoreImplProvider;

    private Provider gACompressingViewModelImplProvider;

    /**
     * Provider for the downloader the repository receives. The inject helpers use
     * genieAskFileDownloader() instead, which builds a separate instance.
     */
    private Provider genieAskFileDownloaderProvider;

    private Provider genieAskRemoteDataStoreImplProvider;

    private Provider notificationSettingRepositoryImplProvider;

    private Provider gAAttachmentViewModelImplProvider;

    /**
     * Hidden alert message from the application, taken only by the repository.
     */
    private Provider provideHiddenAlertMessageProvider;

    private Provider badgesRemoteDataStoreImplProvider;

    private Provider genieAskLocalDataStoreImplProvider;

    /**
     * Wrapped in DoubleCheck in initialize, so the service and every view model built by this
     * component share one repository. A second component instance makes another.
     */
    private Provider provideGenieAskRepoProvider;

    private Provider chatViewModelImplProvider;

    private Provider genieAskChannelViewModelImplProvider;

    private Provider gARoomMenuViewModelImplProvider;

    private Provider gAPinnedMsgViewModelImplProvider;

    private Provider gARoomSettingViewModelImplProvider;

    private Provider genieAskChatViewModelImplProvider;

    private Provider gARoomMemberViewModelImplProvider;

    /**
     * App graph, read for the application, ids, connection check, analytics and the GenieAsk core
     * API.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * New map and factory per call; the repository behind the view models stays the same.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The module is handed only to the repository factory.
     */
    private void initialize(GenieAskRepositoryModule module) {
      // Inline assignment stores the DAO provider while passing it. The local store takes the DAO
      // and the application.
      this.genieAskLocalDataStoreImplProvider = GenieAskLocalDataStoreImpl_Factory.create(genieAskDaoProvider = GenieAskDao_Factory.create(appComponentImpl.provideGbApplicationProvider), appComponentImpl.provideGbApplicationProvider);
      // Built before the remote store, which takes it as its last argument; the repository takes
      // it again.
      this.requestCreatorProvider = RequestCreator_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Remote store takes seventeen inputs: six GenieAsk network service factories plus the
      // socket, application, sync API, IO dispatcher, printer, realtime database, API key, uid,
      // user id, user name and request creator.
      this.genieAskRemoteDataStoreImplProvider = GenieAskRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideConnectSocketFactory.create(), appComponentImpl.provideGbApplicationProvider, NetworkModule_ProvideApiInterfaceSyncFactory.create(), NetworkGenieAskModule_ProvideChatServiceFactory.create(), CoroutineModule_ProvideIODispatcherFactory.create(), NetworkGenieAskModule_ProvideUserServiceFactory.create(), NetworkGenieAskModule_ProvideCommonServiceFactory.create(), NetworkGenieAskModule_ProvideStickerServiceFactory.create(), NetworkGenieAskModule_ProvideAttachmentServiceFactory.create(), NetworkGenieAskModule_ProvideLibraryServiceFactory.create(), ApiResponsePrinter_Factory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideUserNameProvider, requestCreatorProvider);
      // Badges remote store, taken by the repository.
      this.badgesRemoteDataStoreImplProvider = BadgesRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Account local store over the app graph's account DAO.
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider, appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
      // KotlinDateUtil, taken only by the repository here.
      this.kotlinDateUtilProvider = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Downloader provider for the repository alone.
      this.genieAskFileDownloaderProvider = GenieAskFileDownloader_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Track remote store on the GenieAsk core API service.
      this.genieAskTrackRemoteDataStoreImplProvider = GenieAskTrackRemoteDataStoreImpl_Factory.create(appComponentImpl.provideGAskCoreApiServiceProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.provideHiddenAlertMessageProvider = ChatValue_ProvideHiddenAlertMessageFactory.create(appComponentImpl.provideGbApplicationProvider);
      // The cache store factory is created inline and cast to Provider. The repository takes
      // seventeen providers plus the module, and DoubleCheck makes the first get() build it and
      // later ones return the same object.
      this.provideGenieAskRepoProvider = DoubleCheck.provider(GenieAskRepositoryModule_ProvideGenieAskRepoFactory.create(module, genieAskLocalDataStoreImplProvider, genieAskRemoteDataStoreImplProvider, (Provider) GenieAskCacheDataStoreImpl_Factory.create(), badgesRemoteDataStoreImplProvider, accountLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider, kotlinDateUtilProvider, requestCreatorProvider, genieAskFileDownloaderProvider, genieAskTrackRemoteDataStoreImplProvider, CoroutineModule_ProvideIODispatcherFactory.create(), CoroutineModule_ProvideMainDispatcherFactory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), appComponentImpl.provideUserIdProvider, appComponentImpl.provideGbApplicationProvider, provideHiddenAlertMessageProvider, appComponentImpl.providesFirebaseAnalyticProvider));
      // Every view model below that needs the repository gets the scoped provider, so all of them
      // see the same repository state.
      this.gARoomMenuViewModelImplProvider = GARoomMenuViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      // Inline assignment stores the notification setting DAO provider while the local store is
      // built.
      this.notificationSettingLocalDataStoreImplProvider = NotificationSettingLocalDataStoreImpl_Factory.create(notificationSettingDaoProvider = NotificationSettingDao_Factory.create(appComponentImpl.provideGbApplicationProvider));
      this.notificationSettingRemoteDataStoreImplProvider = NotificationSettingRemoteDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Notification setting repository, taken only by the room setting view model here.
      this.notificationSettingRepositoryImplProvider = NotificationSettingRepositoryImpl_Factory.create(notificationSettingLocalDataStoreImplProvider, notificationSettingRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // Room setting view model takes the GenieAsk repository and the notification setting
      // repository.
      this.gARoomSettingViewModelImplProvider = GARoomSettingViewModelImpl_Factory.create(provideGenieAskRepoProvider, notificationSettingRepositoryImplProvider);
      // Room member view model also takes the user id.
      this.gARoomMemberViewModelImplProvider = GARoomMemberViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, appComponentImpl.provideUserIdProvider, provideGenieAskRepoProvider);
      // Chat view model also takes the user id and the realtime database.
      this.genieAskChatViewModelImplProvider = GenieAskChatViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider, appComponentImpl.provideUserIdProvider, FirebaseValue_ProvideFirebaseRtdbFactory.create());
      this.chatViewModelImplProvider = ChatViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      this.genieAskChannelViewModelImplProvider = GenieAskChannelViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      this.gAPinnedMsgViewModelImplProvider = GAPinnedMsgViewModelImpl_Factory.create(provideGenieAskRepoProvider, appComponentImpl.provideGbApplicationProvider);
      this.gAGalleryViewModelImplProvider = GAGalleryViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      this.gAAttachmentViewModelImplProvider = GAAttachmentViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
      // Compressing view model needs only the application, not the repository.
      this.gACompressingViewModelImplProvider = GACompressingViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Smart-to-ask view model shares the scoped repository with the others.
      this.smartToAskViewModelImplProvider = SmartToAskViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, provideGenieAskRepoProvider);
    }

    /**
     * Constructs a new downloader from the application on each call, bypassing
     * genieAskFileDownloaderProvider. The service, chat activity and worker each get their own.
     */
    private GenieAskFileDownloader genieAskFileDownloader() {
      return new GenieAskFileDownloader(appComponentImpl.belritecApplication());
    }

    private ChatDocsFragment injectChatDocsFragment(ChatDocsFragment instance) {
      // Docs fragment gets a factory over all 22 keys.
      ChatDocsFragment_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

        private GenieAskService injectGenieAskService(GenieAskService instance) {
            // The service receives the scoped repository itself via get(), so it holds the same
            // object the view models use.
            GenieAskService_MembersInjector.injectGenieAskRepo(instance,
                    (GenieAskRepository) provideGenieAskRepoProvider.get());
            // The service also gets a view model factory, even though it is not a screen.
            GenieAskService_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
            // A downloader built directly, separate from the repository's.
            GenieAskService_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
            return instance;
        }

        private ChatRoomMenuActivity injectChatRoomMenuActivity(ChatRoomMenuActivity instance) {
            // Room menu activity gets the full factory.
            ChatRoomMenuActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomMenuActivityNew injectChatRoomMenuActivityNew(ChatRoomMenuActivityNew instance) {
            // The newer room menu activity takes the same factory type.
            ChatRoomMenuActivityNew_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomPinnedActivity injectChatRoomPinnedActivity(ChatRoomPinnedActivity instance) {
            // Pinned message screen.
            ChatRoomPinnedActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomSettingActivity injectChatRoomSettingActivity(ChatRoomSettingActivity instance) {
            // Room setting screen.
            ChatRoomSettingActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private GenieAskChatNewActivity injectGenieAskChatNewActivity(GenieAskChatNewActivity instance) {
            // The chat activity gets a downloader and then its factory; the two setters are
            // independent.
            GenieAskChatNewActivity_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
            GenieAskChatNewActivity_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatMediaGalleryActivity injectChatMediaGalleryActivity(ChatMediaGalleryActivity instance) {
            // The gallery activity's setter is named for the gallery view model but receives the
            // full 22-key factory.
            ChatMediaGalleryActivity_MembersInjector.injectGaGalleryViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private GenieAskFragment injectGenieAskFragment(GenieAskFragment instance) {
            // The fragment takes the factory through its channel view model setter.
            GenieAskFragment_MembersInjector.injectChannelViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatRoomAttachmentActivityNew injectChatRoomAttachmentActivityNew(ChatRoomAttachmentActivityNew instance) {
            // Newer attachment activity; the older attachment activity's inject sets nothing.
            ChatRoomAttachmentActivityNew_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private ChatMediaFragment injectChatMediaFragment(ChatMediaFragment instance) {
            // Media fragment gets the full factory.
            ChatMediaFragment_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
            return instance;
        }

        private PreviewVideoActivity injectPreviewVideoActivity(PreviewVideoActivity instance) {
            // Preview video screen takes the factory under its GenieAsk setter.
            PreviewVideoActivity_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        private GenieAskDownloadWorker injectGenieAskDownloadWorker(GenieAskDownloadWorker instance) {
            // The worker needs only a downloader, not a view model factory.
            GenieAskDownloadWorker_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
            return instance;
        }

        // Each view model is reachable both by its implementation class and by its interface.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Expected size 22 is eleven view models times two keys.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(22);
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
            // Throws IllegalArgumentException on a repeated key.
            return builder.buildOrThrow();
        }

        /**
         * The module arrives from the factory; initialize passes it on to the repository factory.
         */
        private GenieAskTaskComponentImpl(final AppComponentImpl appComponentImplParam, final GenieAskRepositoryModule genieAskRepositoryModuleParam) {
            this.appComponentImpl = appComponentImplParam;
            initialize(genieAskRepositoryModuleParam);
        }

        @Override
        public void inject(GenieAskService instance) {
            // Delegates to the helper, which sets repository, factory and downloader.
            injectGenieAskService(instance);
        }

        @Override
        public void inject(ChatRoomMenuActivity instance) {
            // Delegates to the helper.
            injectChatRoomMenuActivity(instance);
        }

        @Override
        public void inject(ChatRoomAttachmentActivity instance) {}

        @Override
        public void inject(ChatRoomMenuActivityNew instance) {
            // Delegates to the helper.
            injectChatRoomMenuActivityNew(instance);
        }

        @Override
        public void inject(ChatRoomPinnedActivity instance) {
            // Delegates to the helper.
            injectChatRoomPinnedActivity(instance);
        }

        @Override
        public void inject(ChatRoomSettingActivity instance) {
            // Delegates to the helper.
            injectChatRoomSettingActivity(instance);
        }

        @Override
        public void inject(GenieAskChatNewActivity instance) {
            // Delegates to the helper, which sets downloader and factory.
            injectGenieAskChatNewActivity(instance);
        }

        @Override
        public void inject(ChatMediaGalleryActivity instance) {
            // Delegates to the helper.
            injectChatMediaGalleryActivity(instance);
        }

        @Override
        public void inject(GenieAskFragment instance) {
            // Delegates to the helper.
            injectGenieAskFragment(instance);
        }

        @Override
        public void inject(ChatRoomAttachmentActivityNew instance) {
            // Delegates to the helper.
            injectChatRoomAttachmentActivityNew(instance);
        }

        @Override
        public void inject(ChatMediaFragment instance) {
            // Delegates to the helper.
            injectChatMediaFragment(instance);
        }

        @Override
        public void inject(ChatDocsFragment instance) {
            // Delegates to the helper.
            injectChatDocsFragment(instance);
        }

        @Override
        public void inject(PreviewVideoActivity instance) {
            // Delegates to the helper.
            injectPreviewVideoActivity(instance);
        }

        @Override
        public void inject(GenieAskDownloadWorker instance) {
            // Delegates to the helper, which sets only the downloader.
            injectGenieAskDownloadWorker(instance);
        }
    }

    /**
     * Wires the online-lesson chat view model for ZoomCustomActivity from four repositories: chat,
     * attendance log, feedback and in-class quiz.
     */
    public static final class ChatOLTaskComponentImpl implements ChatOLTaskComponent {
        private final ChatOLTaskComponentImpl chatOLTaskComponentImpl = this;
        private Provider inClassQuizRemoteDataStoreImplProvider;
        private Provider inClassQuizRepositoryImplProvider;
        private Provider chatOLViewModelImplProvider;
        /**
         * App graph, read for the application, uid, user id and connection check.
         */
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

        /**
         * The activity takes the factory through its online-lesson setter.
         */
        private ZoomCustomActivity injectZoomCustomActivity(ZoomCustomActivity instance) {
            ZoomCustomActivity_MembersInjector.injectChatOLViewModelFactory(instance, coreViewModelFactory());
            return instance;
        }

        /**
         * New two-key map and factory per call.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        // The view model is reachable both by its implementation class and by its interface.
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // ImmutableMap.of with two pairs throws IllegalArgumentException on a duplicate key,
            // as buildOrThrow does.
            return ImmutableMap.of(ChatOLViewModelImpl.class, chatOLViewModelImplProvider, ChatOLViewModel.class, chatOLViewModelImplProvider);
        }

        private void initialize() {
            // Student name, device id and level name come from the application; only the chat
            // remote store takes them.
            this.provideStudentNameProvider = ChatValue_ProvideStudentNameFactory.create(appComponentImpl.provideGbApplicationProvider);
            this.provideDeviceIdProvider = ChatValue_ProvideDeviceIdFactory.create(appComponentImpl.provideGbApplicationProvider);
            this.provideStudentLevelNameProvider = ChatValue_ProvideStudentLevelNameFactory.create(appComponentImpl.provideGbApplicationProvider);
            // Chat remote store takes ten inputs, mixing the sync API, realtime database and auth
            // with the student values just built. The local is the same object as the field set
            // next.
            ChatOlRemoteDataStoreImpl_Factory create = ChatOlRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, FirebaseValue_ProvideFirebaseRtdbFactory.create(), ChatValue_ProvideFirebaseAuthFactory.create(), appComponentImpl.provideUserIdProvider, this.provideStudentNameProvider, this.provideDeviceIdProvider, this.provideStudentLevelNameProvider);
            this.chatOlRemoteDataStoreImplProvider = create;
            // Chat repository pairs the remote store with a cache store created inline, the user
            // id and the realtime database.
            this.chatOlRepositoryImplProvider = ChatOlRepositoryImpl_Factory.create(create, ChatOlCacheDataStoreImpl_Factory.create(), appComponentImpl.provideUserIdProvider, FirebaseValue_ProvideFirebaseRtdbFactory.create());
            // Attendance remote store needs only the realtime database.
            GCLogAttendanceRemoteDataStoreImpl_Factory create2 = GCLogAttendanceRemoteDataStoreImpl_Factory.create(FirebaseValue_ProvideFirebaseRtdbFactory.create());
            this.gCLogAttendanceRemoteDataStoreImplProvider = create2;
            // Attendance repository adds the IO dispatcher.
            this.gCLogAttendanceRepositoryImplProvider = GCLogAttendanceRepositoryImpl_Factory.create(create2, CoroutineModule_ProvideIODispatcherFactory.create());
            // Date util used only by the feedback local store.
            KotlinDateUtil_Factory create3 = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
            this.kotlinDateUtilProvider = create3;
            this.gCFeedbackLocalDataStoreImplProvider = GCFeedbackLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, create3);
            // Feedback remote store also sends device and app versions.
            GCFeedbackRemoteDataStoreImpl_Factory create4 = GCFeedbackRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, BuildModule_ProvideDeviceVersionFactory.create(), BuildModule_ProvideAppVersionFactory.create());
            this.gCFeedbackRemoteDataStoreImplProvider = create4;
            // Feedback repository takes both feedback stores and the IO dispatcher.
            this.gCFeedbackRepositoryImplProvider = GCFeedbackRepositoryImpl_Factory.create(this.gCFeedbackLocalDataStoreImplProvider, create4, CoroutineModule_ProvideIODispatcherFactory.create());
            // Quiz remote store uses both the sync API and the realtime database.
            InClassQuizRemoteDataStoreImpl_Factory create5 = InClassQuizRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
            this.inClassQuizRemoteDataStoreImplProvider = create5;
            // Quiz repository adds the connection check.
            InClassQuizRepositoryImpl_Factory create6 = InClassQuizRepositoryImpl_Factory.create(create5, appComponentImpl.provideConnectionUtilProvider);
            this.inClassQuizRepositoryImplProvider = create6;
            // Built last, from the four repositories and the default dispatcher rather than the IO
            // one the repositories use.
            this.chatOLViewModelImplProvider = ChatOLViewModelImpl_Factory.create(this.chatOlRepositoryImplProvider, this.gCLogAttendanceRepositoryImplProvider, this.gCFeedbackRepositoryImplProvider, create6, CoroutineModule_ProvideDefaultDispatcherFactory.create());
        }

        /**
         * initialize runs before the component is returned.
         */
        private ChatOLTaskComponentImpl(final AppComponentImpl appComponentImplParam) {
            this.appComponentImpl = appComponentImplParam;
            initialize();
        }

        @Override
        public void inject(ZoomCustomActivity instance) {
            // Delegates to the helper.
            injectZoomCustomActivity(instance);
        }
    }

    /**
     * Builds the same GenieAsk repository and eleven view models as GenieAskTaskComponentImpl but
     * injects only GenieAskFragment. Its DoubleCheck repository is separate from the one in any
     * GenieAsk component.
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

        private final NotificationSettingTaskComponentImpl notificationSettingTaskComponentImpl = this;

        /**
         * App graph, read for the application, ids, connection check and analytics.
         */
        private final AppComponentImpl appComponentImpl;

        private Provider genieAskLocalDataStoreImplProvider;

        private Provider requestCreatorProvider;

        private Provider genieAskRemoteDataStoreImplProvider;

        private Provider kotlinDateUtilProvider;

        private Provider genieAskTrackRemoteDataStoreImplProvider;

        private Provider provideHiddenAlertMessageProvider;

        /**
         * Wrapped in DoubleCheck, so the view models of one component share one repository.
         */
        private Provider provideGenieAskRepoProvider;

        private Provider notificationSettingDaoProvider;

        private Provider notificationSettingLocalDataStoreImplProvider;

        private Provider notificationSettingRemoteDataStoreImplProvider;

        private Provider notificationSettingRepositoryImplProvider;

        private Provider smartToAskViewModelImplProvider;

        /**
         * The module goes only to the repository factory, as in the GenieAsk component.
         */
        private void initialize(GenieAskRepositoryModule genieAskRepositoryModuleParam) {
            // DAO provider built first because the local store takes it.
            this.genieAskDaoProvider = GenieAskDao_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            this.genieAskLocalDataStoreImplProvider = GenieAskLocalDataStoreImpl_Factory.create(
                    this.genieAskDaoProvider, appComponentImpl.provideGbApplicationProvider);
            // Request creator must come before the remote store and the repository.
            this.requestCreatorProvider = RequestCreator_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            // Same seventeen-input remote store as in the GenieAsk component.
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
            // Account local store over the app graph's account DAO.
            this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(
                    appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider,
                    appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
            this.kotlinDateUtilProvider = KotlinDateUtil_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            this.genieAskFileDownloaderProvider = GenieAskFileDownloader_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            // Track remote store on the GenieAsk core API service.
            this.genieAskTrackRemoteDataStoreImplProvider = GenieAskTrackRemoteDataStoreImpl_Factory.create(
                    appComponentImpl.provideGAskCoreApiServiceProvider,
                    CoreNetworkModule_ProvideApiKeyFactory.create(),
                    appComponentImpl.provideUidProvider);
            this.provideHiddenAlertMessageProvider = ChatValue_ProvideHiddenAlertMessageFactory.create(
                    appComponentImpl.provideGbApplicationProvider);
            // The GenieAsk repository is shared as a single instance within this component
            this.provideGenieAskRepoProvider = DoubleCheck.provider(GenieAskRepositoryModule_ProvideGenieAskRepoFactory.create(
                    genieAskRepositoryModuleParam,
                    this.genieAskLocalDataStoreImplProvider,
                    this.genieAskRemoteDataStoreImplProvider,
                    (Provider) GenieAskCacheDataStoreImpl_Factory.create(),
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
            // Room menu view model over the scoped repository.
            this.gARoomMenuViewModelImplProvider = GARoomMenuViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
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
            // Only the room setting view model takes this repository.
            this.notificationSettingRepositoryImplProvider = NotificationSettingRepositoryImpl_Factory.create(
                    this.notificationSettingLocalDataStoreImplProvider,
                    this.notificationSettingRemoteDataStoreImplProvider,
                    appComponentImpl.provideConnectionUtilProvider);
            this.gARoomSettingViewModelImplProvider = GARoomSettingViewModelImpl_Factory.create(
                    this.provideGenieAskRepoProvider, this.notificationSettingRepositoryImplProvider);
            this.gARoomMemberViewModelImplProvider = GARoomMemberViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, appComponentImpl.provideUserIdProvider,
                    this.provideGenieAskRepoProvider);
            // Chat view model also takes the user id and realtime database.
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
            // Needs only the application.
            this.gACompressingViewModelImplProvider = GACompressingViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider);
            this.smartToAskViewModelImplProvider = SmartToAskViewModelImpl_Factory.create(
                    appComponentImpl.provideGbApplicationProvider, this.provideGenieAskRepoProvider);
        }

        /**
         * New map and factory per call.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The only injection target of this component. The fragment's factory map still lists all
         * 22 keys.
         */
        private GenieAskFragment injectGenieAskFragment(GenieAskFragment genieAskFragment) {
            GenieAskFragment_MembersInjector.injectChannelViewModelFactory(genieAskFragment,
                    coreViewModelFactory());
            return genieAskFragment;
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Expected size 22 is eleven view models times two keys.
            ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(22);
            mapBuilder.put(GARoomMenuViewModelImpl.class, gARoomMenuViewModelImplProvider);
            mapBuilder.put(GARoomMenuViewModel.class, gARoomMenuViewModelImplProvider);
            mapBuilder.put(GARoomSettingViewModelImpl.class, gARoomSettingViewModelImplProvider);
            mapBuilder.put(GARoomSettingViewModel.class, gARoomSettingViewModelImplProvider);
            mapBuilder.put(GARoomMemberViewModelImpl.class, gARoomMemberViewModelImplProvider);
            mapBuilder.put(GARoomMemberViewModel.class, gARoomMemberViewModelImplProvider);
            mapBuilder.put(GenieAskChatViewModelImpl.class, genieAskChatViewModelImplProvider);
            mapBuilder.put(GenieAskChatViewModel.class, genieAskChatViewModelImplProvider);
            mapBuilder.put(ChatViewModelImpl.class, chatViewModelImplProvider);
            mapBuilder.put(ChatViewModel.class, chatViewModelImplProvider);
            mapBuilder.put(GenieAskChannelViewModelImpl.class, genieAskChannelViewModelImplProvider);
            mapBuilder.put(GenieAskChannelViewModel.class, genieAskChannelViewModelImplProvider);
            mapBuilder.put(GAPinnedMsgViewModelImpl.class, gAPinnedMsgViewModelImplProvider);
            mapBuilder.put(GAPinnedMsgViewModel.class, gAPinnedMsgViewModelImplProvider);
            mapBuilder.put(GAGalleryViewModelImpl.class, gAGalleryViewModelImplProvider);
            mapBuilder.put(GAGalleryViewModel.class, gAGalleryViewModelImplProvider);
            mapBuilder.put(GAAttachmentViewModelImpl.class, gAAttachmentViewModelImplProvider);
            mapBuilder.put(GAAttachmentViewModel.class, gAAttachmentViewModelImplProvider);
            mapBuilder.put(GACompressingViewModelImpl.class, gACompressingViewModelImplProvider);
            mapBuilder.put(GACompressingViewModel.class, gACompressingViewModelImplProvider);
            mapBuilder.put(SmartToAskViewModelImpl.class, smartToAskViewModelImplProvider);
            mapBuilder.put(SmartToAskViewModel.class, smartToAskViewModelImplProvider);
            // Throws IllegalArgumentException on a repeated key.
            return mapBuilder.buildOrThrow();
        }

        @Override
        public void inject(GenieAskFragment genieAskFragment) {
            injectGenieAskFragment(genieAskFragment);
        }

        /**
         * The module arrives from the factory; initialize hands it to the repository factory.
         */
        private NotificationSettingTaskComponentImpl(AppComponentImpl appComponentImpl,
                GenieAskRepositoryModule genieAskRepositoryModuleParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(genieAskRepositoryModuleParam);
        }
    }

    /**
     * Wires logout and subject repositories into the app-level account view model. It injects the
     * GenieAsk chat activity and fragment with a factory whose map knows only that view model.
     */
    public static final class AccountTaskComponentImpl implements AccountTaskComponent {

        private final AccountTaskComponentImpl accountTaskComponentImpl = this;

        /**
         * App graph, read for the application, uid, Realm, sessions and connection check.
         */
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
         * New two-key map and factory per call.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Builds a new downloader from the application on each call.
         */
        private GenieAskFileDownloader genieAskFileDownloader() {
            return new GenieAskFileDownloader(appComponentImpl.belritecApplication());
        }

    private void initialize() {
      // Notification token from the application, taken only by the logout remote store.
      this.provideNotifTokenProvider = LogoutValue_ProvideNotifTokenFactory.create(appComponentImpl.provideGbApplicationProvider);
      this.provideDeviceIdProvider = LogoutValue_ProvideDeviceIdFactory.create(appComponentImpl.provideGbApplicationProvider);
      // Logout remote store takes nine inputs: sync API, printer, GenieAsk chat service,
      // application, API key, uid, token, device id and key server. The token and device id must
      // be assigned first.
      this.logoutRemoteDataStoreImplProvider = LogoutRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), NetworkGenieAskModule_ProvideChatServiceFactory.create(), appComponentImpl.provideGbApplicationProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, provideNotifTokenProvider, provideDeviceIdProvider, LogoutValue_ProvideKeyServerFactory.create());
      this.syncTimePreferencesProvider = SyncTimePreferences_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Logout local store wraps the sync time preferences built on the line above.
      this.logoutLocalDataStoreImplProvider = LogoutLocalDataStoreImpl_Factory.create(syncTimePreferencesProvider);
      // App database from the application, taken by the logout repository.
      this.provideAppDatabaseProvider = LogoutValue_ProvideAppDatabaseFactory.create(appComponentImpl.provideGbApplicationProvider);
      // Logout repository needs both logout stores and the database, so it follows all three.
      this.logoutRepositoryImplProvider = LogoutRepositoryImpl_Factory.create(logoutRemoteDataStoreImplProvider, logoutLocalDataStoreImplProvider, provideAppDatabaseProvider, appComponentImpl.provideConnectionUtilProvider);
      this.syncSessionProvider = SyncSession_Factory.create(appComponentImpl.applicationProvider);
      // Subject DAO over the shared core Realm.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, appComponentImpl.providesContentSessionProvider, appComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Subject repository needs the sync session and both subject stores assigned above.
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      // Fully qualified because this AccountViewModelImpl_Factory, in the android package, shares
      // its simple name with the imported core one. It takes the logout repository, the subject
      // repository and remote config.
      this.accountViewModelImplProvider = com.belritec.android.viewmodel.account.AccountViewModelImpl_Factory.create(logoutRepositoryImplProvider, subjectRepositoryImplProvider, FirebaseValue_ProvideFirebaseRemoteConfigFactory.create());
    }

    private GenieAskChatNewActivity injectGenieAskChatNewActivity(GenieAskChatNewActivity instance) {
      // Downloader is set before the factory; the factory's map holds only the two account keys.
      GenieAskChatNewActivity_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
      GenieAskChatNewActivity_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
      return instance;
    }

    private GenieAskFragment injectGenieAskFragment(GenieAskFragment instance) {
      // The fragment's channel setter receives the account-only factory.
      GenieAskFragment_MembersInjector.injectChannelViewModelFactory(instance, coreViewModelFactory());
      return instance;
    }

    // Both the implementation and its interface resolve to the same provider
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Fully qualified class names keep these keys apart from the imported core AccountViewModel
      // and AccountViewModelImpl, which are different classes with the same simple names.
      Class<com.belritec.android.viewmodel.account.AccountViewModelImpl> accountViewModelImplClass = com.belritec.android.viewmodel.account.AccountViewModelImpl.class;
      Class<com.belritec.android.viewmodel.account.AccountViewModel> accountViewModelClass = com.belritec.android.viewmodel.account.AccountViewModel.class;
      // Local copy of the field; both keys map to this one provider.
      Provider accountViewModelImplProvider = this.accountViewModelImplProvider;
      return ImmutableMap.of(accountViewModelImplClass, accountViewModelImplProvider, accountViewModelClass, accountViewModelImplProvider);
    }

    /**
     * initialize runs before the component is returned.
     */
    private AccountTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    @Override
    public void inject(GenieAskChatNewActivity chatActivity) {
      // Delegates to the helper.
      injectGenieAskChatNewActivity(chatActivity);
    }

    @Override
    public void inject(GenieAskFragment fragment) {
      // Delegates to the helper.
      injectGenieAskFragment(fragment);
    }
    }

  public static final class ZoomTaskComponentFactory implements ZoomTaskComponent.Factory {
    /**
     * The graph each created Zoom component reads.
     */
    private final AppComponentImpl appComponentImpl;

    @Override
    public ZoomTaskComponent create() {
      // Each create() builds a new view model provider chain.
      return new ZoomTaskComponentImpl(appComponentImpl);
    }

    /**
     * Private: only the matching accessor on AppComponentImpl creates this factory, passing the
     * graph it belongs to.
     */
    private ZoomTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  /** Injects ZoomActivity's view model factory; ZoomViewModel and its Impl share one provider. */
  public static final class ZoomTaskComponentImpl implements ZoomTaskComponent {
    /**
     * Final and set once in the constructor; inject reuses it for every activity this component
     * serves.
     */
    private final Provider zoomViewModelImplProvider;

    private ZoomTaskComponentImpl(AppComponentImpl appComponentImpl) {
      // The repository reads the apps config through a data store built as the splash screen's is.
      Provider remoteDataStoreProvider = () -> new AppsConfigTaskComponentImpl(appComponentImpl).appsConfigRemoteDataStoreImpl();
      // The lambda works as a Provider because javax.inject.Provider has the single method get().
      // Each get() builds a new AppsConfigTaskComponentImpl and a new store; the repository also
      // takes the connection check.
      zoomViewModelImplProvider = ZoomViewModelImpl_Factory.create(AppsConfigRepositoryImpl_Factory.create(remoteDataStoreProvider, appComponentImpl.provideConnectionUtilProvider));
    }

    @Override
    public void inject(ZoomActivity activity) {
      // Each injection gets a new CoreViewModelFactory with a two-key map, both keys on the one
      // view model provider.
      ZoomActivity_MembersInjector.injectFactory(activity, new CoreViewModelFactory(ImmutableMap.of(ZoomViewModelImpl.class, zoomViewModelImplProvider, ZoomViewModel.class, zoomViewModelImplProvider)));
    }
  }

  public static final class SubjectTaskComponentFactory implements SubjectTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SubjectTaskComponent create() {
      // Building a subject component also builds a pricing component inside it.
      return new SubjectTaskComponentImpl(appComponentImpl);
    }

    /**
     * Private, so only AppComponentImpl creates it.
     */
    private SubjectTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class PricingTaskComponentFactory implements PricingTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public PricingTaskComponent create() {
      // Each call wires a full pricing graph.
      return new PricingTaskComponentImpl(appComponentImpl);
    }

    private PricingTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class ArenaTaskComponentFactory implements ArenaTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ArenaTaskComponent create() {
      // Creates a component that holds only the graph reference.
      return new ArenaTaskComponentImpl(appComponentImpl);
    }

    private ArenaTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class MainTaskComponentFactory implements MainTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public MainTaskComponent create() {
      // Each call wires the main graph's providers anew.
      return new MainTaskComponentImpl(appComponentImpl);
    }

    private MainTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class ExamResultTaskComponentFactory implements ExamResultTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ExamResultTaskComponent create() {
      // Each call wires the exam result graph's providers anew.
      return new ExamResultTaskComponentImpl(appComponentImpl);
    }

    private ExamResultTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class GenieAskTaskComponentFactory implements GenieAskTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public GenieAskTaskComponent create() {
      // A new GenieAskRepositoryModule per component, so nothing module-level carries over between
      // components.
      return new GenieAskTaskComponentImpl(appComponentImpl, new GenieAskRepositoryModule());
    }

    private GenieAskTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class ChatOLTaskComponentFactory implements ChatOLTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ChatOLTaskComponent create() {
      // Each call wires the online-lesson graph anew.
      return new ChatOLTaskComponentImpl(appComponentImpl);
    }

    private ChatOLTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class NotificationSettingTaskComponentFactory implements NotificationSettingTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public NotificationSettingTaskComponent create() {
      // Also passes a new module, so this component's repository is separate from any GenieAsk
      // component's.
      return new NotificationSettingTaskComponentImpl(appComponentImpl, new GenieAskRepositoryModule());
    }

    private NotificationSettingTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class AccountTaskComponentFactory implements AccountTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public AccountTaskComponent create() {
      // Each call wires the logout and subject paths anew.
      return new AccountTaskComponentImpl(appComponentImpl);
    }

    private AccountTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  public static final class AppsConfigTaskComponentFactory implements AppsConfigTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public AppsConfigTaskComponent create() {
      // Creates a component with no provider fields; its store is built at injection time.
      return new AppsConfigTaskComponentImpl(appComponentImpl);
    }

    private AppsConfigTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
    }

  /**
   * Builds the apps-config remote data store directly, without provider fields, and hands it to
   * the splash activity and the messaging service. The Zoom component also borrows its builder.
   */
  public static final class AppsConfigTaskComponentImpl implements AppsConfigTaskComponent {
    /**
     * Each call constructs a new data store with current values: the uid from a fresh session and
     * the device id, both read from the app graph at that moment. Argument order matches the
     * provider-based wiring in the main component.
     */
    private AppsConfigRemoteDataStoreImpl appsConfigRemoteDataStoreImpl() {
      // Module methods are called directly, so each call asks each method again instead of going
      // through a Provider.
      return new AppsConfigRemoteDataStoreImpl(NetworkModule_ProvideApiInterfaceSyncFactory.provideApiInterfaceSync(), FirebaseValue_ProvideFirebaseRtdbFactory.provideFirebaseRtdb(), new ApiResponsePrinter(), CoreNetworkModule_ProvideApiKeyFactory.provideApiKey(), appComponentImpl.namedString(), appComponentImpl.namedString2(), BuildModule_ProvideAppVersionFactory.provideAppVersion(), NetworkModule_ProvideServerKeyFactory.provideServerKey(), BuildModule_ProvideOSVersionFactory.provideOSVersion());
    }

    private KotlinSplashActivity injectKotlinSplashActivity(KotlinSplashActivity instance) {
      // The splash activity receives a built store rather than a Provider, so its uid is fixed at
      // injection time.
      KotlinSplashActivity_MembersInjector.injectRemoteDataStore(instance, appsConfigRemoteDataStoreImpl());
      return instance;
    }

    private GbFirebaseMessagingService injectGbFirebaseMessagingService(
        GbFirebaseMessagingService instance) {
      // The messaging service likewise gets its own store, built when it is injected.
      GbFirebaseMessagingService_MembersInjector.injectRemoteDataStore(instance, appsConfigRemoteDataStoreImpl());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final AppsConfigTaskComponentImpl appsConfigTaskComponentImpl = this;

    /**
     * Stores the graph; nothing else is wired until an inject call.
     */
    private AppsConfigTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(KotlinSplashActivity kotlinSplashActivity) {
      // Delegates to the helper.
      injectKotlinSplashActivity(kotlinSplashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Nothing to inject
    }

    @Override
    public void inject(GbFirebaseMessagingService service) {
      // Delegates to the helper.
      injectGbFirebaseMessagingService(service);
    }
    }
}
