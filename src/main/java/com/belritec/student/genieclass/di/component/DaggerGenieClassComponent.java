/*
 * Builds the object graph for the genie class screens from Dagger providers. A root component
 * holds the providers that several screens share, and ten subcomponents each add the data stores,
 * repositories and view models for one screen group. Callers start at factory(), pass the
 * Application to Factory.create, then ask the root for a subcomponent factory and call create()
 * and inject(...) on the result. The root fills every provider field in its constructor, and each
 * subcomponent reads those fields when it is created, so each DoubleCheck-wrapped object exists
 * once per root and is shared by all its subcomponents. Every inject call hands its target a new
 * GcViewModelFactory backed by a map from view model classes to providers.
 */
package com.belritec.student.genieclass.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.belritec.student.core.account.UserSession_Factory;
import com.belritec.student.core.database.realm.account.RealmAccountDao_Factory;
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
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideConnectionUtilFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideEmailFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideLevelIdFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidePhoneNumberFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideUidFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideUserIdFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesAppTypeFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesContentSessionFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreAPIFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreAppFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreRealmFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesCoreUserAPIFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesMainRetrofitGBFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesStreamRetrofitGBFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidesUsersRetrofitGBFactory;
import com.belritec.student.core.di.module.CoreUtilModule_ProvidesEventBusFactory;
import com.belritec.student.core.di.module.CoreUtilModule_ProvidesFirebaseAnalyticFactory;
import com.belritec.student.core.di.module.CoreUtilModule_ProvidesGrowthBookFactory;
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
import com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity;
import com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity_MembersInjector;
import com.belritec.student.genieclass.activity.GenieClassPageTestActivity;
import com.belritec.student.genieclass.activity.GenieClassPageTestActivity_MembersInjector;
import com.belritec.student.genieclass.activity.LiveLessonFeedbackActivity;
import com.belritec.student.genieclass.activity.LiveLessonFeedbackActivity_MembersInjector;
import com.belritec.student.genieclass.activity.LiveLessonLiveKitActivity;
import com.belritec.student.genieclass.activity.LiveLessonLiveKitActivity_MembersInjector;
import com.belritec.student.genieclass.activity.LiveLessonWowzaActivity;
import com.belritec.student.genieclass.activity.LiveLessonWowzaActivity_MembersInjector;
import com.belritec.student.genieclass.activity.PrePostQuizActivity;
import com.belritec.student.genieclass.activity.PrePostQuizActivity_MembersInjector;
import com.belritec.student.genieclass.activity.QuizReportActivity;
import com.belritec.student.genieclass.activity.QuizReportActivity_MembersInjector;
import com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity;
import com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity_MembersInjector;
import com.belritec.student.genieclass.activity.ShowMoreCatalogActivity;
import com.belritec.student.genieclass.activity.ShowMoreCatalogActivity_MembersInjector;
import com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity;
import com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity_MembersInjector;
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.catalog.GenieClassScheduleSource_Factory;
import com.belritec.student.genieclass.datastore.chat.ChatCacheDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.chat.ChatRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.chat.LiveKitChatRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.class2smart.Class2SmartRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.feedback.LiveLessonFeedbackRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.inclassquiz.InClassQuizRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.log.LogRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.performancereport.PerformanceReportRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.spotlight.SpotlightRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.tooltip.TooltipLocalDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.trafficlight.TrafficLightRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.datastore.worksheet.WorksheetRemoteDataStoreImpl_Factory;
import com.belritec.student.genieclass.di.module.BuildModule_ProvideAppVersionFactory;
import com.belritec.student.genieclass.di.module.BuildModule_ProvideDeviceVersionFactory;
import com.belritec.student.genieclass.di.module.CoroutineModule_ProvideDefaultDispatcherFactory;
import com.belritec.student.genieclass.di.module.GcViewModelFactory;
import com.belritec.student.genieclass.di.module.GenieClassModule_ProvidesGenieClassAPIFactory;
import com.belritec.student.genieclass.di.module.GenieClassModule_ProvidesStreamAPIFactory;
import com.belritec.student.genieclass.di.module.GenieClassModule_ProvidesUserAPIFactory;
import com.belritec.student.genieclass.di.module.NetworkModule_ProvideFirebaseAuthFactory;
import com.belritec.student.genieclass.di.module.NetworkModule_ProvideFirebaseRtdbFactory;
import com.belritec.student.genieclass.di.module.chat.ChatInfoModule_ProvideDeviceIdFactory;
import com.belritec.student.genieclass.di.module.chat.ChatInfoModule_ProvideStudentLevelNameFactory;
import com.belritec.student.genieclass.di.module.chat.ChatInfoModule_ProvideStudentNameFactory;
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment;
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment_MembersInjector;
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.chat.ChatRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.feedback.LiveLessonFeedbackRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.livekit.LiveLessonLiveKitRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.log.LogRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.performancereport.PerformanceReportRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.spotlight.SpotlightRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.tooltip.TooltipRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepositoryImpl_Factory;
import com.belritec.student.genieclass.repository.worksheet.WorksheetRepositoryImpl_Factory;
import com.belritec.student.genieclass.utils.LiveLessonUtils_Factory;
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel;
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModelImpl;
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModel;
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModelImpl;
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel;
import com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModelImpl;
import com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModel;
import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModelImpl;
import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel;
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModelImpl;
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.prepostquiz.PrePostQuizViewModel;
import com.belritec.student.genieclass.viewmodel.prepostquiz.PrePostQuizViewModelImpl;
import com.belritec.student.genieclass.viewmodel.prepostquiz.PrePostQuizViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModel;
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModelImpl;
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.sample.TestCatalogViewModel;
import com.belritec.student.genieclass.viewmodel.sample.TestCatalogViewModelImpl;
import com.belritec.student.genieclass.viewmodel.sample.TestCatalogViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.showmorecatalog.ShowMoreCatalogViewModel;
import com.belritec.student.genieclass.viewmodel.showmorecatalog.ShowMoreCatalogViewModelImpl;
import com.belritec.student.genieclass.viewmodel.showmorecatalog.ShowMoreCatalogViewModelImpl_Factory;
import com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel;
import com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModelImpl;
import com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModelImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

/**
 * factory() is the only way to obtain Provider component, because this class and its Factory both have
 * private constructors.
 */
public final class DaggerGenieClassComponent {

  /**
   * Never called, so the outer class has no instances; it only groups the nested component types
   * and the static entry point below.
   */
  private DaggerGenieClassComponent() {
  }

  /**
   * Each call returns a new Factory, which keeps no state. Two roots created this way are fully
   * independent: each one runs its own initialize and so owns its own memoized realm, app, event
   * bus, analytics, growth book and app type objects.
   */
  public static GenieClassComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The only implementation of GenieClassComponent.Factory here. Its single job is to turn an
   * Application into a root component that is already fully wired.
   */
  public static final class Factory implements GenieClassComponent.Factory {

    /**
     * Each call builds and initializes a separate root, so nothing is shared between two roots
     * made by the same Factory.
     */
    @Override
    public GenieClassComponent create(Application application) {
      // The result is discarded. The call exists because getClass() throws NullPointerException
      // when application is null, so a missing Application fails at creation time and not later,
      // when some provider first asks for it.
      application.getClass();
      // The constructor runs initialize before it returns, so the caller never receives a root
      // whose provider fields are unset.
      return new GenieClassComponentImpl(application);
    }

    /**
     * Private, so factory() is the only way to get an instance.
     */
    private Factory() {
    }
  }

  /**
   * Root of the graph. It owns the providers that more than one subcomponent reads and passes
   * itself to every subcomponent factory, which then reach these fields directly. The fields are
   * not final, but the shown code writes them only in initialize, which the constructor runs.
   * Every field is therefore set before any subcomponent method can be reached.
   */
  public static final class GenieClassComponentImpl implements GenieClassComponent {

    /**
     * Self reference, the same object as this. It is what each subcomponent factory method passes
     * along, so subcomponents read this root's provider fields through it.
     */
    private final GenieClassComponentImpl genieClassComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so all three Retrofit providers built from it (main, users and
     * stream) see the same object for the lifetime of this root.
     */
    private Provider providesCoreAppProvider;

    /**
     * Holds the Application passed to create, and get() always returns that same object. More
     * providers read it than any other field, here and in the subcomponents: sessions, the growth
     * book, chat info, tooltips and the view models that take an Application.
     */
    private Provider applicationProvider;

    /**
     * Built from the application. In the shown code only the subject local data stores of the
     * catalog and test catalog subcomponents read it.
     */
    private Provider providesContentSessionProvider;

    /**
     * Memoized and built with no inputs. It feeds every AccountLocalDataStoreImpl provider: those
     * in the catalog, live kit, small live kit and test catalog subcomponents.
     */
    private Provider providesAppTypeProvider;

    /**
     * Not wrapped in DoubleCheck, so nothing in this class caches its result. The level id, user
     * id and uid providers read through it, and several subcomponents pass it on directly.
     * TestCatalogComponentImpl builds its own instead of reading this one.
     */
    private Provider userSessionProvider;

    /**
     * Derived from userSessionProvider when get() is called, not when initialize runs. Catalog,
     * show-more, live lesson and small live lesson view models read it, and so do the subject and
     * subscription DAOs.
     */
    private Provider provideLevelIdProvider;

    /**
     * Also read through userSessionProvider. Nearly every log, chat, quiz and traffic light data
     * store uses it, as do several view models and the account view model in the test catalog.
     */
    private Provider provideUserIdProvider;

    /**
     * Another value read through userSessionProvider. Almost every remote data store in the
     * subcomponents receives it next to the API key.
     */
    private Provider provideUidProvider;

    /**
     * Built on the main Retrofit provider. The smart2class, account, subscription and subject
     * remote data stores use it.
     */
    private Provider providesCoreAPIProvider;

    /**
     * Built on the users Retrofit provider. Only the AccountRemoteDataStoreImpl providers read it.
     */
    private Provider providesCoreUserAPIProvider;

    /**
     * Memoized, so realmAccountDaoProvider here and the subject, subscription and account DAOs
     * built in the subcomponents all draw on one object per root.
     */
    private Provider providesCoreRealmProvider;

    /**
     * Wraps the memoized realm provider. The phone number and email providers read through it, and
     * so does every AccountLocalDataStoreImpl except the one in the test catalog.
     */
    private Provider realmAccountDaoProvider;

    /**
     * Read through realmAccountDaoProvider. Only the subject and subscription DAOs in the
     * subcomponents consume it, together with the level id.
     */
    private Provider providePhoneNumberProvider;

    /**
     * Memoized. In the shown code its only consumer is the sign-up view model in the test catalog
     * subcomponent.
     */
    private Provider providesFirebaseAnalyticProvider;

    /**
     * Passed to almost every repository in the subcomponents alongside that repository's remote
     * data store.
     */
    private Provider provideConnectionUtilProvider;

    /**
     * Memoized, so every account repository built from this root gets the same object.
     */
    private Provider providesEventBusProvider;

    /**
     * Read through realmAccountDaoProvider. Only the catalog view model consumes it.
     */
    private Provider provideEmailProvider;

    /**
     * Memoized. The catalog, show-more, live kit and Wowza view models all receive this same
     * provider.
     */
    private Provider providesGrowthBookProvider;

    /**
     * Not memoized itself, but built from the memoized core app provider. Both the core API and
     * the genie class API providers sit on top of it.
     */
    private Provider providesMainRetrofitGBProvider;

    /**
     * Built from the core app provider. Feeds the core user API and the user API providers.
     */
    private Provider providesUsersRetrofitGBProvider;

    /**
     * Built from the core app provider. Its only consumer is the stream API provider.
     */
    private Provider providesStreamRetrofitGBProvider;

    /**
     * Read by most remote data stores in the subcomponents: catalog, worksheet, quizzes, logs,
     * chat, feedback and performance report.
     */
    private Provider providesGenieClassAPIProvider;

    /**
     * Read only by the LiveKitChatRemoteDataStoreImpl providers, together with the stream API.
     */
    private Provider providesUserAPIProvider;

    /**
     * Used by the live kit, traffic light, live kit chat and feedback remote data stores.
     */
    private Provider providesStreamAPIProvider;

    /**
     * Read only by the LiveLessonFeedbackRemoteDataStoreImpl providers, together with the device
     * version.
     */
    private Provider provideAppVersionProvider;

    /**
     * Runs initialize before the object can escape. Subcomponent factories are only reachable
     * through this instance, so subcomponents always see the fields filled in.
     */
    private GenieClassComponentImpl(Application application) {

      initialize(application);
    }

    /**
     * Order matters here. Each create call receives the current value of the fields it is given,
     * so a provider must be assigned before any line that passes it. A field passed too early is
     * captured as null. Six providers go through DoubleCheck.provider. The rest, and every provider in the
     * subcomponents, are used exactly as their factories return them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      // Comes before realmAccountDaoProvider, which wraps it a few lines below. The DoubleCheck
      // wrapper means the first get() creates the realm object and later calls reuse it.
      this.providesCoreRealmProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesCoreRealmFactory.create());
      // Dagger's InstanceFactory simply returns the given object on every get(). It goes early
      // because the core app, user session, content session, connection util, growth book and app
      // version providers all capture it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Placed after applicationProvider, which it captures. The three Retrofit providers built
      // from this one run later, so they capture the memoized wrapper and not a null field.
      this.providesCoreAppProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesCoreAppFactory.create(applicationProvider));
      // Has no inputs, so it could sit anywhere. It only has to come before the subcomponents read
      // it.
      this.providesAppTypeProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesAppTypeFactory.create());
      // Must precede the level id, user id and uid providers, which capture this field. Because it
      // is unwrapped, each of them calls back into UserSession_Factory whenever their own get()
      // runs.
      this.userSessionProvider = UserSession_Factory.create(applicationProvider);
      // Only the provider chain is set up here. The level id itself is read from the user session
      // when a consumer calls get().
      this.provideLevelIdProvider = CoreNetworkModule_ProvideLevelIdFactory.create(userSessionProvider);
      this.realmAccountDaoProvider = RealmAccountDao_Factory.create(providesCoreRealmProvider);
      // The phone number is looked up through the account DAO on each get(), because no
      // DoubleCheck wraps this provider.
      this.providePhoneNumberProvider = CoreNetworkModule_ProvidePhoneNumberFactory.create(realmAccountDaoProvider);
      // Captures applicationProvider. It is not used again in this method; only the subject local
      // data stores in the subcomponents read it.
      this.providesContentSessionProvider = CoreNetworkModule_ProvidesContentSessionFactory.create(applicationProvider);
      // The second of three providers derived from userSessionProvider; the uid provider comes
      // later in the method.
      this.provideUserIdProvider = CoreNetworkModule_ProvideUserIdFactory.create(userSessionProvider);
      this.providesMainRetrofitGBProvider = CoreNetworkModule_ProvidesMainRetrofitGBFactory.create(providesCoreAppProvider);
      // Captures the main Retrofit provider assigned on the line above.
      this.providesCoreAPIProvider = CoreNetworkModule_ProvidesCoreAPIFactory.create(providesMainRetrofitGBProvider);
      this.providesUsersRetrofitGBProvider = CoreNetworkModule_ProvidesUsersRetrofitGBFactory.create(providesCoreAppProvider);
      // Captures the users Retrofit provider from the line above.
      this.providesCoreUserAPIProvider = CoreNetworkModule_ProvidesCoreUserAPIFactory.create(providesUsersRetrofitGBProvider);
      // Memoized with no inputs, so each account repository built from this root gets the same
      // event bus object.
      this.providesEventBusProvider = DoubleCheck.provider(CoreUtilModule_ProvidesEventBusFactory.create());
      // Captures applicationProvider. Unwrapped, so each repository that asks receives whatever
      // ProvideConnectionUtil yields at that moment.
      this.provideConnectionUtilProvider = CoreNetworkModule_ProvideConnectionUtilFactory.create(applicationProvider);
      // The last of the three values derived from userSessionProvider, and the one most remote
      // data stores receive.
      this.provideUidProvider = CoreNetworkModule_ProvideUidFactory.create(userSessionProvider);
      // Memoized with no inputs. Its position has no effect on the other lines here.
      this.providesFirebaseAnalyticProvider = DoubleCheck.provider(CoreUtilModule_ProvidesFirebaseAnalyticFactory.create());
      this.providesGenieClassAPIProvider = GenieClassModule_ProvidesGenieClassAPIFactory.create(providesMainRetrofitGBProvider);
      // Memoized, so every view model that takes the growth book gets the same object from this
      // root.
      this.providesGrowthBookProvider = DoubleCheck.provider(CoreUtilModule_ProvidesGrowthBookFactory.create(applicationProvider));
      this.provideEmailProvider = CoreNetworkModule_ProvideEmailFactory.create(realmAccountDaoProvider);
      // Built from the core app provider. It must come before the stream API provider on the next
      // line.
      this.providesStreamRetrofitGBProvider = CoreNetworkModule_ProvidesStreamRetrofitGBFactory.create(providesCoreAppProvider);
      // Captures the stream Retrofit provider assigned just above.
      this.providesStreamAPIProvider = GenieClassModule_ProvidesStreamAPIFactory.create(providesStreamRetrofitGBProvider);
      // Captures applicationProvider. Only feedback data stores read it.
      this.provideAppVersionProvider = BuildModule_ProvideAppVersionFactory.create(applicationProvider);
      this.providesUserAPIProvider = GenieClassModule_ProvidesUserAPIFactory.create(providesUsersRetrofitGBProvider);
    }

    /**
     * Every call makes a new factory bound to this root. The factory's subcomponent injects
     * LiveLessonFeedbackActivity.
     */
    @Override
    public FeedbackComponent.Factory feedbackComponent() {
      return new FeedbackComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its subcomponent injects GenieClassCatalogFragment.
     */
    @Override
    public GenieClassCatalogComponent.Factory genieClassCatalogComponent() {
      return new GenieClassCatalogComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its subcomponent injects ShowMoreCatalogActivity.
     */
    @Override
    public GenieClassShowMoreCatalogComponent.Factory genieClassShowMoreCatalogComponent() {
      return new GenieClassShowMoreCatalogComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its subcomponent serves LiveLessonLiveKitActivity and also maps the
     * feedback view model.
     */
    @Override
    public LiveLessonLiveKitComponent.Factory liveLessonLiveKitComponent() {
      return new LiveLessonLiveKitComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its subcomponent serves LiveLessonWowzaActivity and also maps the
     * feedback view model.
     */
    @Override
    public LiveLessonWowzaComponent.Factory liveLessonWowzaComponent() {
      return new LiveLessonWowzaComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its subcomponent serves PrePostQuizActivity with the quiz and
     * feedback view models.
     */
    @Override
    public PrePostQuizComponent.Factory prePostQuizComponent() {
      return new PrePostQuizComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its subcomponent injects QuizReportActivity.
     */
    @Override
    public QuizReportComponent.Factory quizReportComponent() {
      return new QuizReportComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its one subcomponent injects both GDriveLessonPlayerActivity and
     * RecordedLessonPlayerActivity.
     */
    @Override
    public RecordedLessonComponent.Factory recordedLessonComponent() {
      return new RecordedLessonComponentFactory(genieClassComponentImpl);
    }

    /**
     * The method name says class where the type says lesson. Every call returns a new factory
     * whose subcomponent injects SmallLiveLessonLiveKitActivity.
     */
    @Override
    public SmallLiveLessonLiveKitComponent.Factory smallLiveClassLiveKitComponent() {
      return new SmallLiveLessonLiveKitComponentFactory(genieClassComponentImpl);
    }

    /**
     * A new factory each call. Its subcomponent injects GenieClassPageTestActivity with the
     * account, subject and subscription view models.
     */
    @Override
    public TestCatalogComponent.Factory testCatalogComponent() {
      return new TestCatalogComponentFactory(genieClassComponentImpl);
    }
  }

  /**
   * Holds only the root reference. Each create() builds a separate FeedbackComponentImpl with
   * fresh unwrapped providers, while the root's memoized providers stay shared among them.
   */
  public static final class FeedbackComponentFactory implements FeedbackComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    /**
     * Private, so only the root's feedbackComponent() builds one, and it always passes itself.
     */
    private FeedbackComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public FeedbackComponent create() {
      return new FeedbackComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Same shape as the other factories here: it keeps the root, and each create() returns a new
   * catalog subcomponent that runs its own initialize.
   */
  public static final class GenieClassCatalogComponentFactory implements GenieClassCatalogComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private GenieClassCatalogComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public GenieClassCatalogComponent create() {
      return new GenieClassCatalogComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() yields a new show-more subcomponent with its own catalog, quiz
   * and schedule providers.
   */
  public static final class GenieClassShowMoreCatalogComponentFactory implements GenieClassShowMoreCatalogComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private GenieClassShowMoreCatalogComponentFactory(
        GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public GenieClassShowMoreCatalogComponent create() {
      return new GenieClassShowMoreCatalogComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() builds a new live kit subcomponent, which is the largest
   * provider set in this class.
   */
  public static final class LiveLessonLiveKitComponentFactory implements LiveLessonLiveKitComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private LiveLessonLiveKitComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public LiveLessonLiveKitComponent create() {
      return new LiveLessonLiveKitComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() builds a new Wowza subcomponent.
   */
  public static final class LiveLessonWowzaComponentFactory implements LiveLessonWowzaComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private LiveLessonWowzaComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public LiveLessonWowzaComponent create() {
      return new LiveLessonWowzaComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() builds a new pre/post quiz subcomponent.
   */
  public static final class PrePostQuizComponentFactory implements PrePostQuizComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private PrePostQuizComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public PrePostQuizComponent create() {
      return new PrePostQuizComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() builds a new quiz report subcomponent.
   */
  public static final class QuizReportComponentFactory implements QuizReportComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private QuizReportComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public QuizReportComponent create() {
      return new QuizReportComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() builds a new recorded lesson subcomponent, which is shared by
   * two player activities.
   */
  public static final class RecordedLessonComponentFactory implements RecordedLessonComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private RecordedLessonComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public RecordedLessonComponent create() {
      return new RecordedLessonComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() builds a new small live lesson subcomponent.
   */
  public static final class SmallLiveLessonLiveKitComponentFactory implements SmallLiveLessonLiveKitComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private SmallLiveLessonLiveKitComponentFactory(
        GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public SmallLiveLessonLiveKitComponent create() {
      return new SmallLiveLessonLiveKitComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Keeps the root. Each create() builds a new test catalog subcomponent, which also creates its
   * own user session and account DAO providers.
   */
  public static final class TestCatalogComponentFactory implements TestCatalogComponent.Factory {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private TestCatalogComponentFactory(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;
    }

    @Override
    public TestCatalogComponent create() {
      return new TestCatalogComponentImpl(genieClassComponentImpl);
    }
  }

  /**
   * Wires one chain for LiveLessonFeedbackActivity: a feedback remote data store feeds a feedback
   * repository, which feeds the feedback view model. All three are providers built on the root's
   * APIs and ids.
   */
  public static final class FeedbackComponentImpl implements FeedbackComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private Provider liveLessonFeedbackRemoteDataStoreImplProvider;

    private Provider liveLessonFeedbackRepositoryImplProvider;

    private Provider liveLessonFeedbackViewModelImplProvider;

    /**
     * The root must be stored before initialize runs, because initialize dereferences
     * genieClassComponentImpl. In the opposite order the first field read would throw
     * NullPointerException.
     */
    private FeedbackComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    /**
     * The provider fields are raw Provider types passed to typed create methods, which is why the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The API key and device version factories take no inputs and are created inline, so this
      // component keeps no field for them. Uid, app version and both APIs come from the root.
      this.liveLessonFeedbackRemoteDataStoreImplProvider = LiveLessonFeedbackRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, genieClassComponentImpl.providesStreamAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, BuildModule_ProvideDeviceVersionFactory.create(), genieClassComponentImpl.provideAppVersionProvider);
      // Must follow the previous line, whose provider it captures along with the root's connection
      // util.
      this.liveLessonFeedbackRepositoryImplProvider = LiveLessonFeedbackRepositoryImpl_Factory.create(liveLessonFeedbackRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Last in the chain. A view model gets a repository only when this provider's get() is
      // called.
      this.liveLessonFeedbackViewModelImplProvider = LiveLessonFeedbackViewModelImpl_Factory.create(liveLessonFeedbackRepositoryImplProvider);
    }

    /**
     * The activity receives only its view model factory; this component injects nothing else into
     * it.
     */
    @Override
    public void inject(LiveLessonFeedbackActivity activity) {
      injectLiveLessonFeedbackActivity(activity);
    }

    /**
     * Returns the instance it was given, but the inject method above ignores the value.
     */
    private LiveLessonFeedbackActivity injectLiveLessonFeedbackActivity(
        LiveLessonFeedbackActivity instance) {
      LiveLessonFeedbackActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * Builds a new GcViewModelFactory on every call, so two injections get two factory objects
     * that share the same underlying providers.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The one provider is stored under both the implementation class and the interface, so a
     * lookup by either key reaches it. ImmutableMap.of throws IllegalArgumentException on a
     * duplicate key, so adding a class twice fails at injection time.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(LiveLessonFeedbackViewModelImpl.class, liveLessonFeedbackViewModelImplProvider, LiveLessonFeedbackViewModel.class, liveLessonFeedbackViewModelImplProvider);
    }
  }

  /**
   * Wires the catalog fragment. Catalog, worksheet, pre/post quiz, smart2class and account
   * repositories, plus the root's growth book, ids and email, all feed one catalog view model.
   */
  public static final class GenieClassCatalogComponentImpl implements GenieClassCatalogComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final GenieClassCatalogComponentImpl genieClassCatalogComponentImpl = this;

    private Provider genieClassCatalogRemoteDataStoreImplProvider;

    private Provider genieClassCatalogRepositoryImplProvider;

    private Provider worksheetRemoteDataStoreImplProvider;

    private Provider worksheetRepositoryImplProvider;

    private Provider prePostQuizRemoteDataStoreImplProvider;

    private Provider prePostQuizRepositoryImplProvider;

    private Provider smart2ClassRemoteDataStoreImplProvider;

    private Provider smart2ClassRepositoryImplProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider realmSubjectDaoProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider notificationSessionProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider accountRepositoryImplProvider;

    private Provider genieClassCatalogViewModelImplProvider;

    /**
     * The root is assigned first because initialize reads its fields straight away.
     */
    private GenieClassCatalogComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Argument order is API, API key, uid. The pre/post quiz data store below takes the same
      // kinds of input in a different order.
      this.genieClassCatalogRemoteDataStoreImplProvider = GenieClassCatalogRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.genieClassCatalogRepositoryImplProvider = GenieClassCatalogRepositoryImpl_Factory.create(genieClassCatalogRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Same three inputs as the catalog data store, but kept as its own provider with its own
      // repository.
      this.worksheetRemoteDataStoreImplProvider = WorksheetRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.worksheetRepositoryImplProvider = WorksheetRepositoryImpl_Factory.create(worksheetRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Argument order is API key, uid, API, which differs from the catalog and worksheet data
      // stores above.
      this.prePostQuizRemoteDataStoreImplProvider = PrePostQuizRemoteDataStoreImpl_Factory.create(CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.providesGenieClassAPIProvider);
      // Connection util comes first here, while the catalog and worksheet repositories take it
      // last.
      this.prePostQuizRepositoryImplProvider = PrePostQuizRepositoryImpl_Factory.create(genieClassComponentImpl.provideConnectionUtilProvider, prePostQuizRemoteDataStoreImplProvider);
      // Uses the root's core API, not the genie class API that the other data stores in this
      // component use.
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      // Also receives the root's user session provider directly, not only the values derived from
      // it.
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(genieClassComponentImpl.userSessionProvider, genieClassComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      // Built from the root's account DAO, application, app type and user session. It must exist
      // before the account repository.
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(genieClassComponentImpl.realmAccountDaoProvider, genieClassComponentImpl.applicationProvider, genieClassComponentImpl.providesAppTypeProvider, genieClassComponentImpl.userSessionProvider);
      // Combines the memoized realm with the level id and phone number, both of which the root
      // reads through its user session and account DAO.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(genieClassComponentImpl.providesCoreRealmProvider, genieClassComponentImpl.provideLevelIdProvider, genieClassComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, genieClassComponentImpl.providesContentSessionProvider, genieClassComponentImpl.provideUserIdProvider);
      // Must precede the next line, which captures it when building the account remote data store.
      this.notificationSessionProvider = NotificationSession_Factory.create(genieClassComponentImpl.applicationProvider);
      // Takes seven inputs: both core APIs, API key, application, user session, an inline AppUtil
      // factory and the notification session.
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, genieClassComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.applicationProvider, genieClassComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, accountRemoteDataStoreImplProvider, genieClassComponentImpl.providesEventBusProvider);
      // The view model receives eleven providers. LiveLessonUtils is created inline, and the
      // growth book, user id, level id and email come straight from the root.
      this.genieClassCatalogViewModelImplProvider = GenieClassCatalogViewModelImpl_Factory.create(genieClassComponentImpl.applicationProvider, genieClassCatalogRepositoryImplProvider, worksheetRepositoryImplProvider, prePostQuizRepositoryImplProvider, smart2ClassRepositoryImplProvider, accountRepositoryImplProvider, LiveLessonUtils_Factory.create(), genieClassComponentImpl.providesGrowthBookProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.provideLevelIdProvider, genieClassComponentImpl.provideEmailProvider);
    }

    /**
     * Gives the fragment its view model factory; nothing else is injected.
     */
    @Override
    public void inject(GenieClassCatalogFragment fragment) {
      injectGenieClassCatalogFragment(fragment);
    }

    private GenieClassCatalogFragment injectGenieClassCatalogFragment(
        GenieClassCatalogFragment instance) {
      GenieClassCatalogFragment_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * A new GcViewModelFactory on every call, over the map built below.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The catalog view model provider is listed under both the implementation and the interface,
     * giving two entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(GenieClassCatalogViewModelImpl.class, genieClassCatalogViewModelImplProvider, GenieClassCatalogViewModel.class, genieClassCatalogViewModelImplProvider);
    }
  }

  /**
   * Wires the show-more screen. It uses the same catalog, pre/post quiz and smart2class chains as
   * the catalog component, adds a schedule source and drops the worksheet and account pieces.
   */
  public static final class GenieClassShowMoreCatalogComponentImpl implements GenieClassShowMoreCatalogComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final GenieClassShowMoreCatalogComponentImpl genieClassShowMoreCatalogComponentImpl = this;

    private Provider genieClassCatalogRemoteDataStoreImplProvider;

    private Provider genieClassCatalogRepositoryImplProvider;

    private Provider prePostQuizRemoteDataStoreImplProvider;

    private Provider prePostQuizRepositoryImplProvider;

    private Provider smart2ClassRemoteDataStoreImplProvider;

    private Provider smart2ClassRepositoryImplProvider;

    private Provider genieClassScheduleSourceProvider;

    private Provider showMoreCatalogViewModelImplProvider;

    /**
     * The root is stored before initialize, which reads its fields at once.
     */
    private GenieClassShowMoreCatalogComponentImpl(
        GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.genieClassCatalogRemoteDataStoreImplProvider = GenieClassCatalogRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.genieClassCatalogRepositoryImplProvider = GenieClassCatalogRepositoryImpl_Factory.create(genieClassCatalogRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Must come after the catalog repository, which it captures. The view model below receives
      // both this provider and that repository provider. Neither is wrapped in DoubleCheck, so
      // nothing here makes them share one repository.
      this.genieClassScheduleSourceProvider = GenieClassScheduleSource_Factory.create(genieClassComponentImpl.applicationProvider, genieClassCatalogRepositoryImplProvider, LiveLessonUtils_Factory.create());
      this.prePostQuizRemoteDataStoreImplProvider = PrePostQuizRemoteDataStoreImpl_Factory.create(CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.providesGenieClassAPIProvider);
      this.prePostQuizRepositoryImplProvider = PrePostQuizRepositoryImpl_Factory.create(genieClassComponentImpl.provideConnectionUtilProvider, prePostQuizRemoteDataStoreImplProvider);
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(genieClassComponentImpl.userSessionProvider, genieClassComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      // Nine inputs, including the schedule source. Unlike the catalog view model, it takes no
      // worksheet or account repositories and no email.
      this.showMoreCatalogViewModelImplProvider = ShowMoreCatalogViewModelImpl_Factory.create(genieClassComponentImpl.applicationProvider, genieClassCatalogRepositoryImplProvider, genieClassScheduleSourceProvider, prePostQuizRepositoryImplProvider, smart2ClassRepositoryImplProvider, LiveLessonUtils_Factory.create(), genieClassComponentImpl.providesGrowthBookProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.provideLevelIdProvider);
    }

    /**
     * Injects only the view model factory into the activity.
     */
    @Override
    public void inject(ShowMoreCatalogActivity activity) {
      injectShowMoreCatalogActivity(activity);
    }

    private ShowMoreCatalogActivity injectShowMoreCatalogActivity(
        ShowMoreCatalogActivity instance) {
      ShowMoreCatalogActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * Builds a fresh factory over the map each time it is called.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Two entries that point at the same provider: the implementation key and the interface key.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.of(ShowMoreCatalogViewModelImpl.class, showMoreCatalogViewModelImplProvider, ShowMoreCatalogViewModel.class, showMoreCatalogViewModelImplProvider);
    }
  }

  /**
   * Wires the LiveKit live lesson screen. Ten repositories, plus the root's growth book, ids and a
   * default dispatcher, feed the live kit view model. A separate chain builds the feedback view
   * model, and both view models go into the same map.
   */
  public static final class LiveLessonLiveKitComponentImpl implements LiveLessonLiveKitComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final LiveLessonLiveKitComponentImpl liveLessonLiveKitComponentImpl = this;

    private Provider logRemoteDataStoreImplProvider;

    private Provider logRepositoryImplProvider;

    private Provider inClassQuizRemoteDataStoreImplProvider;

    private Provider liveLessonLiveKitRemoteDataStoreImplProvider;

    private Provider inClassQuizRepositoryImplProvider;

    private Provider trafficLightRemoteDataStoreImplProvider;

    private Provider trafficLightRepositoryImplProvider;

    private Provider tooltipLocalDataStoreImplProvider;

    private Provider tooltipRepositoryImplProvider;

    private Provider spotlightRemoteDataStoreImplProvider;

    private Provider spotlightRepositoryImplProvider;

    private Provider smart2ClassRemoteDataStoreImplProvider;

    private Provider smart2ClassRepositoryImplProvider;

    private Provider class2SmartRemoteDataStoreImplProvider;

    private Provider class2SmartRepositoryImplProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider notificationSessionProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider liveLessonLiveKitRepositoryImplProvider;

    private Provider liveKitChatRemoteDataStoreImplProvider;

    private Provider liveKitChatRepositoryImplProvider;

    private Provider provideStudentNameProvider;

    private Provider provideDeviceIdProvider;

    private Provider provideStudentLevelNameProvider;

    private Provider chatRemoteDataStoreImplProvider;

    private Provider chatRepositoryImplProvider;

    private Provider liveLessonLiveKitViewModelImplProvider;

    private Provider liveLessonFeedbackRemoteDataStoreImplProvider;

    private Provider liveLessonFeedbackRepositoryImplProvider;

    private Provider liveLessonFeedbackViewModelImplProvider;

    /**
     * Assigns the root first, because every line in initialize dereferences it.
     */
    private LiveLessonLiveKitComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The Firebase realtime database factory is created inline here and on several later lines,
      // so this component holds no field for it.
      this.logRemoteDataStoreImplProvider = LogRemoteDataStoreImpl_Factory.create(CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create());
      this.logRepositoryImplProvider = LogRepositoryImpl_Factory.create(genieClassComponentImpl.provideConnectionUtilProvider, logRemoteDataStoreImplProvider);
      this.inClassQuizRemoteDataStoreImplProvider = InClassQuizRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider);
      this.liveLessonLiveKitRemoteDataStoreImplProvider = LiveLessonLiveKitRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesStreamAPIProvider);
      this.inClassQuizRepositoryImplProvider = InClassQuizRepositoryImpl_Factory.create(inClassQuizRemoteDataStoreImplProvider, liveLessonLiveKitRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Uses the stream API, the realtime database and the user id, but no API key.
      this.trafficLightRemoteDataStoreImplProvider = TrafficLightRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesStreamAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create(), genieClassComponentImpl.provideUserIdProvider);
      this.trafficLightRepositoryImplProvider = TrafficLightRepositoryImpl_Factory.create(trafficLightRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Needs only the application. The tooltip repository on the next line wraps it.
      this.tooltipLocalDataStoreImplProvider = TooltipLocalDataStoreImpl_Factory.create(genieClassComponentImpl.applicationProvider);
      this.tooltipRepositoryImplProvider = TooltipRepositoryImpl_Factory.create(tooltipLocalDataStoreImplProvider);
      // Backed only by the realtime database, with no ids or API key.
      this.spotlightRemoteDataStoreImplProvider = SpotlightRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideFirebaseRtdbFactory.create());
      this.spotlightRepositoryImplProvider = SpotlightRepositoryImpl_Factory.create(spotlightRemoteDataStoreImplProvider);
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(genieClassComponentImpl.userSessionProvider, genieClassComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      // Also backed only by the realtime database; its repository below adds the connection util.
      this.class2SmartRemoteDataStoreImplProvider = Class2SmartRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideFirebaseRtdbFactory.create());
      this.class2SmartRepositoryImplProvider = Class2SmartRepositoryImpl_Factory.create(class2SmartRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Must come before the account remote data store on the next line, which captures it.
      this.notificationSessionProvider = NotificationSession_Factory.create(genieClassComponentImpl.applicationProvider);
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, genieClassComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.applicationProvider, genieClassComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(genieClassComponentImpl.realmAccountDaoProvider, genieClassComponentImpl.applicationProvider, genieClassComponentImpl.providesAppTypeProvider, genieClassComponentImpl.userSessionProvider);
      this.liveLessonLiveKitRepositoryImplProvider = LiveLessonLiveKitRepositoryImpl_Factory.create(liveLessonLiveKitRemoteDataStoreImplProvider, accountRemoteDataStoreImplProvider, accountLocalDataStoreImplProvider, genieClassComponentImpl.userSessionProvider);
      // Needs the root's user API, the last provider the root's initialize assigns.
      this.liveKitChatRemoteDataStoreImplProvider = LiveKitChatRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesStreamAPIProvider, genieClassComponentImpl.providesUserAPIProvider);
      this.liveKitChatRepositoryImplProvider = LiveKitChatRepositoryImpl_Factory.create(liveKitChatRemoteDataStoreImplProvider);
      this.provideStudentNameProvider = ChatInfoModule_ProvideStudentNameFactory.create(genieClassComponentImpl.applicationProvider);
      this.provideDeviceIdProvider = ChatInfoModule_ProvideDeviceIdFactory.create(genieClassComponentImpl.applicationProvider);
      this.provideStudentLevelNameProvider = ChatInfoModule_ProvideStudentLevelNameFactory.create(genieClassComponentImpl.applicationProvider);
      // Nine inputs. Besides the root's APIs and ids, it takes an inline Firebase auth factory and
      // the three chat info providers set just above.
      this.chatRemoteDataStoreImplProvider = ChatRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create(), NetworkModule_ProvideFirebaseAuthFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider, provideStudentNameProvider, provideDeviceIdProvider, provideStudentLevelNameProvider);
      // A cache factory and the realtime database are created inline, so the repository's inputs
      // besides the remote data store keep no field here.
      this.chatRepositoryImplProvider = ChatRepositoryImpl_Factory.create(chatRemoteDataStoreImplProvider, ChatCacheDataStoreImpl_Factory.create(), NetworkModule_ProvideFirebaseRtdbFactory.create(), genieClassComponentImpl.provideUserIdProvider);
      // Fourteen inputs. Every repository assigned above must already be set when this line runs,
      // or the view model factory would capture null.
      this.liveLessonLiveKitViewModelImplProvider = LiveLessonLiveKitViewModelImpl_Factory.create(logRepositoryImplProvider, inClassQuizRepositoryImplProvider, trafficLightRepositoryImplProvider, tooltipRepositoryImplProvider, spotlightRepositoryImplProvider, smart2ClassRepositoryImplProvider, class2SmartRepositoryImplProvider, liveLessonLiveKitRepositoryImplProvider, liveKitChatRepositoryImplProvider, chatRepositoryImplProvider, genieClassComponentImpl.providesGrowthBookProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.provideLevelIdProvider, CoroutineModule_ProvideDefaultDispatcherFactory.create());
      // Feedback chain identical to FeedbackComponentImpl's but built again here, so this
      // subcomponent's feedback providers are separate objects from any other component's.
      this.liveLessonFeedbackRemoteDataStoreImplProvider = LiveLessonFeedbackRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, genieClassComponentImpl.providesStreamAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, BuildModule_ProvideDeviceVersionFactory.create(), genieClassComponentImpl.provideAppVersionProvider);
      this.liveLessonFeedbackRepositoryImplProvider = LiveLessonFeedbackRepositoryImpl_Factory.create(liveLessonFeedbackRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // The second view model this component exposes. The activity can request it through the same
      // factory.
      this.liveLessonFeedbackViewModelImplProvider = LiveLessonFeedbackViewModelImpl_Factory.create(liveLessonFeedbackRepositoryImplProvider);
    }

    /**
     * Gives the activity a factory that can produce either the live kit view model or the feedback
     * view model.
     */
    @Override
    public void inject(LiveLessonLiveKitActivity activity) {
      injectLiveLessonLiveKitActivity(activity);
    }

    private LiveLessonLiveKitActivity injectLiveLessonLiveKitActivity(
        LiveLessonLiveKitActivity instance) {
      LiveLessonLiveKitActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * A new factory per call, backed by the four-entry map below.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Four entries: the live kit and feedback providers, each under its implementation class and
      // its interface.
      return ImmutableMap.of(LiveLessonLiveKitViewModelImpl.class, liveLessonLiveKitViewModelImplProvider, LiveLessonLiveKitViewModel.class, liveLessonLiveKitViewModelImplProvider, LiveLessonFeedbackViewModelImpl.class, liveLessonFeedbackViewModelImplProvider, LiveLessonFeedbackViewModel.class, liveLessonFeedbackViewModelImplProvider);
    }
  }

  /**
   * Wires the Wowza live lesson screen. It has the chat, log, in-class quiz, traffic light,
   * tooltip, spotlight, smart2class and class2smart repositories, but none of the live kit
   * repository or LiveKit chat pieces. It also exposes the feedback view model.
   */
  public static final class LiveLessonWowzaComponentImpl implements LiveLessonWowzaComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final LiveLessonWowzaComponentImpl liveLessonWowzaComponentImpl = this;

    private Provider provideStudentNameProvider;

    private Provider provideDeviceIdProvider;

    private Provider provideStudentLevelNameProvider;

    private Provider chatRemoteDataStoreImplProvider;

    private Provider chatRepositoryImplProvider;

    private Provider logRemoteDataStoreImplProvider;

    private Provider logRepositoryImplProvider;

    private Provider inClassQuizRemoteDataStoreImplProvider;

    private Provider liveLessonLiveKitRemoteDataStoreImplProvider;

    private Provider inClassQuizRepositoryImplProvider;

    private Provider trafficLightRemoteDataStoreImplProvider;

    private Provider trafficLightRepositoryImplProvider;

    private Provider tooltipLocalDataStoreImplProvider;

    private Provider tooltipRepositoryImplProvider;

    private Provider spotlightRemoteDataStoreImplProvider;

    private Provider spotlightRepositoryImplProvider;

    private Provider smart2ClassRemoteDataStoreImplProvider;

    private Provider smart2ClassRepositoryImplProvider;

    private Provider class2SmartRemoteDataStoreImplProvider;

    private Provider class2SmartRepositoryImplProvider;

    private Provider liveLessonWowzaViewModelImplProvider;

    private Provider liveLessonFeedbackRemoteDataStoreImplProvider;

    private Provider liveLessonFeedbackRepositoryImplProvider;

    private Provider liveLessonFeedbackViewModelImplProvider;

    /**
     * The root must be set before initialize, which reads it on every line.
     */
    private LiveLessonWowzaComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The chat info providers are built first here because the chat data store two lines below
      // captures them.
      this.provideStudentNameProvider = ChatInfoModule_ProvideStudentNameFactory.create(genieClassComponentImpl.applicationProvider);
      this.provideDeviceIdProvider = ChatInfoModule_ProvideDeviceIdFactory.create(genieClassComponentImpl.applicationProvider);
      this.provideStudentLevelNameProvider = ChatInfoModule_ProvideStudentLevelNameFactory.create(genieClassComponentImpl.applicationProvider);
      this.chatRemoteDataStoreImplProvider = ChatRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create(), NetworkModule_ProvideFirebaseAuthFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider, provideStudentNameProvider, provideDeviceIdProvider, provideStudentLevelNameProvider);
      // Follows the chat data store, which it wraps together with an inline cache factory, the
      // realtime database and the user id.
      this.chatRepositoryImplProvider = ChatRepositoryImpl_Factory.create(chatRemoteDataStoreImplProvider, ChatCacheDataStoreImpl_Factory.create(), NetworkModule_ProvideFirebaseRtdbFactory.create(), genieClassComponentImpl.provideUserIdProvider);
      this.logRemoteDataStoreImplProvider = LogRemoteDataStoreImpl_Factory.create(CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create());
      this.logRepositoryImplProvider = LogRepositoryImpl_Factory.create(genieClassComponentImpl.provideConnectionUtilProvider, logRemoteDataStoreImplProvider);
      this.inClassQuizRemoteDataStoreImplProvider = InClassQuizRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider);
      // Present even without a live kit repository, because the in-class quiz repository on the
      // next line needs it.
      this.liveLessonLiveKitRemoteDataStoreImplProvider = LiveLessonLiveKitRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesStreamAPIProvider);
      this.inClassQuizRepositoryImplProvider = InClassQuizRepositoryImpl_Factory.create(inClassQuizRemoteDataStoreImplProvider, liveLessonLiveKitRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      this.trafficLightRemoteDataStoreImplProvider = TrafficLightRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesStreamAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create(), genieClassComponentImpl.provideUserIdProvider);
      this.trafficLightRepositoryImplProvider = TrafficLightRepositoryImpl_Factory.create(trafficLightRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      this.tooltipLocalDataStoreImplProvider = TooltipLocalDataStoreImpl_Factory.create(genieClassComponentImpl.applicationProvider);
      this.tooltipRepositoryImplProvider = TooltipRepositoryImpl_Factory.create(tooltipLocalDataStoreImplProvider);
      this.spotlightRemoteDataStoreImplProvider = SpotlightRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideFirebaseRtdbFactory.create());
      this.spotlightRepositoryImplProvider = SpotlightRepositoryImpl_Factory.create(spotlightRemoteDataStoreImplProvider);
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(genieClassComponentImpl.userSessionProvider, genieClassComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      this.class2SmartRemoteDataStoreImplProvider = Class2SmartRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideFirebaseRtdbFactory.create());
      this.class2SmartRepositoryImplProvider = Class2SmartRepositoryImpl_Factory.create(class2SmartRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Fourteen inputs. Unlike the live kit view model, it takes the application and uid, and
      // neither the live kit nor the LiveKit chat repository.
      this.liveLessonWowzaViewModelImplProvider = LiveLessonWowzaViewModelImpl_Factory.create(chatRepositoryImplProvider, logRepositoryImplProvider, inClassQuizRepositoryImplProvider, trafficLightRepositoryImplProvider, tooltipRepositoryImplProvider, spotlightRepositoryImplProvider, smart2ClassRepositoryImplProvider, class2SmartRepositoryImplProvider, genieClassComponentImpl.providesGrowthBookProvider, genieClassComponentImpl.applicationProvider, genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.provideLevelIdProvider, CoroutineModule_ProvideDefaultDispatcherFactory.create());
      // Repeats the feedback chain, so this component owns its own feedback providers.
      this.liveLessonFeedbackRemoteDataStoreImplProvider = LiveLessonFeedbackRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, genieClassComponentImpl.providesStreamAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, BuildModule_ProvideDeviceVersionFactory.create(), genieClassComponentImpl.provideAppVersionProvider);
      this.liveLessonFeedbackRepositoryImplProvider = LiveLessonFeedbackRepositoryImpl_Factory.create(liveLessonFeedbackRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      this.liveLessonFeedbackViewModelImplProvider = LiveLessonFeedbackViewModelImpl_Factory.create(liveLessonFeedbackRepositoryImplProvider);
    }

    /**
     * Injects only the view model factory into the Wowza activity.
     */
    @Override
    public void inject(LiveLessonWowzaActivity activity) {
      injectLiveLessonWowzaActivity(activity);
    }

    private LiveLessonWowzaActivity injectLiveLessonWowzaActivity(
        LiveLessonWowzaActivity instance) {
      LiveLessonWowzaActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * Creates a new factory on every call.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Maps the Wowza and feedback providers, each under two keys.
      return ImmutableMap.of(LiveLessonWowzaViewModelImpl.class, liveLessonWowzaViewModelImplProvider, LiveLessonWowzaViewModel.class, liveLessonWowzaViewModelImplProvider, LiveLessonFeedbackViewModelImpl.class, liveLessonFeedbackViewModelImplProvider, LiveLessonFeedbackViewModel.class, liveLessonFeedbackViewModelImplProvider);
    }
  }

  /**
   * Wires PrePostQuizActivity. Pre/post quiz, catalog, performance report and feedback
   * repositories feed the quiz view model, and the same feedback repository provider also feeds a
   * feedback view model.
   */
  public static final class PrePostQuizComponentImpl implements PrePostQuizComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final PrePostQuizComponentImpl prePostQuizComponentImpl = this;

    private Provider prePostQuizRemoteDataStoreImplProvider;

    private Provider prePostQuizRepositoryImplProvider;

    private Provider genieClassCatalogRemoteDataStoreImplProvider;

    private Provider genieClassCatalogRepositoryImplProvider;

    private Provider performanceReportRemoteDataStoreImplProvider;

    private Provider performanceReportRepositoryImplProvider;

    private Provider liveLessonFeedbackRemoteDataStoreImplProvider;

    private Provider liveLessonFeedbackRepositoryImplProvider;

    private Provider prePostQuizViewModelImplProvider;

    private Provider liveLessonFeedbackViewModelImplProvider;

    /**
     * The root reference must be assigned before initialize dereferences it.
     */
    private PrePostQuizComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.prePostQuizRemoteDataStoreImplProvider = PrePostQuizRemoteDataStoreImpl_Factory.create(CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.providesGenieClassAPIProvider);
      this.prePostQuizRepositoryImplProvider = PrePostQuizRepositoryImpl_Factory.create(genieClassComponentImpl.provideConnectionUtilProvider, prePostQuizRemoteDataStoreImplProvider);
      this.genieClassCatalogRemoteDataStoreImplProvider = GenieClassCatalogRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.genieClassCatalogRepositoryImplProvider = GenieClassCatalogRepositoryImpl_Factory.create(genieClassCatalogRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Built on the genie class API with the API key and uid, like the catalog data store.
      this.performanceReportRemoteDataStoreImplProvider = PerformanceReportRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.performanceReportRepositoryImplProvider = PerformanceReportRepositoryImpl_Factory.create(performanceReportRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      this.liveLessonFeedbackRemoteDataStoreImplProvider = LiveLessonFeedbackRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, genieClassComponentImpl.providesStreamAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, BuildModule_ProvideDeviceVersionFactory.create(), genieClassComponentImpl.provideAppVersionProvider);
      this.liveLessonFeedbackRepositoryImplProvider = LiveLessonFeedbackRepositoryImpl_Factory.create(liveLessonFeedbackRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Eight inputs, with LiveLessonUtils created inline. The application, user id and uid come
      // from the root.
      this.prePostQuizViewModelImplProvider = PrePostQuizViewModelImpl_Factory.create(prePostQuizRepositoryImplProvider, genieClassCatalogRepositoryImplProvider, performanceReportRepositoryImplProvider, liveLessonFeedbackRepositoryImplProvider, LiveLessonUtils_Factory.create(), genieClassComponentImpl.applicationProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.provideUidProvider);
      this.liveLessonFeedbackViewModelImplProvider = LiveLessonFeedbackViewModelImpl_Factory.create(liveLessonFeedbackRepositoryImplProvider);
    }

    /**
     * The activity gets a factory that can create both the quiz view model and the feedback view
     * model.
     */
    @Override
    public void inject(PrePostQuizActivity activity) {
      injectPrePostQuizActivity(activity);
    }

    private PrePostQuizActivity injectPrePostQuizActivity(PrePostQuizActivity instance) {
      PrePostQuizActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * A new factory per call.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Four entries: the quiz and feedback providers, each under its implementation class and its
      // interface.
      return ImmutableMap.of(PrePostQuizViewModelImpl.class, prePostQuizViewModelImplProvider, PrePostQuizViewModel.class, prePostQuizViewModelImplProvider, LiveLessonFeedbackViewModelImpl.class, liveLessonFeedbackViewModelImplProvider, LiveLessonFeedbackViewModel.class, liveLessonFeedbackViewModelImplProvider);
    }
  }

  /**
   * The smallest subcomponent. A performance report data store feeds a repository, which feeds the
   * quiz report view model.
   */
  public static final class QuizReportComponentImpl implements QuizReportComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final QuizReportComponentImpl quizReportComponentImpl = this;

    private Provider performanceReportRemoteDataStoreImplProvider;

    private Provider performanceReportRepositoryImplProvider;

    private Provider quizReportViewModelImplProvider;

    /**
     * Root first, because initialize reads it.
     */
    private QuizReportComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.performanceReportRemoteDataStoreImplProvider = PerformanceReportRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.performanceReportRepositoryImplProvider = PerformanceReportRepositoryImpl_Factory.create(performanceReportRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Takes only the repository; no root values reach the view model directly.
      this.quizReportViewModelImplProvider = QuizReportViewModelImpl_Factory.create(performanceReportRepositoryImplProvider);
    }

    /**
     * Injects only the view model factory.
     */
    @Override
    public void inject(QuizReportActivity activity) {
      injectQuizReportActivity(activity);
    }

    private QuizReportActivity injectQuizReportActivity(QuizReportActivity instance) {
      QuizReportActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * A new factory per call.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // One provider under two keys.
      return ImmutableMap.of(QuizReportViewModelImpl.class, quizReportViewModelImplProvider, QuizReportViewModel.class, quizReportViewModelImplProvider);
    }
  }

  /**
   * One graph for two player activities. Log, catalog, pre/post quiz and smart2class repositories
   * feed a single lesson video player view model.
   */
  public static final class RecordedLessonComponentImpl implements RecordedLessonComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final RecordedLessonComponentImpl recordedLessonComponentImpl = this;

    private Provider logRemoteDataStoreImplProvider;

    private Provider logRepositoryImplProvider;

    private Provider genieClassCatalogRemoteDataStoreImplProvider;

    private Provider genieClassCatalogRepositoryImplProvider;

    private Provider prePostQuizRemoteDataStoreImplProvider;

    private Provider prePostQuizRepositoryImplProvider;

    private Provider smart2ClassRemoteDataStoreImplProvider;

    private Provider smart2ClassRepositoryImplProvider;

    private Provider lessonVideoPlayerViewModelImplProvider;

    /**
     * The root is stored first because initialize reads it immediately.
     */
    private RecordedLessonComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.logRemoteDataStoreImplProvider = LogRemoteDataStoreImpl_Factory.create(CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider, genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create());
      this.logRepositoryImplProvider = LogRepositoryImpl_Factory.create(genieClassComponentImpl.provideConnectionUtilProvider, logRemoteDataStoreImplProvider);
      this.genieClassCatalogRemoteDataStoreImplProvider = GenieClassCatalogRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.genieClassCatalogRepositoryImplProvider = GenieClassCatalogRepositoryImpl_Factory.create(genieClassCatalogRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      this.prePostQuizRemoteDataStoreImplProvider = PrePostQuizRemoteDataStoreImpl_Factory.create(CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.providesGenieClassAPIProvider);
      this.prePostQuizRepositoryImplProvider = PrePostQuizRepositoryImpl_Factory.create(genieClassComponentImpl.provideConnectionUtilProvider, prePostQuizRemoteDataStoreImplProvider);
      this.smart2ClassRemoteDataStoreImplProvider = Smart2ClassRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.smart2ClassRepositoryImplProvider = Smart2ClassRepositoryImpl_Factory.create(genieClassComponentImpl.userSessionProvider, genieClassComponentImpl.provideConnectionUtilProvider, smart2ClassRemoteDataStoreImplProvider);
      // Takes only the four repository providers built above, so all of them must be assigned
      // before this line.
      this.lessonVideoPlayerViewModelImplProvider = LessonVideoPlayerViewModelImpl_Factory.create(logRepositoryImplProvider, genieClassCatalogRepositoryImplProvider, prePostQuizRepositoryImplProvider, smart2ClassRepositoryImplProvider);
    }

    /**
     * Both inject overloads in this component install a factory over the same provider map.
     */
    @Override
    public void inject(GDriveLessonPlayerActivity activity) {
      injectGDriveLessonPlayerActivity(activity);
    }

    /**
     * Same result as the other overload, for the second activity type.
     */
    @Override
    public void inject(RecordedLessonPlayerActivity activity) {
      injectRecordedLessonPlayerActivity(activity);
    }

    /**
     * Sets the view model factory on the GDrive activity and returns it.
     */
    private GDriveLessonPlayerActivity injectGDriveLessonPlayerActivity(
        GDriveLessonPlayerActivity instance) {
      GDriveLessonPlayerActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * Sets the view model factory on the recorded lesson activity and returns it.
     */
    private RecordedLessonPlayerActivity injectRecordedLessonPlayerActivity(
        RecordedLessonPlayerActivity instance) {
      RecordedLessonPlayerActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * A new factory per call, so the two activities never share a factory object.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // The single provider under its implementation and interface keys.
      return ImmutableMap.of(LessonVideoPlayerViewModelImpl.class, lessonVideoPlayerViewModelImplProvider, LessonVideoPlayerViewModel.class, lessonVideoPlayerViewModelImplProvider);
    }
  }

  /**
   * Wires the small live lesson screen. Live kit, LiveKit chat, in-class quiz and feedback
   * repositories feed its view model, and the feedback repository also backs a feedback view
   * model.
   */
  public static final class SmallLiveLessonLiveKitComponentImpl implements SmallLiveLessonLiveKitComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final SmallLiveLessonLiveKitComponentImpl smallLiveLessonLiveKitComponentImpl = this;

    private Provider liveLessonLiveKitRemoteDataStoreImplProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider notificationSessionProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider liveLessonLiveKitRepositoryImplProvider;

    private Provider liveKitChatRemoteDataStoreImplProvider;

    private Provider liveKitChatRepositoryImplProvider;

    private Provider inClassQuizRemoteDataStoreImplProvider;

    private Provider inClassQuizRepositoryImplProvider;

    private Provider liveLessonFeedbackRemoteDataStoreImplProvider;

    private Provider liveLessonFeedbackRepositoryImplProvider;

    private Provider smallLiveLessonLiveKitViewModelImplProvider;

    private Provider liveLessonFeedbackViewModelImplProvider;

    /**
     * The root must be assigned before initialize uses it.
     */
    private SmallLiveLessonLiveKitComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assigned first because both the live kit repository and the in-class quiz repository below
      // capture it.
      this.liveLessonLiveKitRemoteDataStoreImplProvider = LiveLessonLiveKitRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesStreamAPIProvider);
      // Has to exist before the account remote data store on the next line.
      this.notificationSessionProvider = NotificationSession_Factory.create(genieClassComponentImpl.applicationProvider);
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, genieClassComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.applicationProvider, genieClassComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(genieClassComponentImpl.realmAccountDaoProvider, genieClassComponentImpl.applicationProvider, genieClassComponentImpl.providesAppTypeProvider, genieClassComponentImpl.userSessionProvider);
      // Same inputs as in the large live kit subcomponent, but these are separate provider
      // objects.
      this.liveLessonLiveKitRepositoryImplProvider = LiveLessonLiveKitRepositoryImpl_Factory.create(liveLessonLiveKitRemoteDataStoreImplProvider, accountRemoteDataStoreImplProvider, accountLocalDataStoreImplProvider, genieClassComponentImpl.userSessionProvider);
      this.liveKitChatRemoteDataStoreImplProvider = LiveKitChatRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesStreamAPIProvider, genieClassComponentImpl.providesUserAPIProvider);
      this.liveKitChatRepositoryImplProvider = LiveKitChatRepositoryImpl_Factory.create(liveKitChatRemoteDataStoreImplProvider);
      this.inClassQuizRemoteDataStoreImplProvider = InClassQuizRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, NetworkModule_ProvideFirebaseRtdbFactory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, genieClassComponentImpl.provideUserIdProvider);
      this.inClassQuizRepositoryImplProvider = InClassQuizRepositoryImpl_Factory.create(inClassQuizRemoteDataStoreImplProvider, liveLessonLiveKitRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      this.liveLessonFeedbackRemoteDataStoreImplProvider = LiveLessonFeedbackRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesGenieClassAPIProvider, genieClassComponentImpl.providesStreamAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider, BuildModule_ProvideDeviceVersionFactory.create(), genieClassComponentImpl.provideAppVersionProvider);
      this.liveLessonFeedbackRepositoryImplProvider = LiveLessonFeedbackRepositoryImpl_Factory.create(liveLessonFeedbackRemoteDataStoreImplProvider, genieClassComponentImpl.provideConnectionUtilProvider);
      // Five inputs. The level id is the only root value passed directly.
      this.smallLiveLessonLiveKitViewModelImplProvider = SmallLiveLessonLiveKitViewModelImpl_Factory.create(liveLessonLiveKitRepositoryImplProvider, liveKitChatRepositoryImplProvider, inClassQuizRepositoryImplProvider, liveLessonFeedbackRepositoryImplProvider, genieClassComponentImpl.provideLevelIdProvider);
      this.liveLessonFeedbackViewModelImplProvider = LiveLessonFeedbackViewModelImpl_Factory.create(liveLessonFeedbackRepositoryImplProvider);
    }

    /**
     * The activity receives a factory that can build its own view model or the feedback view
     * model.
     */
    @Override
    public void inject(SmallLiveLessonLiveKitActivity activity) {
      injectSmallLiveLessonLiveKitActivity(activity);
    }

    private SmallLiveLessonLiveKitActivity injectSmallLiveLessonLiveKitActivity(
        SmallLiveLessonLiveKitActivity instance) {
      SmallLiveLessonLiveKitActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * A new factory per call.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Four entries, each of the two providers under two keys.
      return ImmutableMap.of(SmallLiveLessonLiveKitViewModelImpl.class, smallLiveLessonLiveKitViewModelImplProvider, SmallLiveLessonLiveKitViewModel.class, smallLiveLessonLiveKitViewModelImplProvider, LiveLessonFeedbackViewModelImpl.class, liveLessonFeedbackViewModelImplProvider, LiveLessonFeedbackViewModel.class, liveLessonFeedbackViewModelImplProvider);
    }
  }

  /**
   * Wires GenieClassPageTestActivity. It builds account, subscription and subject repositories and
   * nine view models on top of them, and it creates its own account DAO and user session providers
   * instead of reading the root's.
   */
  public static final class TestCatalogComponentImpl implements TestCatalogComponent {

    private final GenieClassComponentImpl genieClassComponentImpl;

    private final TestCatalogComponentImpl testCatalogComponentImpl = this;

    /**
     * Shadows the root field of the same name. Only this component's account local data store uses
     * it.
     */
    private Provider realmAccountDaoProvider;

    /**
     * Separate from the root's user session provider. The account data stores here use this one,
     * while the level id, user id and uid still come through the root's.
     */
    private Provider userSessionProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider realmSubjectDaoProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider notificationSessionProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider accountRepositoryImplProvider;

    private Provider syncSessionProvider;

    private Provider tooltipSessionProvider;

    private Provider realmSubscriptionDaoProvider;

    private Provider subscriptionLocalDataStoreImplProvider;

    private Provider subscriptionRemoteDataStoreImplProvider;

    private Provider subscriptionRepositoryImplProvider;

    private Provider subjectRemoteDataStoreImplProvider;

    private Provider subjectRepositoryImplProvider;

    private Provider loginViewModelImplProvider;

    private Provider forgotPasswordViewModelImplProvider;

    private Provider accountDeletionViewModelImplProvider;

    private Provider accountViewModelImplProvider;

    private Provider signUpViewModelImplProvider;

    private Provider accountSettingsViewModelImplProvider;

    private Provider changePasswordViewModelImplProvider;

    private Provider editContactInfoViewModelImplProvider;

    private Provider testCatalogViewModelImplProvider;

    /**
     * The root is assigned before initialize, which reads it on nearly every line.
     */
    private TestCatalogComponentImpl(GenieClassComponentImpl genieClassComponentImpl) {
      this.genieClassComponentImpl = genieClassComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Built from the root's memoized realm, so it shares the realm object even though the DAO
      // provider is this component's own.
      this.realmAccountDaoProvider = RealmAccountDao_Factory.create(genieClassComponentImpl.providesCoreRealmProvider);
      // Created from the root's application. The account local and remote data stores below
      // capture this provider rather than the root's.
      this.userSessionProvider = UserSession_Factory.create(genieClassComponentImpl.applicationProvider);
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(realmAccountDaoProvider, genieClassComponentImpl.applicationProvider, genieClassComponentImpl.providesAppTypeProvider, userSessionProvider);
      // Level id and phone number come from the root, so they go through the root's user session
      // and account DAO, not the ones built just above.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(genieClassComponentImpl.providesCoreRealmProvider, genieClassComponentImpl.provideLevelIdProvider, genieClassComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, genieClassComponentImpl.providesContentSessionProvider, genieClassComponentImpl.provideUserIdProvider);
      this.notificationSessionProvider = NotificationSession_Factory.create(genieClassComponentImpl.applicationProvider);
      // Passes this component's user session, unlike the catalog and live kit versions, which pass
      // the root's.
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, genieClassComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.applicationProvider, userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, accountRemoteDataStoreImplProvider, genieClassComponentImpl.providesEventBusProvider);
      this.syncSessionProvider = SyncSession_Factory.create(genieClassComponentImpl.applicationProvider);
      // Shared by the subscription repository and the sign-up view model.
      this.tooltipSessionProvider = TooltipSession_Factory.create(genieClassComponentImpl.applicationProvider);
      // Same inputs as the subject DAO: the memoized realm, the level id and the phone number.
      this.realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(genieClassComponentImpl.providesCoreRealmProvider, genieClassComponentImpl.provideLevelIdProvider, genieClassComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider, genieClassComponentImpl.provideUserIdProvider);
      this.subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      // Five inputs: the sync session, the connection util, the tooltip session, and the local and
      // remote subscription data stores.
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, genieClassComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(genieClassComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), genieClassComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, genieClassComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      // Must come after the account, subscription and subject repositories, which are all assigned
      // above.
      this.loginViewModelImplProvider = LoginViewModelImpl_Factory.create(accountRepositoryImplProvider, subscriptionRepositoryImplProvider, subjectRepositoryImplProvider);
      this.forgotPasswordViewModelImplProvider = ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider = AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      // Takes the account and subject repositories plus the root's user id.
      this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(accountRepositoryImplProvider, subjectRepositoryImplProvider, genieClassComponentImpl.provideUserIdProvider);
      // The only consumer of the root's memoized analytics provider in this class.
      this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(accountRepositoryImplProvider, tooltipSessionProvider, genieClassComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider = AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider = ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider = EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
      // Uses the subject, subscription and account repositories in that order.
      this.testCatalogViewModelImplProvider = TestCatalogViewModelImpl_Factory.create(subjectRepositoryImplProvider, subscriptionRepositoryImplProvider, accountRepositoryImplProvider);
    }

    /**
     * Installs one factory that can build any of the nine view models mapped below.
     */
    @Override
    public void inject(GenieClassPageTestActivity activity) {
      injectGenieClassPageTestActivity(activity);
    }

    private GenieClassPageTestActivity injectGenieClassPageTestActivity(
        GenieClassPageTestActivity instance) {
      GenieClassPageTestActivity_MembersInjector.injectVmFactory(instance, gcViewModelFactory());
      return instance;
    }

    /**
     * A new factory over a freshly built map on each call.
     */
    private GcViewModelFactory gcViewModelFactory() {
      return new GcViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      // Nine providers times two keys gives the expected size of 18. The size is a sizing hint
      // only, so adding entries past 18 still works.
      ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(18);
      mapBuilder.put(LoginViewModelImpl.class, loginViewModelImplProvider);
      mapBuilder.put(LoginViewModel.class, loginViewModelImplProvider);
      mapBuilder.put(ForgotPasswordViewModelImpl.class, forgotPasswordViewModelImplProvider);
      mapBuilder.put(ForgotPasswordViewModel.class, forgotPasswordViewModelImplProvider);
      mapBuilder.put(AccountDeletionViewModelImpl.class, accountDeletionViewModelImplProvider);
      mapBuilder.put(AccountDeletionViewModel.class, accountDeletionViewModelImplProvider);
      mapBuilder.put(AccountViewModelImpl.class, accountViewModelImplProvider);
      mapBuilder.put(AccountViewModel.class, accountViewModelImplProvider);
      mapBuilder.put(SignUpViewModelImpl.class, signUpViewModelImplProvider);
      mapBuilder.put(SignUpViewModel.class, signUpViewModelImplProvider);
      mapBuilder.put(AccountSettingsViewModelImpl.class, accountSettingsViewModelImplProvider);
      mapBuilder.put(AccountSettingsViewModel.class, accountSettingsViewModelImplProvider);
      mapBuilder.put(ChangePasswordViewModelImpl.class, changePasswordViewModelImplProvider);
      mapBuilder.put(ChangePasswordViewModel.class, changePasswordViewModelImplProvider);
      mapBuilder.put(EditContactInfoViewModelImpl.class, editContactInfoViewModelImplProvider);
      mapBuilder.put(EditContactInfoViewModel.class, editContactInfoViewModelImplProvider);
      mapBuilder.put(TestCatalogViewModelImpl.class, testCatalogViewModelImplProvider);
      mapBuilder.put(TestCatalogViewModel.class, testCatalogViewModelImplProvider);
      // Throws IllegalArgumentException if any key was put twice, so listing a class twice makes
      // injection fail.
      return mapBuilder.buildOrThrow();
    }
  }
}
