package com.belritec.android.di.component;

import androidx.lifecycle.ViewModel;
import com.belritec.android.activity.MainActivity;
import com.belritec.android.activity.SubscriptionDetailActivity;
import com.belritec.android.activity.SubscriptionDetailActivity_MembersInjector;
import com.belritec.android.activity.SubscriptionPlanActivity;
import com.belritec.android.activity.SubscriptionPlanActivity_MembersInjector;
import com.belritec.android.activity.SubscriptionSubjectsActivity;
import com.belritec.android.activity.SubscriptionSubjectsActivity_MembersInjector;
import com.belritec.android.datastore.studentsubject.PurchaseSubscriptionRemoteDataStoreImpl_Factory;
import com.belritec.android.di.module.NetworkModule_ProvideApiInterfaceSyncFactory;
import com.belritec.android.repository.subject.PurchaseSubscriptionRepositoryImpl_Factory;
import com.belritec.android.util.ApiResponsePrinter_Factory;
import com.belritec.android.util.KochavaUtils_Factory;
import com.belritec.android.util.KotlinDateUtil_Factory;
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
import com.belritec.student.core.database.realm.subject.RealmSubjectDao_Factory;
import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao_Factory;
import com.belritec.student.core.database.sharedpreferences.NotificationSession_Factory;
import com.belritec.student.core.database.sharedpreferences.SyncSession_Factory;
import com.belritec.student.core.database.sharedpreferences.TooltipSession_Factory;
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subject.SubjectLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStoreImpl_Factory;
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStoreImpl_Factory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideApiKeyFactory;
import com.belritec.student.core.di.module.CoreViewModelFactory;
import com.belritec.student.core.repository.account.AccountRepositoryImpl_Factory;
import com.belritec.student.core.repository.subscription.SubscriptionRepositoryImpl_Factory;
import com.belritec.student.core.util.AppUtil_Factory;

import java.util.Map;

import k5.d1_2;
import k5.e1_2;

import javax.inject.Provider;

/**
 * This holds the nested component implementations. Each one keeps a reference to one
 * AppComponentImpl and builds its bindings from that component's providers.
 */
public final class DaggerAppComponent {

    /**
     * This component injects only SubscriptionPlanActivity and SubscriptionSubjectsActivity. It
     * has no inject method for SubscriptionDetailActivity.
     */
    public static final class SubjectTaskComponentImpl implements SubjectTaskComponent {
        private Provider pricingViewModelImplProvider;
        private Provider subscriptionDetailViewModelImplProvider;
        private Provider subscriptionPlanViewModelImplProvider;
        private Provider subscriptionSubjectsViewModelImplProvider;
        private final AppComponentImpl appComponentImpl;

        private SubscriptionPlanActivity injectSubscriptionPlanActivity(SubscriptionPlanActivity activity) {
            SubscriptionPlanActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        private SubscriptionSubjectsActivity injectSubscriptionSubjectsActivity(SubscriptionSubjectsActivity activity) {
            SubscriptionSubjectsActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        /**
         * This uses the same eight keys as PricingTaskComponentImpl, so a view model requested
         * through either component resolves by the same class keys.
         */
        private Map<Class<? extends ViewModel>, a> mapOfClassOfAndProviderOfViewModel() {
            d1_2 mapBuilder = e1_2.b(8);
            mapBuilder.c(PricingViewModelImpl.class, pricingViewModelImplProvider);
            mapBuilder.c(PricingViewModel.class, pricingViewModelImplProvider);
            mapBuilder.c(SubscriptionPlanViewModel.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.c(SubscriptionPlanViewModelImpl.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.c(SubscriptionDetailViewModel.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.c(SubscriptionDetailViewModelImpl.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.c(SubscriptionSubjectsViewModelImpl.class, subscriptionSubjectsViewModelImplProvider);
            mapBuilder.c(SubscriptionSubjectsViewModel.class, subscriptionSubjectsViewModelImplProvider);
            return mapBuilder.a(true);
        }

        @Override
        public void inject(SubscriptionSubjectsActivity activity) {
            injectSubscriptionSubjectsActivity(activity);
        }

        /**
         * appComponentImpl is assigned before initialize() runs, for the same reason as in the
         * other components.
         */
        private SubjectTaskComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @Override
        public void inject(SubscriptionPlanActivity activity) {
            injectSubscriptionPlanActivity(activity);
        }
    }

    /**
     * This component injects SubscriptionDetailActivity, SubscriptionPlanActivity and
     * SubscriptionSubjectsActivity. Every provider it needs is created in initialize(), apart from
     * those taken from appComponentImpl.
     */
    public static final class PricingTaskComponentImpl implements PricingTaskComponent {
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
        private final AppComponentImpl appComponentImpl;

        /**
         * A new CoreViewModelFactory, with a newly built map, is made on every call. Each injected
         * activity therefore receives its own factory instance.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Every provider here is built from providers assigned earlier in this method, so the
         * order is load-bearing. A field read before it is assigned is still null and would be
         * passed on as null. For example, 133 needs 129, 130, 131 and 132 to have run first.
         */
        private void initialize() {
            // CoreNetworkModule_ProvideApiKeyFactory.create() is called again at each use site
            // (130, 142) rather than kept in a field.
            subscriptionRemoteDataStoreImplProvider = SubscriptionRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
            purchaseSubscriptionRemoteDataStoreImplProvider = PurchaseSubscriptionRemoteDataStoreImpl_Factory.create(NetworkModule_ProvideApiInterfaceSyncFactory.create(), ApiResponsePrinter_Factory.create(), CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.provideUidProvider);
            kotlinDateUtilProvider = KotlinDateUtil_Factory.create(appComponentImpl.provideGbApplicationProvider);
            // realmSubjectDaoProvider is set as a side effect of building the argument.
            // subjectLocalDataStoreImplProvider is then shared by the purchase repository (133)
            // and the account repository (143), so both get the same provider object.
            subjectLocalDataStoreImplProvider = SubjectLocalDataStoreImpl_Factory.create(realmSubjectDaoProvider = RealmSubjectDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider), appComponentImpl.providesContentSessionProvider, appComponentImpl.provideUserIdProvider);
            pricingViewModelImplProvider = PricingViewModelImpl_Factory.create(purchaseSubscriptionRepositoryImplProvider = PurchaseSubscriptionRepositoryImpl_Factory.create(subscriptionRemoteDataStoreImplProvider, purchaseSubscriptionRemoteDataStoreImplProvider, appComponentImpl.provideConnectionUtilProvider, kotlinDateUtilProvider, subjectLocalDataStoreImplProvider));
            subscriptionPlanViewModelImplProvider = SubscriptionPlanViewModelImpl_Factory.create(appComponentImpl.provideGbApplicationProvider, purchaseSubscriptionRepositoryImplProvider, kotlinDateUtilProvider, KochavaUtils_Factory.create(), appComponentImpl.provideUserIdProvider);
            subscriptionDetailViewModelImplProvider = SubscriptionDetailViewModelImpl_Factory.create(purchaseSubscriptionRepositoryImplProvider, appComponentImpl.providesFirebaseAnalyticProvider, appComponentImpl.provideUserIdProvider);
            syncSessionProvider = SyncSession_Factory.create(appComponentImpl.applicationProvider);
            tooltipSessionProvider = TooltipSession_Factory.create(appComponentImpl.applicationProvider);
            subscriptionLocalDataStoreImplProvider = SubscriptionLocalDataStoreImpl_Factory.create(realmSubscriptionDaoProvider = RealmSubscriptionDao_Factory.create(appComponentImpl.providesCoreRealmProvider, appComponentImpl.provideLevelIdProvider, appComponentImpl.providePhoneNumberProvider), appComponentImpl.provideUserIdProvider);
            // subscriptionRemoteDataStoreImplProvider (129) is reused here, so the subscription
            // repository and the purchase repository share one remote data store provider.
            subscriptionRepositoryImplProvider = SubscriptionRepositoryImpl_Factory.create(syncSessionProvider, appComponentImpl.provideConnectionUtilProvider, tooltipSessionProvider, subscriptionLocalDataStoreImplProvider, subscriptionRemoteDataStoreImplProvider);
            accountLocalDataStoreImplProvider = AccountLocalDataStoreImpl_Factory.create(appComponentImpl.realmAccountDaoProvider, appComponentImpl.applicationProvider, appComponentImpl.providesAppTypeProvider, appComponentImpl.userSessionProvider);
            notificationSessionProvider = NotificationSession_Factory.create(appComponentImpl.applicationProvider);
            // The value from create is stored in the field and also cast to the factory type. If
            // create ever returned another type, this line would throw ClassCastException when the
            // component is constructed. notificationSessionProvider (141) must already be set,
            // because it is passed in here.
            AccountRemoteDataStoreImpl_Factory factory = (AccountRemoteDataStoreImpl_Factory) (accountRemoteDataStoreImplProvider = AccountRemoteDataStoreImpl_Factory.create(appComponentImpl.providesCoreAPIProvider, appComponentImpl.providesCoreUserAPIProvider, CoreNetworkModule_ProvideApiKeyFactory.create(), appComponentImpl.applicationProvider, appComponentImpl.userSessionProvider, AppUtil_Factory.create(), notificationSessionProvider));
            // This passes the cast local `factory` rather than the field. Both refer to the same
            // object, so the account repository and the field stay in step.
            AccountRepositoryImpl_Factory accountRepositoryFactory = (AccountRepositoryImpl_Factory) (accountRepositoryImplProvider = AccountRepositoryImpl_Factory.create(accountLocalDataStoreImplProvider, subjectLocalDataStoreImplProvider, factory, appComponentImpl.providesEventBusProvider));
            subscriptionSubjectsViewModelImplProvider = SubscriptionSubjectsViewModelImpl_Factory.create(subscriptionRepositoryImplProvider, accountRepositoryFactory);
        }

        private SubscriptionDetailActivity injectSubscriptionDetailActivity(SubscriptionDetailActivity activity) {
            // SubscriptionDetailActivity receives its factory through injectFactory, while the
            // other activities use injectVmFactory.
            SubscriptionDetailActivity_MembersInjector.injectFactory(activity, coreViewModelFactory());
            return activity;
        }

        private SubscriptionPlanActivity injectSubscriptionPlanActivity(SubscriptionPlanActivity activity) {
            SubscriptionPlanActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        private SubscriptionSubjectsActivity injectSubscriptionSubjectsActivity(SubscriptionSubjectsActivity activity) {
            SubscriptionSubjectsActivity_MembersInjector.injectVmFactory(activity, coreViewModelFactory());
            return activity;
        }

        private Map<Class<? extends ViewModel>, a> mapOfClassOfAndProviderOfViewModel() {
            d1_2 mapBuilder = e1_2.b(8);
            mapBuilder.c(PricingViewModelImpl.class, pricingViewModelImplProvider);
            mapBuilder.c(PricingViewModel.class, pricingViewModelImplProvider);
            mapBuilder.c(SubscriptionPlanViewModel.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.c(SubscriptionPlanViewModelImpl.class, subscriptionPlanViewModelImplProvider);
            mapBuilder.c(SubscriptionDetailViewModel.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.c(SubscriptionDetailViewModelImpl.class, subscriptionDetailViewModelImplProvider);
            mapBuilder.c(SubscriptionSubjectsViewModelImpl.class, subscriptionSubjectsViewModelImplProvider);
            mapBuilder.c(SubscriptionSubjectsViewModel.class, subscriptionSubjectsViewModelImplProvider);
            return mapBuilder.a(true);
        }

        @Override
        public void inject(SubscriptionSubjectsActivity activity) {
            injectSubscriptionSubjectsActivity(activity);
        }

        /**
         * appComponentImpl must be assigned before initialize(). initialize() reads its provider
         * fields, and swapping the two lines would dereference null.
         */
        private PricingTaskComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            initialize();
        }

        @Override
        public void inject(SubscriptionDetailActivity activity) {
            injectSubscriptionDetailActivity(activity);
        }

        @Override
        public void inject(SubscriptionPlanActivity activity) {
            injectSubscriptionPlanActivity(activity);
        }
    }

    /**
     * inject(MainActivity) sets nothing on the activity, so MainActivity gets no members from this
     * component.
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

    public static final class MainTaskComponentImpl implements MainTaskComponent {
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
        private final AppComponentImpl appComponentImpl;

        /**
         * A new CoreViewModelFactory is made on every call, as in the other components.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

    }

}
