package com.belritec.android.di.component;

import com.belritec.android.database.preferences.SyncTimePreferences_Factory;
import com.belritec.android.datastore.appsconfig.AppsConfigLocalDataStoreImpl_Factory;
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
import com.belritec.android.datastore.main.MainLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.main.MainRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.master.MasterLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingDao_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.notificationsetting.NotificationSettingRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.performanceReport.PerformanceReportRemoteDataStoreImpl_Factory;
import com.belritec.android.datastore.profile.ProfileDao_Factory;
import com.belritec.android.datastore.profile.ProfileLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.profile.ProfileRemoteDataStoreImpl_Factory;
import com.belritec.android.di.module.BuildModule_ProvideAppVersionFactory;
import com.belritec.android.di.module.BuildModule_ProvideOSVersionFactory;
import com.belritec.android.di.module.FirebaseValue_ProvideFirebaseRtdbFactory;
import com.belritec.android.di.module.NetworkModule_ProvideApiInterfaceSyncFactory;
import com.belritec.android.di.module.NetworkModule_ProvideServerKeyFactory;
import com.belritec.android.repository.arenapopup.ArenaPopupRepositoryImpl_Factory;
import com.belritec.android.repository.badges.BadgesRepositoryImpl_Factory;
import com.belritec.android.repository.examresult.ExamResultRepositoryImpl_Factory;
import com.belritec.android.repository.main.MainRepositoryImpl_Factory;
import com.belritec.android.repository.notificationsetting.NotificationSettingRepositoryImpl_Factory;
import com.belritec.android.repository.performanceReport.PerformanceReportRepositoryImpl_Factory;
import com.belritec.android.repository.profile.ProfileRepositoryImpl_Factory;
import com.belritec.android.util.ApiResponsePrinter_Factory;
import com.belritec.android.util.KotlinDateUtil_Factory;
import com.belritec.android.util.RequestCreator_Factory;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModelImpl_Factory;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModelImpl_Factory;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModelImpl_Factory;
import com.belritec.android.viewmodel.examresult.ExamResultViewModelImpl_Factory;
import com.belritec.android.viewmodel.main.MainViewModel2Impl_Factory;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModelImpl_Factory;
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
import com.belritec.student.core.repository.account.AccountRepositoryImpl_Factory;
import com.belritec.student.core.repository.smart2class.Smart2ClassRepositoryImpl_Factory;
import com.belritec.student.core.repository.subject.SubjectRepositoryImpl_Factory;
import com.belritec.student.core.repository.subscription.SubscriptionRepositoryImpl_Factory;
import com.belritec.student.core.util.AppUtil_Factory;
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.AccountViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.LoginViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.account.SignUpViewModelImpl_Factory;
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
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl_Factory;
import com.belritec.student.geniesmart.util.DateUtil_Factory;
import com.belritec.student.geniesmart.util.GSMApiPrinter_Factory;

import javax.inject.Provider;

public final class DaggerAppComponent {
  /**
   * Holds one provider field per binding used by MainTaskComponent. Bindings that belong to the
   * whole application come from appComponentImpl instead of being duplicated here.
   */
  public static final class MainTaskComponentImpl implements MainTaskComponent {
    /**
     * Every provider field here has the same declared type, so swapping two of them in a create
     * call still compiles. Argument order has to be checked by hand against each factory's create
     * parameters. The fields are non-final because initialize() fills them, not their
     * declarations.
     */
    private Provider campaignPopupRemoteDataStoreImplProvider;

    private Provider campaignPopupLocalDataStoreImplProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider mainRemoteDataStoreImplProvider;

    private Provider syncTimePreferencesProvider;

    private Provider syncSessionProvider;

    private Provider notificationSessionProvider;

    private Provider coreMasterDaoProvider;

    private Provider gSMMasterDaoProvider;

    private Provider mainLocalDataStoreImplProvider;

    private Provider appsConfigRemoteDataStoreImplProvider;

    private Provider appsConfigLocalDataStoreImplProvider;

    private Provider kotlinDateUtilProvider;

    private Provider mainRepositoryImplProvider;

    private Provider badgeLocalDataStoreImplProvider;

    private Provider badgesRemoteDataStoreImplProvider;

    private Provider badgesRepositoryImplProvider;

    private Provider profileDaoProvider;

    private Provider profileLocalDataStoreImplProvider;

    private Provider profileRemoteDataStoreImplProvider;

    private Provider masterLocalDataStoreImplProvider;

    private Provider profileRepositoryImplProvider;

    private Provider realmSubjectDaoProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider subjectRemoteDataStoreImplProvider;

    private Provider subjectRepositoryImplProvider;

    private Provider tooltipSessionProvider;

    private Provider realmSubscriptionDaoProvider;

    private Provider subscriptionLocalDataStoreImplProvider;

    private Provider subscriptionRemoteDataStoreImplProvider;

    private Provider subscriptionRepositoryImplProvider;

    private Provider notificationSettingDaoProvider;

    private Provider notificationSettingLocalDataStoreImplProvider;

    private Provider notificationSettingRemoteDataStoreImplProvider;

    private Provider notificationSettingRepositoryImplProvider;

    private Provider dateUtilProvider;

    private Provider worksheetDaoProvider;

    private Provider worksheetLocalDataStoreImplProvider;

    private Provider worksheetRemoteDataStoreImplProvider;

    private Provider hintRemoteDataStoreImplProvider;

    private Provider worksheetRepositoryImplProvider;

    private Provider genieClassCatalogRemoteDataStoreImplProvider;

    private Provider genieClassCatalogRepositoryImplProvider;

    private Provider smart2ClassRemoteDataStoreImplProvider;

    private Provider smart2ClassRepositoryImplProvider;

    private Provider mainViewModel2ImplProvider;

    private Provider examResultRemoteDataStoreImplProvider;

    private Provider examResultLocalDataStoreImplProvider;

    private Provider examResultRepositoryImplProvider;

    private Provider examResultViewModelImplProvider;

    private Provider requestCreatorProvider;

    private Provider examResultInsertEditViewModelImplProvider;

    private Provider examResultPopUpViewModelImplProvider;

    private Provider performanceReportRemoteDataStoreImplProvider;

    private Provider performanceReportRepositoryImplProvider;

    private Provider performanceReportViewModelImplProvider;

    private Provider arenaPopupRemoteDataStoreImplProvider;

    private Provider arenaPopupLocalDataStoreImplProvider;

    private Provider arenaPopupRepositoryImplProvider;

    private Provider arenaPopupViewModelImplProvider;

    private Provider streakRemoteDataStoreImplProvider;

    private Provider streakPreferencesProvider;

    private Provider streakLocalDataStoreImplProvider;

    private Provider streakRepositoryImplProvider;

    private Provider worksheetViewModelImplProvider;

    private Provider mockExamViewModelImplProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider accountRepositoryImplProvider;

    private Provider loginViewModelImplProvider;

    private Provider forgotPasswordViewModelImplProvider;

    private Provider accountDeletionViewModelImplProvider;

    private Provider accountViewModelImplProvider;

    private Provider signUpViewModelImplProvider;

    private Provider accountSettingsViewModelImplProvider;

    private Provider changePasswordViewModelImplProvider;

    private Provider editContactInfoViewModelImplProvider;

    /**
     * Source of the application-wide bindings read throughout initialize(), such as
     * provideUidProvider, provideConnectionUtilProvider and userSessionProvider. These are taken
     * from here rather than rebuilt in this component.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Assigns every provider field in one pass, and the line order is a dependency order. Each
     * line may read only fields assigned on earlier lines, or fields of appComponentImpl. Moving a
     * line above one whose field it reads would pass a still-null field into that factory, since
     * Java fields stay null until assigned. appComponentImpl itself must already be set when this
     * runs, or the first line throws NullPointerException.
     */
    private void initialize() {
      // Most remote data stores in this method follow one argument pattern: an API source, the API
      // key factory, then provideUidProvider. The worksheet, hint and account remote stores depart
      // from it.
      this.campaignPopupRemoteDataStoreImplProvider = CampaignPopupRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.campaignPopupLocalDataStoreImplProvider = CampaignPopupLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Built early, outside the account section, because mainRepositoryImplProvider needs it.
      // accountRepositoryImplProvider, much further down, reuses this same field rather than
      // building its own.
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider, appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
      this.mainRemoteDataStoreImplProvider = MainRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // Shared by the main, badge and profile local data stores, so it must precede all three.
      this.syncTimePreferencesProvider = SyncTimePreferences_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // syncSessionProvider is read by both master DAOs and by the subject, subscription,
      // worksheet and streak repositories, so it has to stay ahead of all of them. Any change to
      // its inputs reaches every one of those bindings.
      this.syncSessionProvider = SyncSession_Factory.create(appComponentImpl.applicationProvider);
      this.notificationSessionProvider = NotificationSession_Factory.create(appComponentImpl.applicationProvider);
      // coreMasterDaoProvider needs syncSessionProvider and notificationSessionProvider from the
      // lines above. gSMMasterDaoProvider on the next line needs only syncSessionProvider.
      // gSMMasterDaoProvider is later reused by masterLocalDataStoreImplProvider for the profile
      // repository, so both the main and profile paths share one field.
      this.coreMasterDaoProvider = CoreMasterDao_Factory.create(syncSessionProvider, appComponentImpl.providesContentSessionProvider, notificationSessionProvider);
      this.gSMMasterDaoProvider = GSMMasterDao_Factory.create(appComponentImpl.providesRealmProvider, syncSessionProvider);
      this.mainLocalDataStoreImplProvider = MainLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, syncTimePreferencesProvider, coreMasterDaoProvider, gSMMasterDaoProvider);
      this.appsConfigRemoteDataStoreImplProvider = AppsConfigRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), FirebaseValue_ProvideFirebaseRtdbFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, appComponentImpl.provideUniqueDeviceIdProvider, BuildModule_ProvideAppVersionFactory.create(), NetworkModule_ProvideServerKeyFactory.create(), BuildModule_ProvideOSVersionFactory.create());
      this.appsConfigLocalDataStoreImplProvider = AppsConfigLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.kotlinDateUtilProvider = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
      // Takes nine inputs in fixed positions. The two campaign popup stores, the account and main
      // stores, the two apps-config stores and kotlinDateUtilProvider must all be assigned by now,
      // which is why those lines sit directly above.
      this.mainRepositoryImplProvider = MainRepositoryImpl_Factory.create(campaignPopupRemoteDataStoreImplProvider, campaignPopupLocalDataStoreImplProvider, accountLocalDataStoreImplProvider, mainRemoteDataStoreImplProvider, mainLocalDataStoreImplProvider, appsConfigRemoteDataStoreImplProvider, appsConfigLocalDataStoreImplProvider, kotlinDateUtilProvider, appComponentImpl.provideConnectionUtilProvider);
      this.badgeLocalDataStoreImplProvider = BadgeLocalDataStoreImpl_Factory.create(syncTimePreferencesProvider);
      this.badgesRemoteDataStoreImplProvider = BadgesRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.badgesRepositoryImplProvider = BadgesRepositoryImpl_Factory.create(badgeLocalDataStoreImplProvider, badgesRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.profileDaoProvider = ProfileDao_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.profileLocalDataStoreImplProvider = ProfileLocalDataStoreImpl_Factory.create(profileDaoProvider, syncTimePreferencesProvider);
      this.profileRemoteDataStoreImplProvider = ProfileRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.masterLocalDataStoreImplProvider = MasterLocalDataStoreImpl_Factory.create(gSMMasterDaoProvider);
      this.profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(profileLocalDataStoreImplProvider, profileRemoteDataStoreImplProvider, masterLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // realmSubjectDaoProvider and realmSubscriptionDaoProvider take the same three
      // appComponentImpl inputs in the same order.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      // subjectLocalDataStoreImplProvider is read again by accountRepositoryImplProvider near the
      // end of this method.
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, appComponentImpl.providesContentSessionProvider, appComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      this.tooltipSessionProvider = TooltipSession_Factory.create(appComponentImpl.applicationProvider);
      this.realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider, appComponentImpl.provideUserIdProvider);
      this.subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
      this.notificationSettingDaoProvider = NotificationSettingDao_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.notificationSettingLocalDataStoreImplProvider = NotificationSettingLocalDataStoreImpl_Factory.create(notificationSettingDaoProvider);
      this.notificationSettingRemoteDataStoreImplProvider = NotificationSettingRemoteDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.notificationSettingRepositoryImplProvider = NotificationSettingRepositoryImpl_Factory.create(notificationSettingLocalDataStoreImplProvider, notificationSettingRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      // dateUtilProvider feeds worksheetDaoProvider on the next line, and later both
      // worksheetViewModelImplProvider and mockExamViewModelImplProvider. It is a separate field
      // from kotlinDateUtilProvider, which is the one passed to the main repository and to the
      // exam result and arena popup view models.
      this.dateUtilProvider = DateUtil_Factory.create(appComponentImpl.applicationProvider);
      this.worksheetDaoProvider = WorksheetDao_Factory.create(dateUtilProvider, appComponentImpl.providesRealmProvider);
      this.worksheetLocalDataStoreImplProvider = WorksheetLocalDataStoreImpl_Factory.create(worksheetDaoProvider);
      this.worksheetRemoteDataStoreImplProvider = WorksheetRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.userSessionProvider);
      // The hint store is the only binding here that takes two API providers and both
      // provideBearerUidProvider and provideUidProvider. Because the arguments are positional,
      // swapping either pair would still compile.
      this.hintRemoteDataStoreImplProvider = HintRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, appComponentImpl.providesAiAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideBearerUidProvider, appComponentImpl.provideUidProvider, appComponentImpl.provideLevelIdProvider);
      this.worksheetRepositoryImplProvider = WorksheetRepositoryImpl_Factory.create(appComponentImpl.provideConnectionUtilProvider, worksheetLocalDataStoreImplProvider, worksheetRemoteDataStoreImplProvider, hintRemoteDataStoreImplProvider, syncSessionProvider, appComponentImpl.userSessionProvider, appComponentImpl.provideUidProvider);
      this.genieClassCatalogRemoteDataStoreImplProvider = GenieClassCatalogRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.genieClassCatalogRepositoryImplProvider = GenieClassCatalogRepositoryImpl_Factory.create(genieClassCatalogRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(appComponentImpl.userSessionProvider, appComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      // Takes ten repository fields, so every repository line above must run first. The user and
      // level id providers come last in its argument list, after the repositories.
      this.mainViewModel2ImplProvider = MainViewModel2Impl_Factory.create(appComponentImpl.provideGbApplicationProvider, mainRepositoryImplProvider, badgesRepositoryImplProvider, profileRepositoryImplProvider, subjectRepositoryImplProvider, subscriptionRepositoryImplProvider, notificationSettingRepositoryImplProvider, worksheetRepositoryImplProvider, genieClassCatalogRepositoryImplProvider, smart2ClassRepositoryImplProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideLevelIdProvider);
      this.examResultRemoteDataStoreImplProvider = ExamResultRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      // The exam result DAO factory is created inline rather than kept in Provider field, so no other
      // binding in this component receives it.
      this.examResultLocalDataStoreImplProvider = ExamResultLocalDataStoreImpl_Factory.create(ExamResultDao_Factory.create());
      this.examResultRepositoryImplProvider = ExamResultRepositoryImpl_Factory.create(examResultLocalDataStoreImplProvider, examResultRemoteDataStoreImplProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.provideConnectionUtilProvider);
      this.examResultViewModelImplProvider = ExamResultViewModelImpl_Factory.create(examResultRepositoryImplProvider, kotlinDateUtilProvider);
      this.requestCreatorProvider = RequestCreator_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.examResultInsertEditViewModelImplProvider = ExamResultInsertEditViewModelImpl_Factory.create(examResultRepositoryImplProvider, requestCreatorProvider);
      this.examResultPopUpViewModelImplProvider = ExamResultPopUpViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, examResultRepositoryImplProvider, subjectRepositoryImplProvider);
      this.performanceReportRemoteDataStoreImplProvider = PerformanceReportRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.performanceReportRepositoryImplProvider = PerformanceReportRepositoryImpl_Factory.create(performanceReportRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.performanceReportViewModelImplProvider = PerformanceReportViewModelImpl_Factory.create(performanceReportRepositoryImplProvider);
      this.arenaPopupRemoteDataStoreImplProvider = ArenaPopupRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.arenaPopupLocalDataStoreImplProvider = ArenaPopupLocalDataStoreImpl_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.arenaPopupRepositoryImplProvider = ArenaPopupRepositoryImpl_Factory.create(arenaPopupRemoteDataStoreImplProvider, arenaPopupLocalDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider);
      this.arenaPopupViewModelImplProvider = ArenaPopupViewModelImpl_Factory.create(arenaPopupRepositoryImplProvider, kotlinDateUtilProvider);
      this.streakRemoteDataStoreImplProvider = StreakRemoteDataStoreImpl_Factory.create(appComponentImpl.providesGenieSmartAPIProvider, GSMApiPrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.streakPreferencesProvider = StreakPreferences_Factory.create(appComponentImpl.applicationProvider);
      this.streakLocalDataStoreImplProvider = StreakLocalDataStoreImpl_Factory.create(streakPreferencesProvider);
      this.streakRepositoryImplProvider = StreakRepositoryImpl_Factory.create(appComponentImpl.provideConnectionUtilProvider, streakRemoteDataStoreImplProvider, streakLocalDataStoreImplProvider, syncSessionProvider);
      // Reads the streak, worksheet, subject and smart2class repository fields plus
      // dateUtilProvider, so the streak lines just above have to stay before it.
      this.worksheetViewModelImplProvider = WorksheetViewModelImpl_Factory.create(streakRepositoryImplProvider, worksheetRepositoryImplProvider, subjectRepositoryImplProvider, smart2ClassRepositoryImplProvider, dateUtilProvider, appComponentImpl.provideTimeManagerProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideSubjectIdProvider);
      this.mockExamViewModelImplProvider = MockExamViewModelImpl_Factory.create(worksheetRepositoryImplProvider, dateUtilProvider, appComponentImpl.provideUserIdProvider, appComponentImpl.provideSubjectIdProvider);
      // Unlike most remote stores in this method, this one gets no provideUidProvider. Instead it
      // takes applicationProvider, userSessionProvider and the notificationSessionProvider field
      // built near the top. It also takes two API providers in a fixed order.
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, appComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.applicationProvider, appComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      // This single repository field is the shared input of all seven account view models below
      // it. Changing its wiring changes every one of them. It also reads
      // subjectLocalDataStoreImplProvider, so the subject lines must stay above this section.
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, accountRemoteDataStoreImplProvider, appComponentImpl.providesEventBusProvider);
      this.loginViewModelImplProvider = LoginViewModelImpl_Factory.create(accountRepositoryImplProvider, subscriptionRepositoryImplProvider, subjectRepositoryImplProvider);
      this.forgotPasswordViewModelImplProvider = ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider = AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(accountRepositoryImplProvider, subjectRepositoryImplProvider, appComponentImpl.provideUserIdProvider);
      this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(accountRepositoryImplProvider, tooltipSessionProvider, appComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider = AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider = ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider = EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
    }
  }
}
