/*
 * Hand-wires the object graph for the student core module. A root component made from an
 * Application holds the providers for app-wide services. Seven child components, each made through
 * its own small factory, read those providers to build the data stores, repositories and
 * ViewModels for one group of screens. Control runs from factory().create(application) to the
 * root, then from one of the root's accessors to a child factory and its create(), and last to an
 * inject call that sets fields on an activity, fragment, interceptor or TimeManager. Children keep
 * a reference to their root and read its provider fields directly, so every child made from one
 * root shares that root's cached providers and its Application.
 */
package com.belritec.student.core.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.belritec.student.core.account.UserSession;
import com.belritec.student.core.account.UserSession_Factory;
import com.belritec.student.core.activity.AccountDeletionActivity;
import com.belritec.student.core.activity.AccountDeletionActivity_MembersInjector;
import com.belritec.student.core.activity.AccountSettingsActivity;
import com.belritec.student.core.activity.AccountSettingsActivity_MembersInjector;
import com.belritec.student.core.activity.ChangeLanguageActivity;
import com.belritec.student.core.activity.ChangeLanguageActivity_MembersInjector;
import com.belritec.student.core.activity.ChangePasswordActivity;
import com.belritec.student.core.activity.ChangePasswordActivity_MembersInjector;
import com.belritec.student.core.activity.EditContactInfoActivity;
import com.belritec.student.core.activity.EditContactInfoActivity_MembersInjector;
import com.belritec.student.core.activity.ForgotPasswordActivity;
import com.belritec.student.core.activity.ForgotPasswordActivity_MembersInjector;
import com.belritec.student.core.activity.LoginActivity;
import com.belritec.student.core.activity.LoginActivity_MembersInjector;
import com.belritec.student.core.activity.NotificationCoreActivity;
import com.belritec.student.core.activity.NotificationCoreActivity_MembersInjector;
import com.belritec.student.core.activity.NotificationSettingsActivity;
import com.belritec.student.core.activity.NotificationSettingsActivity_MembersInjector;
import com.belritec.student.core.activity.SampleMainActivity;
import com.belritec.student.core.activity.SampleMainActivity_MembersInjector;
import com.belritec.student.core.activity.SignUpActivity;
import com.belritec.student.core.activity.SignUpActivity_MembersInjector;
import com.belritec.student.core.activity.signup.SignUpCompleteProfileActivity;
import com.belritec.student.core.activity.signup.SignUpCompleteProfileActivity_MembersInjector;
import com.belritec.student.core.activity.signup.SignUpEnterOTPActivity;
import com.belritec.student.core.activity.signup.SignUpEnterOTPActivity_MembersInjector;
import com.belritec.student.core.config.CoreApp;
import com.belritec.student.core.config.TimeManager;
import com.belritec.student.core.config.TimeManager_MembersInjector;
import com.belritec.student.core.database.realm.CoreMasterDao_Factory;
import com.belritec.student.core.database.realm.account.RealmAccountDao;
import com.belritec.student.core.database.realm.account.RealmAccountDao_Factory;
import com.belritec.student.core.database.realm.subject.RealmSubjectDao_Factory;
import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao_Factory;
import com.belritec.student.core.database.sharedpreferences.NotificationSession_Factory;
import com.belritec.student.core.database.sharedpreferences.SyncSession_Factory;
import com.belritec.student.core.database.sharedpreferences.TooltipSession_Factory;
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.changelanguage.ChangeLanguageLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.notification.NotificationLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.notification.NotificationRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.notificationsettings.NotificationSettingsRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStoreImpl_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideApiKeyFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideConnectionUtilFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideLevelIdFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidePhoneNumberFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideTimeManagerFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideUidFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideUserIdFactory;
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
import com.belritec.student.core.di.module.CoreViewModelFactory;
import com.belritec.student.core.fragment.AccountFragment;
import com.belritec.student.core.fragment.AccountFragment_MembersInjector;
import com.belritec.student.core.network.AuthTokenInterceptor;
import com.belritec.student.core.network.AuthTokenInterceptor_MembersInjector;
import com.belritec.student.core.network.RetrofitGB;
import com.belritec.student.core.repository.account.AccountRepositoryImpl_Factory;
import com.belritec.student.core.repository.changelanguage.ChangeLanguageRepositoryImpl_Factory;
import com.belritec.student.core.repository.notification.NotificationRepositoryImpl_Factory;
import com.belritec.student.core.repository.notificationsettings.NotificationSettingsRepositoryImpl_Factory;
import com.belritec.student.core.repository.subject.SubjectRepositoryImpl_Factory;
import com.belritec.student.core.repository.subscription.SubscriptionRepositoryImpl_Factory;
import com.belritec.student.core.retrofit.api.CoreAPI;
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
import com.belritec.student.core.viewmodel.changelanguage.ChangeLanguageViewModel;
import com.belritec.student.core.viewmodel.changelanguage.ChangeLanguageViewModelImpl;
import com.belritec.student.core.viewmodel.changelanguage.ChangeLanguageViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.notification.NotificationViewModel;
import com.belritec.student.core.viewmodel.notification.NotificationViewModelImpl;
import com.belritec.student.core.viewmodel.notification.NotificationViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.notificationsettings.NotificationSettingsViewModel;
import com.belritec.student.core.viewmodel.notificationsettings.NotificationSettingsViewModelImpl;
import com.belritec.student.core.viewmodel.notificationsettings.NotificationSettingsViewModelImpl_Factory;
import com.belritec.student.core.viewmodel.sampleMain.SampleMainViewModel;
import com.belritec.student.core.viewmodel.sampleMain.SampleMainViewModelImpl;
import com.belritec.student.core.viewmodel.sampleMain.SampleMainViewModelImpl_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Objects;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

import io.realm.kotlin.Realm;

/**
 * Static entry point to the graph. The private constructor below blocks instances, so factory() is
 * the only way in.
 */
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  /**
   * Returns a new Factory on each call. A Factory holds no fields, so any two of them behave the
   * same.
   */
  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Takes the Application and returns a fully initialized root; no root can exist without one.
   */
  public static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Application application) {
      // Rejects a null application with a NullPointerException before any provider is built.
      Objects.requireNonNull(application);
      // Each create call builds an independent graph. The DoubleCheck-wrapped providers are
      // fields of that instance, so whatever they retain is not shared between two components.
      return new CoreComponentImpl(application);
    }

    private Factory() {
    }
  }

  /**
   * Root graph. It keeps the Application and one provider field for each app-wide binding. Its
   * initialize method sets every field once during construction. After that the fields are only
   * read, both by this class's own helper methods and by the child components it passes itself to.
   */
  public static final class CoreComponentImpl implements CoreComponent {
    /**
     * Self-reference passed to each child factory, so that the children read this root's provider
     * fields.
     */
    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * Kept for AuthTokenComponentImpl, which passes it straight to the UserSession constructor and
     * skips applicationProvider.
     */
    private final Application application;

    /**
     * Yields the same Application object on every get(). Most application-bound factories here
     * take this provider rather than the raw field.
     */
    private Provider applicationProvider;

    /**
     * Not DoubleCheck-wrapped, so this root keeps no UserSession of its own. The level id, uid and
     * user id providers and the account data stores all read through it.
     */
    private Provider userSessionProvider;

    /**
     * Unwrapped account DAO provider built on the cached realm. The phone number provider and
     * every account local store provider read it.
     */
    private Provider realmAccountDaoProvider;

    private Provider providesContentSessionProvider;

    private Provider providesAppTypeProvider;

    /**
     * DoubleCheck-wrapped. The first get() builds the realm, and every later get() from this root
     * or any of its children returns that same object.
     */
    private Provider providesCoreRealmProvider;

    private Provider provideLevelIdProvider;

    private Provider providePhoneNumberProvider;

    private Provider provideUidProvider;

    private Provider providesEventBusProvider;

    private Provider providesFirebaseAnalyticProvider;

    /**
     * Unwrapped connectivity provider taken by every repository that picks between local and
     * remote stores.
     */
    private Provider provideConnectionUtilProvider;

    private Provider provideUserIdProvider;

    /**
     * Main RetrofitGB provider. The general CoreAPI provider is built on it.
     */
    private Provider providesMainRetrofitGBProvider;

    /**
     * Users RetrofitGB provider. Only the user API provider is built on it.
     */
    private Provider providesUsersRetrofitGBProvider;

    private Provider providesCoreUserAPIProvider;

    private Provider providesCoreAPIProvider;

    /**
     * Cached CoreApp. Both RetrofitGB providers and namedRetrofitGB read it, so all of them build
     * on one CoreApp per root.
     */
    private Provider providesCoreAppProvider;

    /**
     * Cached TimeManager. In the shown code only SampleMainComponentImpl reads it, as an input to
     * the sample main ViewModel.
     */
    private Provider provideTimeManagerProvider;

    /**
     * Stores the application before initialize runs. initialize reads its own parameter, not this
     * field, so swapping these two lines would not change what it builds.
     */
    private CoreComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      initialize(applicationParam);

    }

    /**
     * Calls the module method directly with a RetrofitGB from namedRetrofitGB and skips
     * providesCoreAPIProvider. Nothing here caches the result, so each call asks the module again.
     * Its only caller is TimeComponentImpl, once per TimeManager injection.
     */
    private CoreAPI coreAPI() {
      return CoreNetworkModule_ProvidesCoreAPIFactory.providesCoreAPI(namedRetrofitGB());
    }

    /**
     * Reads the cached CoreApp and passes it to the main Retrofit module method, the same method
     * providesMainRetrofitGBProvider wraps. The users Retrofit is not built on this path.
     */
    private RetrofitGB namedRetrofitGB() {
      return CoreNetworkModule_ProvidesMainRetrofitGBFactory.providesMainRetrofitGB((CoreApp) providesCoreAppProvider.get());
    }

    /**
     * The provider fields use the raw Provider type. Passing them to the typed factory
     * methods therefore raises unchecked warnings, which this annotation silences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      // Assigned first because realmAccountDaoProvider here, and the subject and subscription DAO
      // providers in the children, take it. Each factory gets the field's value at the moment
      // create is called, so a field that is still null then would be passed as null.
      this.providesCoreRealmProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesCoreRealmFactory.create());
      // Wraps the constructor argument. Every other provider that needs the Application in this
      // file reads it through this one.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Must come before the level id, uid and user id providers below, since each of them is
      // created with it.
      this.userSessionProvider = UserSession_Factory.create(applicationProvider);
      this.realmAccountDaoProvider = RealmAccountDao_Factory.create(providesCoreRealmProvider);
      // Content session built from the Application. The subject local stores and CoreMasterDao
      // read it.
      this.providesContentSessionProvider = CoreNetworkModule_ProvidesContentSessionFactory.create(applicationProvider);
      // Wrapped in DoubleCheck, like the realm, event bus, analytics, CoreApp and TimeManager
      // providers. The other providers in this method are passed on unwrapped.
      this.providesAppTypeProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesAppTypeFactory.create());
      // Level id comes through the unwrapped user session provider. Each subject and subscription
      // DAO takes it together with the phone number provider.
      this.provideLevelIdProvider = CoreNetworkModule_ProvideLevelIdFactory.create(userSessionProvider);
      // Phone number is read through the account DAO rather than the user session, unlike the
      // three ids beside it.
      this.providePhoneNumberProvider = CoreNetworkModule_ProvidePhoneNumberFactory.create(realmAccountDaoProvider);
      // Uid is passed with the API key to every remote data store in the children.
      this.provideUidProvider = CoreNetworkModule_ProvideUidFactory.create(userSessionProvider);
      // Cached event bus. Only the account repository providers take it.
      this.providesEventBusProvider = DoubleCheck.provider(CoreUtilModule_ProvidesEventBusFactory.create());
      // Cached analytics provider. Only the sign-up ViewModel providers take it.
      this.providesFirebaseAnalyticProvider = DoubleCheck.provider(CoreUtilModule_ProvidesFirebaseAnalyticFactory.create());
      // Connectivity helper built from the Application, not cached.
      this.provideConnectionUtilProvider = CoreNetworkModule_ProvideConnectionUtilFactory.create(applicationProvider);
      // User id feeds the subject and subscription local stores and the account ViewModel.
      this.provideUserIdProvider = CoreNetworkModule_ProvideUserIdFactory.create(userSessionProvider);
      this.providesCoreAppProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesCoreAppFactory.create(applicationProvider));
      this.providesMainRetrofitGBProvider = CoreNetworkModule_ProvidesMainRetrofitGBFactory.create(providesCoreAppProvider);
      this.providesUsersRetrofitGBProvider = CoreNetworkModule_ProvidesUsersRetrofitGBFactory.create(providesCoreAppProvider);
      // The user API is built on the users Retrofit and the general API on the main one. Swapping
      // the two Retrofit providers here and on the next line would point each API at the other
      // base setup.
      this.providesCoreUserAPIProvider = CoreNetworkModule_ProvidesCoreUserAPIFactory.create(providesUsersRetrofitGBProvider);
      this.providesCoreAPIProvider = CoreNetworkModule_ProvidesCoreAPIFactory.create(providesMainRetrofitGBProvider);
      // Cached, so each get() on this root returns the first TimeManager built from the
      // Application.
      this.provideTimeManagerProvider = DoubleCheck.provider(CoreNetworkModule_ProvideTimeManagerFactory.create(applicationProvider));
    }

    /**
     * Every accessor returns a new child factory bound to this root. The factory holds nothing
     * else, and the child is only built when its create() runs.
     */
    @Override
    public SampleMainComponent.Factory sampleComponent() {
      return new SampleMainComponentFactory(coreComponentImpl);
    }

    @Override
    public TimeComponent.Factory timeComponent() {
      return new TimeComponentFactory(coreComponentImpl);
    }

    @Override
    public AuthTokenComponent.Factory authTokenComponent() {
      return new AuthTokenComponentFactory(coreComponentImpl);
    }

    @Override
    public NotificationComponent.Factory notificationComponent() {
      return new NotificationComponentFactory(coreComponentImpl);
    }

    @Override
    public AccountComponent.Factory accountComponent() {
      return new AccountComponentFactory(coreComponentImpl);
    }

    @Override
    public ChangeLanguageComponent.Factory changeLanguageComponent() {
      return new ChangeLanguageComponentFactory(coreComponentImpl);
    }

    @Override
    public NotificationSettingsComponent.Factory notificationSettingsComponent() {
      return new NotificationSettingsComponentFactory(coreComponentImpl);
    }
  }

  /**
   * Each create() builds a new SampleMainComponentImpl with its own provider fields. All of them
   * read the same root.
   */
  public static final class SampleMainComponentFactory implements SampleMainComponent.Factory {
    private final CoreComponentImpl coreComponentImpl;

    private SampleMainComponentFactory(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public SampleMainComponent create() {
      // Runs the child's whole initialize right away, so every provider of that child exists
      // before inject is called.
      return new SampleMainComponentImpl(coreComponentImpl);
    }
  }

  /**
   * Child factory for TimeManager injection. The child it builds has no state beyond its root.
   */
  public static final class TimeComponentFactory implements TimeComponent.Factory {
    private final CoreComponentImpl coreComponentImpl;

    private TimeComponentFactory(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public TimeComponent create() {
      return new TimeComponentImpl(coreComponentImpl);
    }
  }

  /**
   * Child factory for the interceptor. Each component it makes builds its UserSession and account
   * DAO at inject time.
   */
  public static final class AuthTokenComponentFactory implements AuthTokenComponent.Factory {
    private final CoreComponentImpl coreComponentImpl;

    private AuthTokenComponentFactory(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public AuthTokenComponent create() {
      return new AuthTokenComponentImpl(coreComponentImpl);
    }
  }

  /**
   * Builds a new notification child on each create(). Separate children do not share their
   * notification providers.
   */
  public static final class NotificationComponentFactory implements NotificationComponent.Factory {
    private final CoreComponentImpl coreComponentImpl;

    private NotificationComponentFactory(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public NotificationComponent create() {
      return new NotificationComponentImpl(coreComponentImpl);
    }
  }

  /**
   * Builds a new AccountComponentImpl on each create(). Its roughly twenty providers are made anew
   * each time.
   */
  public static final class AccountComponentFactory implements AccountComponent.Factory {
    private final CoreComponentImpl coreComponentImpl;

    private AccountComponentFactory(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public AccountComponent create() {
      return new AccountComponentImpl(coreComponentImpl);
    }
  }

  /**
   * Builds a new change-language child. Its three-step chain depends only on the root's
   * Application provider.
   */
  public static final class ChangeLanguageComponentFactory implements ChangeLanguageComponent.Factory {
    private final CoreComponentImpl coreComponentImpl;

    private ChangeLanguageComponentFactory(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public ChangeLanguageComponent create() {
      return new ChangeLanguageComponentImpl(coreComponentImpl);
    }
  }

  /**
   * Builds a new notification-settings child, which rebuilds its own subject chain.
   */
  public static final class NotificationSettingsComponentFactory implements NotificationSettingsComponent.Factory {
    private final CoreComponentImpl coreComponentImpl;

    private NotificationSettingsComponentFactory(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
    }

    @Override
    public NotificationSettingsComponent create() {
      return new NotificationSettingsComponentImpl(coreComponentImpl);
    }
  }

  /**
   * Holds no providers of its own. It fills TimeManager objects from the root's coreAPI() and the
   * static API key method.
   */
  public static final class TimeComponentImpl implements TimeComponent {
    private final TimeComponentImpl timeComponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    /**
     * Only stores the root. There is no initialize, since everything is obtained at inject time.
     */
    private TimeComponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;

    }

    /**
     * Gets a new CoreAPI from the root and the API key anew on every injection. Injecting two
     * TimeManager objects therefore gives each its own CoreAPI.
     */
    private TimeManager injectTimeManager(TimeManager instance) {
      TimeManager_MembersInjector.injectApi(instance, coreComponentImpl.coreAPI());
      // provideApiKey is a static module method called directly; no provider object is involved.
      TimeManager_MembersInjector.injectApiKey(instance, CoreNetworkModule_ProvideApiKeyFactory.provideApiKey());
      return instance;
    }

    @Override
    public void inject(TimeManager timeManager) {
      injectTimeManager(timeManager);
    }
  }

  /**
   * Injects AuthTokenInterceptor with a user session, an account DAO and the API key, all built on
   * each call from the root's Application and cached realm.
   */
  public static final class AuthTokenComponentImpl implements AuthTokenComponent {
    private final AuthTokenComponentImpl authTokenComponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private AuthTokenComponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;

    }

    /**
     * Calls the UserSession constructor with the stored Application rather than using the root's
     * userSessionProvider. Each call therefore makes a new object.
     */
    private UserSession userSession() {
      return new UserSession(coreComponentImpl.application);
    }

    private RealmAccountDao realmAccountDao() {
      // Each call makes a new DAO, but the realm comes from the core's DoubleCheck-wrapped
      // realm provider. That is the same provider read by realmAccountDaoProvider and by every
      // RealmSubjectDao and RealmSubscriptionDao provider. The cast assumes that provider yields a
      // Realm.
      return new RealmAccountDao((Realm) coreComponentImpl.providesCoreRealmProvider.get());
    }

    /**
     * Order is user session, account DAO, API key. Each value comes from a fresh call, so two
     * interceptors never get the same UserSession or DAO object from here.
     */
    private AuthTokenInterceptor injectAuthTokenInterceptor(AuthTokenInterceptor instance) {
      AuthTokenInterceptor_MembersInjector.injectUserSession(instance, userSession());
      AuthTokenInterceptor_MembersInjector.injectAccountDao(instance, realmAccountDao());
      AuthTokenInterceptor_MembersInjector.injectApiKey(instance, CoreNetworkModule_ProvideApiKeyFactory.provideApiKey());
      return instance;
    }

    @Override
    public void inject(AuthTokenInterceptor authTokenInterceptor) {
      injectAuthTokenInterceptor(authTokenInterceptor);
    }
  }

  /**
   * Wires the notification screen. Remote and local notification stores plus a subject local store
   * feed one repository, which feeds the single NotificationViewModelImpl provider that the
   * screen's ViewModel factory maps.
   */
  public static final class NotificationComponentImpl implements NotificationComponent {
    private final NotificationComponentImpl notificationComponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private Provider notificationRemoteDataStoreImplProvider;

    private Provider notificationSessionProvider;

    private Provider notificationLocalDataStoreImplProvider;

    private Provider realmSubjectDaoProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider notificationRepositoryImplProvider;

    private Provider notificationViewModelImplProvider;

    private NotificationComponentImpl(CoreComponentImpl coreComponentImpl) {
      // Must be set before initialize, which reads the root's provider fields through this
      // reference and would throw NullPointerException on a null root.
      this.coreComponentImpl = coreComponentImpl;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Takes the root's general API provider, a newly created API key factory and the uid
      // provider built on the user session.
      this.notificationRemoteDataStoreImplProvider = NotificationRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      this.notificationSessionProvider = NotificationSession_Factory.create(coreComponentImpl.applicationProvider);
      this.notificationLocalDataStoreImplProvider = NotificationLocalDataStoreImpl_Factory.create(notificationSessionProvider);
      // This child's own subject DAO provider, built on the shared realm and the level id and
      // phone number providers. Every other child that needs one builds its own.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(coreComponentImpl.providesCoreRealmProvider, coreComponentImpl.provideLevelIdProvider, coreComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, coreComponentImpl.providesContentSessionProvider, coreComponentImpl.provideUserIdProvider);
      // Arguments follow the factory's order: connectivity, remote store, local store, then
      // subject local store.
      this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(coreComponentImpl.provideConnectionUtilProvider, notificationRemoteDataStoreImplProvider, notificationLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider);
      this.notificationViewModelImplProvider = NotificationViewModelImpl_Factory.create(notificationRepositoryImplProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Two keys, the concrete class and its interface, map to one provider. A lookup by either
      // type gets a ViewModel from the same chain.
      return ImmutableMap.of(NotificationViewModelImpl.class, notificationViewModelImplProvider, NotificationViewModel.class, notificationViewModelImplProvider);
    }

    /**
     * Builds a new map and a new CoreViewModelFactory on every call. Only the providers inside the
     * map are reused.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NotificationCoreActivity injectNotificationCoreActivity(
        NotificationCoreActivity instance) {
      // Sets the activity's vmFactory field through its members injector.
      NotificationCoreActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    @Override
    public void inject(NotificationCoreActivity notificationCoreActivity) {
      injectNotificationCoreActivity(notificationCoreActivity);
    }
  }

  /**
   * Largest child: account, subscription and subject chains feed eight ViewModel providers. One
   * map reaches each of them by class and by interface, and ten inject methods, one for each
   * screen, set a factory built on that map.
   */
  public static final class AccountComponentImpl implements AccountComponent {
    private final AccountComponentImpl accountComponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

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

    private AccountComponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
      // initialize must run after the root is stored, since every step in it reads root fields.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Local account store takes the root's account DAO, Application, cached app type and user
      // session providers.
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(coreComponentImpl.realmAccountDaoProvider, coreComponentImpl.applicationProvider, coreComponentImpl.providesAppTypeProvider, coreComponentImpl.userSessionProvider);
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(coreComponentImpl.providesCoreRealmProvider, coreComponentImpl.provideLevelIdProvider, coreComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, coreComponentImpl.providesContentSessionProvider, coreComponentImpl.provideUserIdProvider);
      this.notificationSessionProvider = NotificationSession_Factory.create(coreComponentImpl.applicationProvider);
      // Seven arguments in the factory's order: general API, user API, API key, Application, user
      // session, an AppUtil factory created inline, and the notification session.
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, coreComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.applicationProvider, coreComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      // Joins the local, subject local and remote stores with the root's cached event bus. Every
      // account ViewModel below is built on this one provider.
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, accountRemoteDataStoreImplProvider, coreComponentImpl.providesEventBusProvider);
      this.syncSessionProvider = SyncSession_Factory.create(coreComponentImpl.applicationProvider);
      // Tooltip session is read by the subscription repository and the sign-up ViewModel.
      this.tooltipSessionProvider = TooltipSession_Factory.create(coreComponentImpl.applicationProvider);
      // Subscription DAO on the shared realm, with the same level id and phone number inputs as
      // the subject DAO.
      this.realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(coreComponentImpl.providesCoreRealmProvider, coreComponentImpl.provideLevelIdProvider, coreComponentImpl.providePhoneNumberProvider);
      // Subscription local store takes its DAO and the user id, without the content session the
      // subject store uses.
      this.subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider, coreComponentImpl.provideUserIdProvider);
      // Remote subscription store takes the general API, API key and uid, like the other remote
      // stores.
      this.subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      // Five inputs: sync session, connectivity, tooltip session, local store, remote store.
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, coreComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, coreComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      this.loginViewModelImplProvider = LoginViewModelImpl_Factory.create(accountRepositoryImplProvider, subscriptionRepositoryImplProvider, subjectRepositoryImplProvider);
      // Forgot-password and the next ViewModels take only the account repository.
      this.forgotPasswordViewModelImplProvider = ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider = AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      // Account ViewModel also takes the subject repository and the root's user id provider.
      this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(accountRepositoryImplProvider, subjectRepositoryImplProvider, coreComponentImpl.provideUserIdProvider);
      // Sign-up ViewModel takes the account repository, the tooltip session and the root's cached
      // analytics.
      this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(accountRepositoryImplProvider, tooltipSessionProvider, coreComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider = AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider = ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider = EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Expected size 16 matches the eight pairs put below. The builder is raw, so the typed map
      // comes from an unchecked conversion on return.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
      // Each ViewModel is entered twice, by concrete class and by interface, pointing at the same
      // provider.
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
      // buildOrThrow throws IllegalArgumentException if any key was put twice. Adding a ViewModel
      // whose class repeats one of these keys would fail here at injection time.
      return builder.buildOrThrow();
    }

    /**
     * A new factory and a new map on every injection. Screens injected from one
     * AccountComponentImpl share provider objects, but nothing in this child caches a ViewModel.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each inject helper sets only vmFactory, through the screen's members injector, and returns
     * the same instance it was given.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private AccountDeletionActivity injectAccountDeletionActivity(
        AccountDeletionActivity instance) {
      AccountDeletionActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * The fragment is injected the same way as the activities and gets the same set of ViewModels.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * The OTP and complete-profile sign-up screens get the same map as SignUpActivity, so all
     * three can ask for the sign-up ViewModel.
     */
    private SignUpEnterOTPActivity injectSignUpEnterOTPActivity(SignUpEnterOTPActivity instance) {
      SignUpEnterOTPActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private SignUpCompleteProfileActivity injectSignUpCompleteProfileActivity(
        SignUpCompleteProfileActivity instance) {
      SignUpCompleteProfileActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private AccountSettingsActivity injectAccountSettingsActivity(
        AccountSettingsActivity instance) {
      AccountSettingsActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      ChangePasswordActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private EditContactInfoActivity injectEditContactInfoActivity(
        EditContactInfoActivity instance) {
      EditContactInfoActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Java picks among these inject overloads by the argument's static type, so a caller must pass
     * the exact screen type declared here.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity(forgotPasswordActivity);
    }

    @Override
    public void inject(AccountDeletionActivity accountDeletionActivity) {
      injectAccountDeletionActivity(accountDeletionActivity);
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    @Override
    public void inject(SignUpActivity signUpActivity) {
      injectSignUpActivity(signUpActivity);
    }

    @Override
    public void inject(SignUpEnterOTPActivity signUpEnterOTPActivity) {
      injectSignUpEnterOTPActivity(signUpEnterOTPActivity);
    }

    @Override
    public void inject(SignUpCompleteProfileActivity signUpCompleteProfileActivity) {
      injectSignUpCompleteProfileActivity(signUpCompleteProfileActivity);
    }

    @Override
    public void inject(AccountSettingsActivity accountSettingsActivity) {
      injectAccountSettingsActivity(accountSettingsActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(EditContactInfoActivity editContactInfoActivity) {
      injectEditContactInfoActivity(editContactInfoActivity);
    }
  }

  /**
   * Smallest ViewModel child: a local store built from the Application feeds a repository, which
   * feeds the change-language ViewModel.
   */
  public static final class ChangeLanguageComponentImpl implements ChangeLanguageComponent {
    private final ChangeLanguageComponentImpl changeLanguageComponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private Provider changeLanguageLocalDataStoreImplProvider;

    private Provider changeLanguageRepositoryImplProvider;

    private Provider changeLanguageViewModelImplProvider;

    private ChangeLanguageComponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
      // Runs after the root is stored, since the first step reads the root's Application provider.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // No network, realm or session provider is used anywhere in this chain.
      this.changeLanguageLocalDataStoreImplProvider = ChangeLanguageLocalDataStoreImpl_Factory.create(coreComponentImpl.applicationProvider);
      this.changeLanguageRepositoryImplProvider = ChangeLanguageRepositoryImpl_Factory.create(changeLanguageLocalDataStoreImplProvider);
      this.changeLanguageViewModelImplProvider = ChangeLanguageViewModelImpl_Factory.create(changeLanguageRepositoryImplProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Class and interface keys both map to the single change-language provider.
      return ImmutableMap.of(ChangeLanguageViewModelImpl.class, changeLanguageViewModelImplProvider, ChangeLanguageViewModel.class, changeLanguageViewModelImplProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Builds a new factory over a new map on each injection.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private ChangeLanguageActivity injectChangeLanguageActivity(ChangeLanguageActivity instance) {
      // Sets vmFactory on the change-language activity through its members injector.
      ChangeLanguageActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChangeLanguageActivity changeLanguageActivity) {
      injectChangeLanguageActivity(changeLanguageActivity);
    }
  }

  /**
   * Wires the notification-settings screen. A remote settings store feeds one repository, and a
   * subject chain built again here feeds a second. Both go into the settings ViewModel.
   */
  public static final class NotificationSettingsComponentImpl implements NotificationSettingsComponent {
    private final NotificationSettingsComponentImpl notificationSettingsComponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private Provider notificationSettingsRemoteDataStoreImplProvider;

    private Provider notificationSettingsRepositoryImplProvider;

    private Provider syncSessionProvider;

    private Provider realmSubjectDaoProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider subjectRemoteDataStoreImplProvider;

    private Provider subjectRepositoryImplProvider;

    private Provider notificationSettingsViewModelImplProvider;

    private NotificationSettingsComponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
      // initialize reads root fields, so the root must be stored first.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Remote settings store takes the general API, an inline API key factory and the uid.
      this.notificationSettingsRemoteDataStoreImplProvider = NotificationSettingsRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      this.notificationSettingsRepositoryImplProvider = NotificationSettingsRepositoryImpl_Factory.create(notificationSettingsRemoteDataStoreImplProvider);
      // Sync session feeds only the subject repository in this child.
      this.syncSessionProvider = SyncSession_Factory.create(coreComponentImpl.applicationProvider);
      // Repeats the subject DAO, local store, remote store and repository steps of
      // AccountComponentImpl, as this child's own providers.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(coreComponentImpl.providesCoreRealmProvider, coreComponentImpl.provideLevelIdProvider, coreComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, coreComponentImpl.providesContentSessionProvider, coreComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, coreComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      // Settings ViewModel takes the settings repository first and the subject repository second.
      this.notificationSettingsViewModelImplProvider = NotificationSettingsViewModelImpl_Factory.create(notificationSettingsRepositoryImplProvider, subjectRepositoryImplProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Class and interface keys share the single settings ViewModel provider.
      return ImmutableMap.of(NotificationSettingsViewModelImpl.class, notificationSettingsViewModelImplProvider, NotificationSettingsViewModel.class, notificationSettingsViewModelImplProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // New factory and new map for every injected activity.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private NotificationSettingsActivity injectNotificationSettingsActivity(
        NotificationSettingsActivity instance) {
      // Sets vmFactory on the notification-settings activity through its members injector.
      NotificationSettingsActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    @Override
    public void inject(NotificationSettingsActivity notificationSettingsActivity) {
      injectNotificationSettingsActivity(notificationSettingsActivity);
    }
  }

  /**
   * Merges the notification chain, the subject, subscription and account chains and a
   * CoreMasterDao into one graph. SampleMainActivity's factory can therefore build the sample main
   * ViewModel and also any of the notification or account ViewModels.
   */
  public static final class SampleMainComponentImpl implements SampleMainComponent {
    private final SampleMainComponentImpl sampleMainComponentImpl = this;

    private final CoreComponentImpl coreComponentImpl;

    private Provider notificationRemoteDataStoreImplProvider;

    private Provider notificationSessionProvider;

    private Provider notificationLocalDataStoreImplProvider;

    private Provider realmSubjectDaoProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider notificationRepositoryImplProvider;

    private Provider notificationViewModelImplProvider;

    private Provider syncSessionProvider;

    private Provider subjectRemoteDataStoreImplProvider;

    private Provider subjectRepositoryImplProvider;

    private Provider tooltipSessionProvider;

    private Provider realmSubscriptionDaoProvider;

    private Provider subscriptionLocalDataStoreImplProvider;

    private Provider subscriptionRemoteDataStoreImplProvider;

    private Provider subscriptionRepositoryImplProvider;

    private Provider coreMasterDaoProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider accountRepositoryImplProvider;

    private Provider sampleMainViewModelImplProvider;

    private Provider loginViewModelImplProvider;

    private Provider forgotPasswordViewModelImplProvider;

    private Provider accountDeletionViewModelImplProvider;

    private Provider accountViewModelImplProvider;

    private Provider signUpViewModelImplProvider;

    private Provider accountSettingsViewModelImplProvider;

    private Provider changePasswordViewModelImplProvider;

    private Provider editContactInfoViewModelImplProvider;

    private SampleMainComponentImpl(CoreComponentImpl coreComponentImpl) {
      this.coreComponentImpl = coreComponentImpl;
      // initialize reads the root's providers through the stored reference, so the root must be
      // stored first.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Notification chain, the same as in NotificationComponentImpl but as this child's own
      // providers.
      this.notificationRemoteDataStoreImplProvider = NotificationRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      this.notificationSessionProvider = NotificationSession_Factory.create(coreComponentImpl.applicationProvider);
      this.notificationLocalDataStoreImplProvider = NotificationLocalDataStoreImpl_Factory.create(notificationSessionProvider);
      // Subject DAO and local store are shared within this child by the notification, subject and
      // account repositories.
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(coreComponentImpl.providesCoreRealmProvider, coreComponentImpl.provideLevelIdProvider, coreComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, coreComponentImpl.providesContentSessionProvider, coreComponentImpl.provideUserIdProvider);
      this.notificationRepositoryImplProvider = NotificationRepositoryImpl_Factory.create(coreComponentImpl.provideConnectionUtilProvider, notificationRemoteDataStoreImplProvider, notificationLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider);
      this.notificationViewModelImplProvider = NotificationViewModelImpl_Factory.create(notificationRepositoryImplProvider);
      this.syncSessionProvider = SyncSession_Factory.create(coreComponentImpl.applicationProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, coreComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      this.tooltipSessionProvider = TooltipSession_Factory.create(coreComponentImpl.applicationProvider);
      this.realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(coreComponentImpl.providesCoreRealmProvider, coreComponentImpl.provideLevelIdProvider, coreComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider, coreComponentImpl.provideUserIdProvider);
      this.subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.provideUidProvider);
      this.subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, coreComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
      // CoreMasterDao takes three session providers: sync, content and notification.
      this.coreMasterDaoProvider = CoreMasterDao_Factory.create(syncSessionProvider, coreComponentImpl.providesContentSessionProvider, notificationSessionProvider);
      // Account local store, built the same way as in AccountComponentImpl.
      this.accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(coreComponentImpl.realmAccountDaoProvider, coreComponentImpl.applicationProvider, coreComponentImpl.providesAppTypeProvider, coreComponentImpl.userSessionProvider);
      // Same seven inputs as in AccountComponentImpl, including an inline AppUtil factory and this
      // child's notification session.
      this.accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(coreComponentImpl.providesCoreAPIProvider, coreComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), coreComponentImpl.applicationProvider, coreComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider);
      this.accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, accountRemoteDataStoreImplProvider, coreComponentImpl.providesEventBusProvider);
      this.sampleMainViewModelImplProvider = SampleMainViewModelImpl_Factory.create(notificationRepositoryImplProvider, subjectRepositoryImplProvider, subscriptionRepositoryImplProvider, coreMasterDaoProvider, coreComponentImpl.provideTimeManagerProvider, accountRepositoryImplProvider, accountLocalDataStoreImplProvider);
      // Login and the other account ViewModel providers below match AccountComponentImpl's, built
      // on this child's repositories.
      this.loginViewModelImplProvider = LoginViewModelImpl_Factory.create(accountRepositoryImplProvider, subscriptionRepositoryImplProvider, subjectRepositoryImplProvider);
      this.forgotPasswordViewModelImplProvider = ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider = AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountViewModelImplProvider = AccountViewModelImpl_Factory.create(accountRepositoryImplProvider, subjectRepositoryImplProvider, coreComponentImpl.provideUserIdProvider);
      this.signUpViewModelImplProvider = SignUpViewModelImpl_Factory.create(accountRepositoryImplProvider, tooltipSessionProvider, coreComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider = AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider = ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider = EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Expected size 20 matches the ten class-and-interface pairs below. buildOrThrow rejects a
      // repeated key.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(20);
      builder.put(NotificationViewModelImpl.class, notificationViewModelImplProvider);
      builder.put(NotificationViewModel.class, notificationViewModelImplProvider);
      // Sample main entries sit between the notification and account entries. ImmutableMap keeps
      // this insertion order.
      builder.put(SampleMainViewModelImpl.class, sampleMainViewModelImplProvider);
      builder.put(SampleMainViewModel.class, sampleMainViewModelImplProvider);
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
      return builder.buildOrThrow();
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // Built again on each injection, with all twenty entries.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    private SampleMainActivity injectSampleMainActivity(SampleMainActivity instance) {
      // Sets vmFactory on SampleMainActivity through its members injector.
      SampleMainActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SampleMainActivity sampleMainActivity) {
      injectSampleMainActivity(sampleMainActivity);
    }
  }
}
