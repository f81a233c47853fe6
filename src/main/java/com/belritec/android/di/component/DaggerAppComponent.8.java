package com.belritec.android.di.component;

import androidx.lifecycle.ViewModel;
import com.belritec.android.activity.GenieAskChatNewActivity;
import com.belritec.android.activity.GenieAskChatNewActivity_MembersInjector;
import com.belritec.android.activity.KotlinSplashActivity;
import com.belritec.android.activity.KotlinSplashActivity_MembersInjector;
import com.belritec.android.activity.MainActivity;
import com.belritec.android.background.GbFirebaseMessagingService;
import com.belritec.android.background.GbFirebaseMessagingService_MembersInjector;
import com.belritec.android.database.preferences.SyncTimePreferences_Factory;
import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStoreImpl;
import com.belritec.android.datastore.logout.LogoutLocalDataStoreImpl_Factory;
import com.belritec.android.datastore.logout.LogoutRemoteDataStoreImpl_Factory;
import com.belritec.android.di.module.BuildModule_ProvideAppVersionFactory;
import com.belritec.android.di.module.BuildModule_ProvideOSVersionFactory;
import com.belritec.android.di.module.FirebaseValue_ProvideFirebaseRemoteConfigFactory;
import com.belritec.android.di.module.FirebaseValue_ProvideFirebaseRtdbFactory;
import com.belritec.android.di.module.NetworkGenieAskModule_ProvideChatServiceFactory;
import com.belritec.android.di.module.NetworkModule_ProvideApiInterfaceSyncFactory;
import com.belritec.android.di.module.NetworkModule_ProvideServerKeyFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideAppDatabaseFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideDeviceIdFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideKeyServerFactory;
import com.belritec.android.di.module.account.LogoutValue_ProvideNotifTokenFactory;
import com.belritec.android.di.module.genieask.GenieAskRepositoryModule;
import com.belritec.android.fragment.GenieAskFragment;
import com.belritec.android.fragment.GenieAskFragment_MembersInjector;
import com.belritec.android.repository.logout.LogoutRepositoryImpl_Factory;
import com.belritec.android.util.ApiResponsePrinter;
import com.belritec.android.util.ApiResponsePrinter_Factory;
import com.belritec.student.core.database.realm.subject.RealmSubjectDao_Factory;
import com.belritec.student.core.database.sharedpreferences.SyncSession_Factory;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStoreImpl_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideApiKeyFactory;
import com.belritec.student.core.repository.subject.SubjectRepositoryImpl_Factory;

import java.util.Map;
import k5.e1_2;

import javax.inject.Provider;

/**
 * Holds one factory and one implementation per task component. Every task component created here
 * is bound to the AppComponentImpl its factory was given, and reads the app-wide providers from
 * it.
 */
public final class DaggerAppComponent {

  /**
   * Each create() returns a new ZoomTaskComponentImpl; nothing is cached, so repeated calls never
   * return the same component. The private constructor means only DaggerAppComponent can build
   * this factory.
   */
  public static final class ZoomTaskComponentFactory implements ZoomTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ZoomTaskComponent create() {
      return new ZoomTaskComponentImpl(appComponentImpl);
    }

    /**
     * The same appComponentImpl is passed to every component this factory creates.
     */
    private ZoomTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class SubjectTaskComponentFactory implements SubjectTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SubjectTaskComponent create() {
      return new SubjectTaskComponentImpl(appComponentImpl);
    }

    private SubjectTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class PricingTaskComponentFactory implements PricingTaskComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public PricingTaskComponent create() {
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
      // A fresh GenieAskRepositoryModule is created for every component, so no module state
      // carries over between components made by this factory.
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
      // Same as the GenieAsk factory: each component receives its own new
      // GenieAskRepositoryModule.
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
      return new AppsConfigTaskComponentImpl(appComponentImpl);
    }

    private AppsConfigTaskComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * All providers are created once, when this component is constructed. Every later injection from
   * this component reuses those same provider objects.
   */
  public static final class AccountTaskComponentImpl implements AccountTaskComponent {
    private Provider accountViewModelImplProvider;

    private Provider logoutLocalDataStoreImplProvider;

    private Provider logoutRemoteDataStoreImplProvider;

    private Provider logoutRepositoryImplProvider;

    private Provider provideAppDatabaseProvider;

    private Provider provideDeviceIdProvider;

    private Provider provideNotifTokenProvider;

    private Provider realmSubjectDaoProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider subjectRemoteDataStoreImplProvider;

    private Provider subjectRepositoryImplProvider;

    private Provider syncSessionProvider;

    private Provider syncTimePreferencesProvider;

    /**
     * Order matters here: each provider is built from providers assigned on earlier lines, and the
     * field's current value is passed at that moment. For example, the notification token and
     * device id providers must exist before the logout remote data store provider is created.
     * Moving a line above its inputs would hand a null into that factory.
     */
    private void initialize() {
      this.provideNotifTokenProvider = LogoutValue_ProvideNotifTokenFactory.create(appComponentImpl.provideGbApplicationProvider);
      this.provideDeviceIdProvider = LogoutValue_ProvideDeviceIdFactory.create(appComponentImpl.provideGbApplicationProvider);
      this.logoutRemoteDataStoreImplProvider = LogoutRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), NetworkGenieAskModule_ProvideChatServiceFactory.create(), appComponentImpl.provideGbApplicationProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider, provideNotifTokenProvider, provideDeviceIdProvider, LogoutValue_ProvideKeyServerFactory.create());
      this.syncTimePreferencesProvider = SyncTimePreferences_Factory.create(appComponentImpl.provideGbApplicationProvider);
      this.logoutLocalDataStoreImplProvider = LogoutLocalDataStoreImpl_Factory.create(syncTimePreferencesProvider);
      this.provideAppDatabaseProvider = LogoutValue_ProvideAppDatabaseFactory.create(appComponentImpl.provideGbApplicationProvider);
      this.logoutRepositoryImplProvider = LogoutRepositoryImpl_Factory.create(logoutRemoteDataStoreImplProvider, logoutLocalDataStoreImplProvider, provideAppDatabaseProvider, appComponentImpl.provideConnectionUtilProvider);
      this.syncSessionProvider = SyncSession_Factory.create(appComponentImpl.applicationProvider);
      this.realmSubjectDaoProvider = RealmSubjectDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider, appComponentImpl.providesContentSessionProvider, appComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider = SubjectRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider = SubjectRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, subjectLocalDataStoreImplProvider, subjectRemoteDataStoreImplProvider);
      this.accountViewModelImplProvider = com.belritec.android.viewmodel.account.AccountViewModelImpl_Factory.create(logoutRepositoryImplProvider, subjectRepositoryImplProvider, FirebaseValue_ProvideFirebaseRemoteConfigFactory.create());
    }

    /**
     * Both members are set from this component's own helpers at injection time.
     */
    private GenieAskChatNewActivity injectGenieAskChatNewActivity(GenieAskChatNewActivity instance) {
      GenieAskChatNewActivity_MembersInjector.injectDownloader(instance, genieAskFileDownloader());
      GenieAskChatNewActivity_MembersInjector.injectGenieAskViewModelFactory(instance, coreViewModelFactory());
      return instance;
    }

    private GenieAskFragment injectGenieAskFragment(GenieAskFragment instance) {
      GenieAskFragment_MembersInjector.injectChannelViewModelFactory(instance, coreViewModelFactory());
      return instance;
    }

    // Both the implementation and its interface resolve to the same provider
    private Map<Class<? extends ViewModel>, a> mapOfClassOfAndProviderOfViewModel(
        ) {
      Class<com.belritec.android.viewmodel.account.AccountViewModelImpl> accountViewModelImplClass = com.belritec.android.viewmodel.account.AccountViewModelImpl.class;
      Class<com.belritec.android.viewmodel.account.AccountViewModel> accountViewModelClass = com.belritec.android.viewmodel.account.AccountViewModel.class;
      // Reading the field once into a local means both map entries hold the very same provider
      // reference.
      Provider accountViewModelImplProvider = this.accountViewModelImplProvider;
      return e1_2.e(accountViewModelImplClass, accountViewModelImplProvider, accountViewModelClass, accountViewModelImplProvider);
    }

    private final AppComponentImpl appComponentImpl;

    private AccountTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      // This must run after appComponentImpl is assigned, because initialize() reads several of
      // its provider fields. Reversing the two lines would throw a NullPointerException during
      // construction.
      initialize();
    }

    /**
     * The activity's fields are filled in place; the returned instance is discarded.
     */
    @Override
    public void inject(GenieAskChatNewActivity chatActivity) {
      injectGenieAskChatNewActivity(chatActivity);
    }

    @Override
    public void inject(GenieAskFragment fragment) {
      injectGenieAskFragment(fragment);
    }
  }

  /**
   * Unlike the account component, this one keeps no provider fields. Its dependencies are built
   * directly at injection time.
   */
  public static final class AppsConfigTaskComponentImpl implements AppsConfigTaskComponent {
    /**
     * A new data store is built on every call. The splash activity and the messaging service
     * therefore never share one, and injecting the same target twice gives it a second instance.
     */
    private AppsConfigRemoteDataStoreImpl appsConfigRemoteDataStoreImpl() {
      return new AppsConfigRemoteDataStoreImpl(NetworkModule_ProvideApiInterfaceSyncFactory.provideApiInterfaceSync(), FirebaseValue_ProvideFirebaseRtdbFactory.provideFirebaseRtdb(), new ApiResponsePrinter(), CoreNetworkModule_ProvideApiKeyFactory.provideApiKey(), appComponentImpl.namedString(), appComponentImpl.namedString2(), BuildModule_ProvideAppVersionFactory.provideAppVersion(), NetworkModule_ProvideServerKeyFactory.provideServerKey(), BuildModule_ProvideOSVersionFactory.provideOSVersion());
    }

    /**
     * The instance is changed in place; returning it only allows chaining and is ignored by
     * inject().
     */
    private KotlinSplashActivity injectKotlinSplashActivity(KotlinSplashActivity instance) {
      KotlinSplashActivity_MembersInjector.injectRemoteDataStore(instance, appsConfigRemoteDataStoreImpl());
      return instance;
    }

    private GbFirebaseMessagingService injectGbFirebaseMessagingService(
        GbFirebaseMessagingService instance) {
      // The messaging service is given its own data store instance, separate from the one given to
      // the splash activity.
      GbFirebaseMessagingService_MembersInjector.injectRemoteDataStore(instance, appsConfigRemoteDataStoreImpl());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private final AppsConfigTaskComponentImpl appsConfigTaskComponentImpl = this;

    private AppsConfigTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(KotlinSplashActivity kotlinSplashActivity) {
      injectKotlinSplashActivity(kotlinSplashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Nothing to inject
    }

    @Override
    public void inject(GbFirebaseMessagingService service) {
      injectGbFirebaseMessagingService(service);
    }
  }
}
