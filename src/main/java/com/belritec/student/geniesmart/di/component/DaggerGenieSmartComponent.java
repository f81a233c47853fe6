/*
 * Wires the object graph for the GenieSmart screens: a root component built from the Application
 * holds the providers its screens share, and five child components (question, worksheet, topic,
 * badge, sample) each wire their own data stores, repositories and view models on top of those
 * root providers. The root assigns its providers in dependency order inside its constructor and
 * wraps a few in DoubleCheck, so those hand out one instance per root; every other provider here
 * is a plain factory that builds anew on each get(). A screen is injected by asking the root for a
 * child factory, creating a child, and calling inject, which gives the screen a
 * CoreViewModelFactory backed by a map from ViewModel class to provider. Children read the root's
 * provider fields directly through the root reference they hold, so the root is fully wired before
 * any child can be created.
 */
package com.belritec.student.geniesmart.di.component;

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
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideLevelIdFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvidePhoneNumberFactory;
import com.belritec.student.core.di.module.CoreNetworkModule_ProvideSubjectIdFactory;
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
import com.belritec.student.geniesmart.data.repository.BadgeRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.repository.QuestionRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.repository.StreakRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.repository.TopicRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.repository.TrialSubscriptionRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.repository.WorksheetRepositoryImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.BadgeLocalDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.QuestionLocalDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.StreakLocalDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.WorksheetLocalDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.local.preferences.StreakPreferences_Factory;
import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao_Factory;
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeDao_Factory;
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionDao_Factory;
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao_Factory;
import com.belritec.student.geniesmart.data.store.remote.BadgeRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.QuestionRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.StreakRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.TopicRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.TrialSubscriptionRemoteImpl_Factory;
import com.belritec.student.geniesmart.data.store.remote.WorksheetRemoteDataStoreImpl_Factory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvideBearerUidFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvideRemoteConfigUtilFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvidesAiAPIFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvidesGenieSmartAPIFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvidesRealmFactory;
import com.belritec.student.geniesmart.di.module.GenieSmartModule_ProvidesTrialSubscriptionAPIFactory;
import com.belritec.student.geniesmart.presentation.SampleViewModel;
import com.belritec.student.geniesmart.presentation.SampleViewModelImpl;
import com.belritec.student.geniesmart.presentation.SampleViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.SampleWorksheetActivity;
import com.belritec.student.geniesmart.presentation.SampleWorksheetActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.badges.BadgeViewModelImpl;
import com.belritec.student.geniesmart.presentation.badges.BadgeViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity;
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity;
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionViewModel;
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionViewModelImpl;
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity;
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeViewModel;
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeViewModelImpl;
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModel;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModelImpl;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamWaitingRoomActivity;
import com.belritec.student.geniesmart.presentation.mockexam.MockExamWaitingRoomActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionActivity;
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionViewModel;
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionViewModelImpl;
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment;
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment_MembersInjector;
import com.belritec.student.geniesmart.presentation.progress.TopicViewModel;
import com.belritec.student.geniesmart.presentation.progress.TopicViewModelImpl;
import com.belritec.student.geniesmart.presentation.progress.TopicViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.question.QuestionActivity;
import com.belritec.student.geniesmart.presentation.question.QuestionActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.question.QuestionViewModel;
import com.belritec.student.geniesmart.presentation.question.QuestionViewModelImpl;
import com.belritec.student.geniesmart.presentation.question.QuestionViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.topic.SelectTopicActivity;
import com.belritec.student.geniesmart.presentation.topic.SelectTopicActivity_MembersInjector;
import com.belritec.student.geniesmart.presentation.topic.TypeTopicViewModel;
import com.belritec.student.geniesmart.presentation.topic.TypeTopicViewModelImpl;
import com.belritec.student.geniesmart.presentation.topic.TypeTopicViewModelImpl_Factory;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment_MembersInjector;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModel;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl;
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetViewModelImpl_Factory;
import com.belritec.student.geniesmart.util.DateUtil_Factory;
import com.belritec.student.geniesmart.util.GSMApiPrinter_Factory;
import com.belritec.student.geniesmart.util.RequestCreator_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;


import java.util.Map;
import java.util.Objects;

import com.google.common.collect.ImmutableMap;

import javax.inject.Provider;

/**
 * Holder for the root component and its child factory and component types. It is never
 * instantiated, so factory() is the only way in, and nothing is built until Factory.create
 * receives an Application.
 */
public final class DaggerGenieSmartComponent {
  private DaggerGenieSmartComponent() {}

  /**
   * Returns a new, stateless Factory on each call; the graph itself is built only when
   * create(Application) is called on it.
   */
  public static GenieSmartComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The only producer of root components. It has no fields, so one Factory can create any number
   * of independent roots.
   */
  public static final class Factory implements GenieSmartComponent.Factory {
    @Override
    public GenieSmartComponent create(Application application) {
      // Rejects a null Application with NullPointerException before any provider is built, so a
      // root is never returned with its applicationProvider wrapping null.
      Objects.requireNonNull(application);
      // Each call yields an independent root with its own DoubleCheck providers, so two create
      // calls mean two core app objects, two realms, two event buses and so on; a child only ever
      // shares memoized objects with the root it came from.
      return new GenieSmartComponentImpl(application);
    }

    /**
     * Private so instances come only from DaggerGenieSmartComponent.factory().
     */
    private Factory() {}
  }

  /**
   * Root component. Its provider fields are raw Provider types, assigned once in initialize and
   * never reassigned; the child component classes read them directly, since nested classes of one
   * top-level class may access each other's private fields. Only the eight providers wrapped in
   * DoubleCheck keep a value between get() calls.
   */
  public static final class GenieSmartComponentImpl implements GenieSmartComponent {
    /**
     * Wraps the Application passed to create; every get() returns that same instance. Nearly every
     * Android-bound provider in the graph, root or child, is built from this one.
     */
    private Provider applicationProvider;

    /**
     * Derived from provideUidProvider and not memoized, so each get() runs the whole chain from a
     * fresh UserSession down to the bearer value.
     */
    private Provider provideBearerUidProvider;

    /**
     * Not memoized: each get() calls the module with the Application again. Most repositories in
     * every child take this provider.
     */
    private Provider provideConnectionUtilProvider;

    private Provider provideLevelIdProvider;

    private Provider providePhoneNumberProvider;

    /**
     * Memoized per root. Only the badge child reads it, for its remote badge store.
     */
    private Provider provideRemoteConfigUtilProvider;

    /**
     * Derived from providesContentSessionProvider, unlike the uid, level id and user id providers,
     * which all derive from userSessionProvider.
     */
    private Provider provideSubjectIdProvider;

    /**
     * Memoized per root. Only WorksheetViewModelImpl takes it, in the question and worksheet
     * children.
     */
    private Provider provideTimeManagerProvider;

    private Provider provideUidProvider;

    private Provider provideUserIdProvider;

    /**
     * Built from the memoized core app object. The hint and question remote stores take it next to
     * providesGenieSmartAPIProvider, so those two stores talk to two API objects.
     */
    private Provider providesAiAPIProvider;

    /**
     * Memoized per root with no inputs; read only by the account local data store.
     */
    private Provider providesAppTypeProvider;

    private Provider providesContentSessionProvider;

    private Provider providesCoreAPIProvider;

    /**
     * Memoized per root. Every API and Retrofit provider in this class is built from it, so all of
     * them derive from one core app object per root.
     */
    private Provider providesCoreAppProvider;

    /**
     * Memoized per root with no inputs. The account, subject and subscription DAOs use it, while
     * the worksheet, question, badge and master DAOs use providesRealmProvider instead.
     */
    private Provider providesCoreRealmProvider;

    private Provider providesCoreUserAPIProvider;

    /**
     * Memoized per root, so every account repository built by any child of this root receives the
     * same event bus object.
     */
    private Provider providesEventBusProvider;

    /**
     * Memoized per root; only the sign-up view model takes it.
     */
    private Provider providesFirebaseAnalyticProvider;

    private Provider providesGenieSmartAPIProvider;

    private Provider providesMainRetrofitGBProvider;

    /**
     * Memoized per root and built from the Application; it backs the worksheet, question, badge
     * and master DAOs in the children.
     */
    private Provider providesRealmProvider;

    private Provider providesTrialSubscriptionAPIProvider;

    /**
     * A second Retrofit provider, separate from providesMainRetrofitGBProvider; only
     * providesCoreUserAPIProvider is built over it.
     */
    private Provider providesUsersRetrofitGBProvider;

    /**
     * Kept at root level because both providePhoneNumberProvider here and the account local data
     * stores in the children need it. Not memoized, so each get() yields a new DAO over the shared
     * core realm.
     */
    private Provider realmAccountDaoProvider;

    /**
     * Not memoized: each get() constructs a new UserSession from the Application, and the uid,
     * level id and user id providers are all built on it.
     */
    private Provider userSessionProvider;

    /**
     * Self reference passed to each child factory so a child can reach this root's provider
     * fields.
     */
    private final GenieSmartComponentImpl genieSmartComponentImpl = this;

    /**
     * initialize runs inside the constructor, so the root is fully wired before Factory.create
     * returns it and before any child can read its fields.
     */
    private GenieSmartComponentImpl(Application applicationParam) {

      initialize(applicationParam);
    }

    /**
     * The unchecked warning is suppressed because raw Provider fields are passed where typed
     * providers are expected. Each factory's create captures the provider reference it is given at
     * that moment, so a provider must be assigned before any line that passes it on; moving a line
     * above the assignment of one of its inputs would capture null and fail only on the first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      // Every later provider that needs the Application reads this field, so it must be assigned
      // first.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideConnectionUtilProvider =
          CoreNetworkModule_ProvideConnectionUtilFactory.create(applicationProvider);
      // DoubleCheck builds the core app object on the first get() and returns that instance on
      // later gets, using a lock so concurrent first calls still yield one instance. It must
      // precede the GenieSmart, AI, trial subscription and both Retrofit providers that capture
      // it.
      this.providesCoreAppProvider =
          DoubleCheck.provider(CoreNetworkModule_ProvidesCoreAppFactory.create(applicationProvider));
      // Not memoized, so each get() calls the module method again, with the same memoized core app
      // object as input.
      this.providesGenieSmartAPIProvider =
          GenieSmartModule_ProvidesGenieSmartAPIFactory.create(providesCoreAppProvider);
      // Must precede the uid, level id and user id providers, which all capture this reference.
      this.userSessionProvider = UserSession_Factory.create(applicationProvider);
      // Reads through a new UserSession on each get(), so the value is fetched when a consumer is
      // built, not once when the root is created.
      this.provideUidProvider = CoreNetworkModule_ProvideUidFactory.create(userSessionProvider);
      // Memoized per root; the realm object made on the first get() is the one every GenieSmart
      // DAO from any child of this root receives.
      this.providesRealmProvider =
          DoubleCheck.provider(GenieSmartModule_ProvidesRealmFactory.create(applicationProvider));
      this.providesAiAPIProvider = GenieSmartModule_ProvidesAiAPIFactory.create(providesCoreAppProvider);
      // Captures provideUidProvider, so it has to follow the assignment of that field two lines
      // up.
      this.provideBearerUidProvider = GenieSmartModule_ProvideBearerUidFactory.create(provideUidProvider);
      this.provideLevelIdProvider = CoreNetworkModule_ProvideLevelIdFactory.create(userSessionProvider);
      // No inputs, so its position only has to come before realmAccountDaoProvider, the first
      // provider that captures it.
      this.providesCoreRealmProvider =
          DoubleCheck.provider(CoreNetworkModule_ProvidesCoreRealmFactory.create());
      // Each get() yields a new DAO, all of them sharing the one memoized core realm.
      this.realmAccountDaoProvider =
          RealmAccountDao_Factory.create(providesCoreRealmProvider);
      // Depends on the account DAO, so a get() first builds a RealmAccountDao; the subject and
      // subscription DAOs in the children read the phone number through this provider.
      this.providePhoneNumberProvider =
          CoreNetworkModule_ProvidePhoneNumberFactory.create(realmAccountDaoProvider);
      this.providesContentSessionProvider =
          CoreNetworkModule_ProvidesContentSessionFactory.create(applicationProvider);
      this.provideUserIdProvider = CoreNetworkModule_ProvideUserIdFactory.create(userSessionProvider);
      // Built from the memoized core app object and not memoized itself, so each get() of
      // providesCoreAPIProvider calls this module method again.
      this.providesMainRetrofitGBProvider =
          CoreNetworkModule_ProvidesMainRetrofitGBFactory.create(providesCoreAppProvider);
      this.providesCoreAPIProvider =
          CoreNetworkModule_ProvidesCoreAPIFactory.create(providesMainRetrofitGBProvider);
      // Memoized per root and built from the Application; only the worksheet view model consumes
      // it.
      this.provideTimeManagerProvider =
          DoubleCheck.provider(CoreNetworkModule_ProvideTimeManagerFactory.create(applicationProvider));
      // Captures providesContentSessionProvider, assigned nine lines up, which in turn captures
      // the Application.
      this.provideSubjectIdProvider = CoreNetworkModule_ProvideSubjectIdFactory.create(providesContentSessionProvider);
      this.provideRemoteConfigUtilProvider =
          DoubleCheck.provider(GenieSmartModule_ProvideRemoteConfigUtilFactory.create());
      // A third API provider over the same core app object, read only by the trial subscription
      // remote store.
      this.providesTrialSubscriptionAPIProvider =
          GenieSmartModule_ProvidesTrialSubscriptionAPIFactory.create(providesCoreAppProvider);
      this.providesAppTypeProvider = DoubleCheck.provider(CoreNetworkModule_ProvidesAppTypeFactory.create());
      this.providesUsersRetrofitGBProvider =
          CoreNetworkModule_ProvidesUsersRetrofitGBFactory.create(providesCoreAppProvider);
      // Captures the users Retrofit provider two lines up; the account remote data stores take
      // both this and providesCoreAPIProvider.
      this.providesCoreUserAPIProvider =
          CoreNetworkModule_ProvidesCoreUserAPIFactory.create(providesUsersRetrofitGBProvider);
      // No inputs; memoized so every account repository from this root shares one event bus.
      this.providesEventBusProvider = DoubleCheck.provider(CoreUtilModule_ProvidesEventBusFactory.create());
      // No inputs; memoized per root and read only by the sign-up view model.
      this.providesFirebaseAnalyticProvider = DoubleCheck.provider(CoreUtilModule_ProvidesFirebaseAnalyticFactory.create());
    }

    /**
     * Returns a new factory on each call; it holds only the root reference, and the child graph is
     * built when its create() runs.
     */
    @Override
    public GSMQuestionComponent.Factory questionComponent() {
      return new GSMQuestionComponentFactory(genieSmartComponentImpl);
    }

    /**
     * New factory per call; the badge child is built only when its create() runs.
     */
    @Override
    public GSMBadgeComponent.Factory badgeComponent() {
      return new GSMBadgeComponentFactory(genieSmartComponentImpl);
    }

    /**
     * New factory per call over this root.
     */
    @Override
    public GSMWorksheetComponent.Factory worksheetComponent() {
      return new GSMWorksheetComponentFactory(genieSmartComponentImpl);
    }

    /**
     * New factory per call over this root.
     */
    @Override
    public GSMTopicComponent.Factory topicComponent() {
      return new GSMTopicComponentFactory(genieSmartComponentImpl);
    }

    /**
     * New factory per call over this root.
     */
    @Override
    public GSMSampleComponent.Factory sampleComponent() {
      return new GSMSampleComponentFactory(genieSmartComponentImpl);
    }
  }

  /**
   * Holds the root and builds a new question child on each create(). Two children from it share
   * nothing but the root's providers, and thus only the root's memoized objects.
   */
  public static final class GSMQuestionComponentFactory implements GSMQuestionComponent.Factory {
    private final GenieSmartComponentImpl genieSmartComponentImpl;

    private GSMQuestionComponentFactory(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;
    }

    @Override
    public GSMQuestionComponent create() {
      // Each call wires a complete new provider graph for the question screens.
      return new GSMQuestionComponentImpl(genieSmartComponentImpl);
    }
  }

  /**
   * Widest child: wires worksheet, question, subject, subscription, trial subscription, topic,
   * streak, class-link and account repositories, and sixteen view models. None of its own
   * providers is memoized, so each view model get() builds a fresh chain of repositories, data
   * stores and DAOs; only the root's DoubleCheck objects are shared.
   */
  public static final class GSMQuestionComponentImpl implements GSMQuestionComponent {
    private Provider accountDeletionViewModelImplProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider accountRepositoryImplProvider;

    private Provider accountSettingsViewModelImplProvider;

    private Provider accountViewModelImplProvider;

    private Provider changePasswordViewModelImplProvider;

    private Provider completeQuestionViewModelImplProvider;

    private Provider dateUtilProvider;

    private Provider editContactInfoViewModelImplProvider;

    private Provider forgotPasswordViewModelImplProvider;

    private Provider hintRemoteDataStoreImplProvider;

    private Provider loginViewModelImplProvider;

    private Provider mockExamViewModelImplProvider;

    private Provider notificationSessionProvider;

    private Provider previewQuestionViewModelImplProvider;

    private Provider questionDaoProvider;

    private Provider questionLocalDataStoreImplProvider;

    private Provider questionRemoteDataStoreImplProvider;

    private Provider questionRepositoryImplProvider;

    private Provider questionViewModelImplProvider;

    private Provider realmSubjectDaoProvider;

    private Provider realmSubscriptionDaoProvider;

    private Provider requestCreatorProvider;

    private Provider selectWorksheetTypeViewModelImplProvider;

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

    private Provider tooltipSessionProvider;

    private Provider topicRemoteDataStoreImplProvider;

    private Provider topicRepositoryImplProvider;

    private Provider topicViewModelImplProvider;

    private Provider trialSubscriptionRemoteImplProvider;

    private Provider trialSubscriptionRepositoryImplProvider;

    private Provider typeTopicViewModelImplProvider;

    private Provider worksheetDaoProvider;

    private Provider worksheetLocalDataStoreImplProvider;

    private Provider worksheetRemoteDataStoreImplProvider;

    private Provider worksheetRepositoryImplProvider;

    private Provider worksheetViewModelImplProvider;

    private final GSMQuestionComponentImpl gSMQuestionComponentImpl = this;

    /**
     * The root whose provider fields initialize reads; set in the constructor before initialize
     * runs.
     */
    private final GenieSmartComponentImpl genieSmartComponentImpl;

    /**
     * The field must be set before initialize, because initialize dereferences
     * genieSmartComponentImpl on its first line; swapping the two would throw
     * NullPointerException.
     */
    private GSMQuestionComponentImpl(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;

      initialize();
    }

    /**
     * Same ordering rule as the root: each provider is assigned before the first line that
     * captures it. Providers are raw types and passed by position, so swapping two arguments in a
     * create call compiles and fails only at runtime, when a consumer receives the wrong object
     * type.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Not memoized; the worksheet DAO, question and trial repositories, topic stores and several
      // view models each get their own DateUtil per get().
      this.dateUtilProvider = DateUtil_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Each DAO gets a new DateUtil but the root's single memoized GenieSmart realm.
      this.worksheetDaoProvider =
          WorksheetDao_Factory.create(dateUtilProvider, genieSmartComponentImpl.providesRealmProvider);
      this.worksheetLocalDataStoreImplProvider =
          WorksheetLocalDataStoreImpl_Factory.create(worksheetDaoProvider);
      // The API key and GSMApiPrinter factories take no inputs and are created inline. This store
      // takes the user session itself rather than the derived uid.
      this.worksheetRemoteDataStoreImplProvider =
          WorksheetRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.userSessionProvider);
      // Needs both the GenieSmart and AI APIs plus uid, bearer uid and level id. Both the
      // worksheet and the question repository capture this provider, so each receives its own hint
      // store instance.
      this.hintRemoteDataStoreImplProvider =
          HintRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              genieSmartComponentImpl.providesAiAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideBearerUidProvider,
              genieSmartComponentImpl.provideUidProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Each consumer (worksheet repository, question local store, subject, streak and
      // subscription repositories) gets a separate SyncSession per get(), all built from the same
      // Application.
      this.syncSessionProvider = SyncSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Combines connectivity, the local and remote worksheet stores, the hint store, sync
      // session, user session and uid. The question, complete question, worksheet and mock exam
      // view models all capture this provider, each getting its own repository.
      this.worksheetRepositoryImplProvider =
          WorksheetRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              worksheetLocalDataStoreImplProvider,
              worksheetRemoteDataStoreImplProvider,
              hintRemoteDataStoreImplProvider,
              syncSessionProvider,
              genieSmartComponentImpl.userSessionProvider,
              genieSmartComponentImpl.provideUidProvider);
      // Argument order differs from the hint store: level id comes before the API key here, and
      // the positional create signature must be followed exactly.
      this.questionRemoteDataStoreImplProvider =
          QuestionRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              genieSmartComponentImpl.providesAiAPIProvider,
              GSMApiPrinter_Factory.create(),
              genieSmartComponentImpl.provideLevelIdProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideBearerUidProvider,
              genieSmartComponentImpl.provideUidProvider);
      // Built over the root's memoized GenieSmart realm, like the worksheet DAO.
      this.questionDaoProvider = QuestionDao_Factory.create(genieSmartComponentImpl.providesRealmProvider);
      // Takes the DAO and the sync session, so both must be assigned above it.
      this.questionLocalDataStoreImplProvider =
          QuestionLocalDataStoreImpl_Factory.create(questionDaoProvider, syncSessionProvider);
      // Uses the core realm, not the GenieSmart one, and is filtered by inputs from level id and
      // phone number; a get() of the phone number provider itself builds a RealmAccountDao first.
      this.realmSubjectDaoProvider =
          RealmSubjectDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      // Captured by the subject repository, the question repository and the account repository,
      // each getting its own instance.
      this.subjectLocalDataStoreImplProvider =
          SubjectLocalDataStoreImpl_Factory.create(
              realmSubjectDaoProvider,
              genieSmartComponentImpl.providesContentSessionProvider,
              genieSmartComponentImpl.provideUserIdProvider);
      // Same three inputs as the subject DAO, over the core realm.
      this.realmSubscriptionDaoProvider =
          RealmSubscriptionDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      // Three consumers capture this: the question repository, the topic repository and the
      // subscription repository.
      this.subscriptionLocalDataStoreImplProvider =
          SubscriptionLocalDataStoreImpl_Factory.create(
              realmSubscriptionDaoProvider, genieSmartComponentImpl.provideUserIdProvider);
      // Built from the Application; only the question repository takes it.
      this.requestCreatorProvider = RequestCreator_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Eight inputs, including both the subject and subscription local stores directly rather
      // than their repositories. Must follow every provider it captures, which is why it sits
      // after the request creator.
      this.questionRepositoryImplProvider =
          QuestionRepositoryImpl_Factory.create(
              questionRemoteDataStoreImplProvider,
              hintRemoteDataStoreImplProvider,
              questionLocalDataStoreImplProvider,
              subjectLocalDataStoreImplProvider,
              subscriptionLocalDataStoreImplProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              dateUtilProvider,
              requestCreatorProvider);
      // Uses the core API, not the GenieSmart API, together with the API key and uid.
      this.subjectRemoteDataStoreImplProvider =
          SubjectRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Combines sync session, connectivity and both subject stores; at least nine view models
      // across the children capture a provider wired this way.
      this.subjectRepositoryImplProvider =
          SubjectRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              subjectLocalDataStoreImplProvider,
              subjectRemoteDataStoreImplProvider);
      // The only consumer of the root's trial subscription API.
      this.trialSubscriptionRemoteImplProvider =
          TrialSubscriptionRemoteImpl_Factory.create(
              genieSmartComponentImpl.providesTrialSubscriptionAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Combines the trial remote store with a DateUtil; only the question view model takes this
      // repository.
      this.trialSubscriptionRepositoryImplProvider =
          TrialSubscriptionRepositoryImpl_Factory.create(
              trialSubscriptionRemoteImplProvider, dateUtilProvider);
      // Pulls four repositories plus DateUtil and the user, subject and level ids; a single get()
      // therefore builds every repository chain listed here.
      this.questionViewModelImplProvider =
          QuestionViewModelImpl_Factory.create(
              worksheetRepositoryImplProvider,
              questionRepositoryImplProvider,
              subjectRepositoryImplProvider,
              trialSubscriptionRepositoryImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Reads the root's realmAccountDaoProvider, so the account DAO comes from the root while the
      // store itself is new per get().
      this.accountLocalDataStoreImplProvider =
          AccountLocalDataStoreImpl_Factory.create(
              genieSmartComponentImpl.realmAccountDaoProvider,
              genieSmartComponentImpl.applicationProvider,
              genieSmartComponentImpl.providesAppTypeProvider,
              genieSmartComponentImpl.userSessionProvider);
      // Built from the Application; only the account remote store takes it.
      this.notificationSessionProvider = NotificationSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Takes both core APIs, the API key, Application, user session, a dependency-free AppUtil
      // factory and the notification session.
      this.accountRemoteDataStoreImplProvider =
          AccountRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              genieSmartComponentImpl.providesCoreUserAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.applicationProvider,
              genieSmartComponentImpl.userSessionProvider,
              AppUtil_Factory.create(),
              notificationSessionProvider);
      // Every account repository built here gets the root's single memoized event bus, plus the
      // subject local store.
      this.accountRepositoryImplProvider =
          AccountRepositoryImpl_Factory.create(
              accountLocalDataStoreImplProvider,
              subjectLocalDataStoreImplProvider,
              accountRemoteDataStoreImplProvider,
              genieSmartComponentImpl.providesEventBusProvider);
      // Like the question view model but with the account repository instead of the trial
      // subscription repository.
      this.completeQuestionViewModelImplProvider =
          CompleteQuestionViewModelImpl_Factory.create(
              worksheetRepositoryImplProvider,
              questionRepositoryImplProvider,
              subjectRepositoryImplProvider,
              accountRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Argument order here puts DateUtil second and the printer last, unlike the other remote
      // stores in this class.
      this.topicRemoteDataStoreImplProvider =
          TopicRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              dateUtilProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider,
              GSMApiPrinter_Factory.create());
      // Reads the subscription local store directly, not the subscription repository, along with
      // connectivity, DateUtil and level id.
      this.topicRepositoryImplProvider =
          TopicRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              topicRemoteDataStoreImplProvider,
              subscriptionLocalDataStoreImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Uses the question and topic repositories with the subject and user ids.
      this.previewQuestionViewModelImplProvider =
          PreviewQuestionViewModelImpl_Factory.create(
              questionRepositoryImplProvider,
              topicRepositoryImplProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideUserIdProvider);
      // Built from the GenieSmart API, printer, API key and uid, like the badge remote store.
      this.streakRemoteDataStoreImplProvider =
          StreakRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Built from the Application; feeds only the streak local store on the next line.
      this.streakPreferencesProvider = StreakPreferences_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.streakLocalDataStoreImplProvider = StreakLocalDataStoreImpl_Factory.create(streakPreferencesProvider);
      // Combines connectivity, both streak stores and a sync session; only the worksheet view
      // model takes it.
      this.streakRepositoryImplProvider =
          StreakRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              streakRemoteDataStoreImplProvider,
              streakLocalDataStoreImplProvider,
              syncSessionProvider);
      // Uses the core API with the API key and uid.
      this.smart2ClassRemoteDataStoreImplProvider =
          Smart2ClassRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Takes the user session directly, plus connectivity and the remote store just assigned.
      this.smart2ClassRepositoryImplProvider =
          Smart2ClassRepositoryImpl_Factory.create(
              genieSmartComponentImpl.userSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              smart2ClassRemoteDataStoreImplProvider);
      // The only view model reading the root's memoized time manager; it needs streak, worksheet,
      // subject and class-link repositories plus DateUtil and two ids.
      this.worksheetViewModelImplProvider =
          WorksheetViewModelImpl_Factory.create(
              streakRepositoryImplProvider,
              worksheetRepositoryImplProvider,
              subjectRepositoryImplProvider,
              smart2ClassRepositoryImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideTimeManagerProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider);
      // Needs only the worksheet repository, DateUtil and the user and subject ids.
      this.mockExamViewModelImplProvider =
          MockExamViewModelImpl_Factory.create(
              worksheetRepositoryImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider);
      // Topic and subject repositories plus user, subject and level ids.
      this.topicViewModelImplProvider =
          TopicViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              subjectRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Needs only the topic repository and the user and subject ids.
      this.selectWorksheetTypeViewModelImplProvider =
          SelectWorksheetTypeViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider);
      // Built from the Application; the subscription repository and sign-up view model each
      // capture it.
      this.tooltipSessionProvider = TooltipSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Uses the core API with the API key and uid.
      this.subscriptionRemoteDataStoreImplProvider =
          SubscriptionRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Must follow the tooltip session and both subscription stores it captures.
      this.subscriptionRepositoryImplProvider =
          SubscriptionRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              tooltipSessionProvider,
              subscriptionLocalDataStoreImplProvider,
              subscriptionRemoteDataStoreImplProvider);
      // Topic, subject and subscription repositories together with user, subject and level ids.
      this.typeTopicViewModelImplProvider =
          TypeTopicViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              subjectRepositoryImplProvider,
              subscriptionRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Account, subscription and subject repositories.
      this.loginViewModelImplProvider =
          LoginViewModelImpl_Factory.create(
              accountRepositoryImplProvider,
              subscriptionRepositoryImplProvider,
              subjectRepositoryImplProvider);
      // The forgot password, account deletion, settings, change password and contact info view
      // models each take only the account repository.
      this.forgotPasswordViewModelImplProvider =
          ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider =
          AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountViewModelImplProvider =
          AccountViewModelImpl_Factory.create(
              accountRepositoryImplProvider,
              subjectRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider);
      // Also takes the tooltip session and the root's memoized analytics object.
      this.signUpViewModelImplProvider =
          SignUpViewModelImpl_Factory.create(
              accountRepositoryImplProvider,
              tooltipSessionProvider,
              genieSmartComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider =
          AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider =
          ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider =
          EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
    }

    /**
     * Each inject builds a new view-model factory and drops the returned instance from the private
     * helper.
     */
    @Override
    public void inject(QuestionActivity activity) {
      injectQuestionActivity(activity);
    }

    @Override
    public void inject(CompleteQuestionActivity activity) {
      injectCompleteQuestionActivity(activity);
    }

    @Override
    public void inject(PreviewQuestionActivity activity) {
      injectPreviewQuestionActivity(activity);
    }

    /**
     * Sets the activity's view-model factory field; nothing else on the activity is injected.
     */
    private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
      QuestionActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private CompleteQuestionActivity injectCompleteQuestionActivity(CompleteQuestionActivity instance) {
      CompleteQuestionActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private PreviewQuestionActivity injectPreviewQuestionActivity(PreviewQuestionActivity instance) {
      PreviewQuestionActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * A new CoreViewModelFactory and a new map on every call, so two injections get two factories,
     * though both hold the same provider objects.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Holds 32 entries: each of the sixteen view models is keyed by both its implementation class
     * and its interface, mapping to the same provider, so a lookup by either class reaches one
     * provider. The size hint only presizes the builder; put rejects null keys or values with
     * NullPointerException, and buildOrThrow throws IllegalArgumentException if a key is added
     * twice. A new view model needs both puts and, to stay exact, a larger hint.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(32);
      builder.put(QuestionViewModelImpl.class, questionViewModelImplProvider);
      builder.put(QuestionViewModel.class, questionViewModelImplProvider);
      builder.put(CompleteQuestionViewModelImpl.class, completeQuestionViewModelImplProvider);
      builder.put(CompleteQuestionViewModel.class, completeQuestionViewModelImplProvider);
      builder.put(PreviewQuestionViewModelImpl.class, previewQuestionViewModelImplProvider);
      builder.put(PreviewQuestionViewModel.class, previewQuestionViewModelImplProvider);
      builder.put(WorksheetViewModelImpl.class, worksheetViewModelImplProvider);
      builder.put(WorksheetViewModel.class, worksheetViewModelImplProvider);
      builder.put(MockExamViewModelImpl.class, mockExamViewModelImplProvider);
      builder.put(MockExamViewModel.class, mockExamViewModelImplProvider);
      builder.put(TopicViewModelImpl.class, topicViewModelImplProvider);
      builder.put(TopicViewModel.class, topicViewModelImplProvider);
      builder.put(SelectWorksheetTypeViewModelImpl.class, selectWorksheetTypeViewModelImplProvider);
      builder.put(SelectWorksheetTypeViewModel.class, selectWorksheetTypeViewModelImplProvider);
      builder.put(TypeTopicViewModelImpl.class, typeTopicViewModelImplProvider);
      builder.put(TypeTopicViewModel.class, typeTopicViewModelImplProvider);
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
  }

  /**
   * Holds the root and builds a new worksheet child on each create().
   */
  public static final class GSMWorksheetComponentFactory implements GSMWorksheetComponent.Factory {
    private final GenieSmartComponentImpl genieSmartComponentImpl;

    private GSMWorksheetComponentFactory(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;
    }

    @Override
    public GSMWorksheetComponent create() {
      return new GSMWorksheetComponentImpl(genieSmartComponentImpl);
    }
  }

  /**
   * Serves the worksheet fragment and mock exam waiting room with five view models. It wires its
   * own copies of the worksheet, streak, subject, class-link, topic and subscription chains, so a
   * change to how one of these is wired must be repeated in each child that builds it.
   */
  public static final class GSMWorksheetComponentImpl implements GSMWorksheetComponent {
    private Provider dateUtilProvider;

    private Provider hintRemoteDataStoreImplProvider;

    private Provider mockExamViewModelImplProvider;

    private Provider realmSubjectDaoProvider;

    private Provider realmSubscriptionDaoProvider;

    private Provider selectWorksheetTypeViewModelImplProvider;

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

    private Provider tooltipSessionProvider;

    private Provider topicRemoteDataStoreImplProvider;

    private Provider topicRepositoryImplProvider;

    private Provider topicViewModelImplProvider;

    private Provider typeTopicViewModelImplProvider;

    private Provider worksheetDaoProvider;

    private Provider worksheetLocalDataStoreImplProvider;

    private Provider worksheetRemoteDataStoreImplProvider;

    private Provider worksheetRepositoryImplProvider;

    private Provider worksheetViewModelImplProvider;

    private final GSMWorksheetComponentImpl gSMWorksheetComponentImpl = this;

    private final GenieSmartComponentImpl genieSmartComponentImpl;

    /**
     * Root assigned before initialize, which reads it on its first line.
     */
    private GSMWorksheetComponentImpl(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;

      initialize();
    }

    /**
     * The order differs from the question child but still respects dependencies: each provider is
     * assigned before the first create that captures it, such as the sync session just before the
     * streak repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Remote streak store from the root's GenieSmart API, API key, printer and uid.
      this.streakRemoteDataStoreImplProvider =
          StreakRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      this.streakPreferencesProvider = StreakPreferences_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.streakLocalDataStoreImplProvider = StreakLocalDataStoreImpl_Factory.create(streakPreferencesProvider);
      // Assigned here because the streak repository on the next line is its first consumer; later
      // it also feeds the worksheet, subject and subscription repositories.
      this.syncSessionProvider = SyncSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.streakRepositoryImplProvider =
          StreakRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              streakRemoteDataStoreImplProvider,
              streakLocalDataStoreImplProvider,
              syncSessionProvider);
      // Assigned only now because the worksheet DAO is its first consumer in this method.
      this.dateUtilProvider = DateUtil_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.worksheetDaoProvider =
          WorksheetDao_Factory.create(dateUtilProvider, genieSmartComponentImpl.providesRealmProvider);
      this.worksheetLocalDataStoreImplProvider =
          WorksheetLocalDataStoreImpl_Factory.create(worksheetDaoProvider);
      this.worksheetRemoteDataStoreImplProvider =
          WorksheetRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.userSessionProvider);
      // Wired exactly as in the question child; here only the worksheet repository captures it.
      this.hintRemoteDataStoreImplProvider =
          HintRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              genieSmartComponentImpl.providesAiAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideBearerUidProvider,
              genieSmartComponentImpl.provideUidProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Captured by both the worksheet and mock exam view models, each getting its own repository
      // per get().
      this.worksheetRepositoryImplProvider =
          WorksheetRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              worksheetLocalDataStoreImplProvider,
              worksheetRemoteDataStoreImplProvider,
              hintRemoteDataStoreImplProvider,
              syncSessionProvider,
              genieSmartComponentImpl.userSessionProvider,
              genieSmartComponentImpl.provideUidProvider);
      // Core realm with level id and phone number, as in the question child.
      this.realmSubjectDaoProvider =
          RealmSubjectDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider =
          SubjectLocalDataStoreImpl_Factory.create(
              realmSubjectDaoProvider,
              genieSmartComponentImpl.providesContentSessionProvider,
              genieSmartComponentImpl.provideUserIdProvider);
      // Core API, API key and uid.
      this.subjectRemoteDataStoreImplProvider =
          SubjectRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      this.subjectRepositoryImplProvider =
          SubjectRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              subjectLocalDataStoreImplProvider,
              subjectRemoteDataStoreImplProvider);
      // Core API, API key and uid, feeding the class-link repository below.
      this.smart2ClassRemoteDataStoreImplProvider =
          Smart2ClassRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      this.smart2ClassRepositoryImplProvider =
          Smart2ClassRepositoryImpl_Factory.create(
              genieSmartComponentImpl.userSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              smart2ClassRemoteDataStoreImplProvider);
      // Needs everything above it in this method except the topic and subscription chains.
      this.worksheetViewModelImplProvider =
          WorksheetViewModelImpl_Factory.create(
              streakRepositoryImplProvider,
              worksheetRepositoryImplProvider,
              subjectRepositoryImplProvider,
              smart2ClassRepositoryImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideTimeManagerProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider);
      // Worksheet repository, DateUtil, user and subject ids.
      this.mockExamViewModelImplProvider =
          MockExamViewModelImpl_Factory.create(
              worksheetRepositoryImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider);
      // Its first consumer, the topic repository, follows the subscription local store it also
      // needs.
      this.topicRemoteDataStoreImplProvider =
          TopicRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              dateUtilProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider,
              GSMApiPrinter_Factory.create());
      // Built here because the subscription local store and, through it, the topic repository
      // depend on it.
      this.realmSubscriptionDaoProvider =
          RealmSubscriptionDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider =
          SubscriptionLocalDataStoreImpl_Factory.create(
              realmSubscriptionDaoProvider, genieSmartComponentImpl.provideUserIdProvider);
      // Captured by the topic, select worksheet type and type topic view models.
      this.topicRepositoryImplProvider =
          TopicRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              topicRemoteDataStoreImplProvider,
              subscriptionLocalDataStoreImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      this.topicViewModelImplProvider =
          TopicViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              subjectRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      this.selectWorksheetTypeViewModelImplProvider =
          SelectWorksheetTypeViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider);
      // Built from the Application; the subscription repository two steps below is its only
      // consumer here.
      this.tooltipSessionProvider = TooltipSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.subscriptionRemoteDataStoreImplProvider =
          SubscriptionRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Only the type topic view model takes this repository in this child.
      this.subscriptionRepositoryImplProvider =
          SubscriptionRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              tooltipSessionProvider,
              subscriptionLocalDataStoreImplProvider,
              subscriptionRemoteDataStoreImplProvider);
      this.typeTopicViewModelImplProvider =
          TypeTopicViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              subjectRepositoryImplProvider,
              subscriptionRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
    }

    /**
     * The fragment gets a new view-model factory on each inject.
     */
    @Override
    public void inject(WorksheetFragment fragment) {
      injectWorksheetFragment(fragment);
    }

    /**
     * Same as the fragment: a new factory per inject.
     */
    @Override
    public void inject(MockExamWaitingRoomActivity activity) {
      injectMockExamWaitingRoomActivity(activity);
    }

    /**
     * Only the view-model factory field is set.
     */
    private WorksheetFragment injectWorksheetFragment(WorksheetFragment instance) {
      WorksheetFragment_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private MockExamWaitingRoomActivity injectMockExamWaitingRoomActivity(
        MockExamWaitingRoomActivity instance) {
      MockExamWaitingRoomActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * A new factory and map per call over the same providers.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Ten entries for five view models, each keyed by implementation and interface; the same null
     * and duplicate-key rules hold as in the question child's map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(10);
      builder.put(WorksheetViewModelImpl.class, worksheetViewModelImplProvider);
      builder.put(WorksheetViewModel.class, worksheetViewModelImplProvider);
      builder.put(MockExamViewModelImpl.class, mockExamViewModelImplProvider);
      builder.put(MockExamViewModel.class, mockExamViewModelImplProvider);
      builder.put(TopicViewModelImpl.class, topicViewModelImplProvider);
      builder.put(TopicViewModel.class, topicViewModelImplProvider);
      builder.put(SelectWorksheetTypeViewModelImpl.class, selectWorksheetTypeViewModelImplProvider);
      builder.put(SelectWorksheetTypeViewModel.class, selectWorksheetTypeViewModelImplProvider);
      builder.put(TypeTopicViewModelImpl.class, typeTopicViewModelImplProvider);
      builder.put(TypeTopicViewModel.class, typeTopicViewModelImplProvider);
      return builder.buildOrThrow();
    }
  }

  /**
   * Holds the root and builds a new topic child on each create().
   */
  public static final class GSMTopicComponentFactory implements GSMTopicComponent.Factory {
    private final GenieSmartComponentImpl genieSmartComponentImpl;

    private GSMTopicComponentFactory(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;
    }

    @Override
    public GSMTopicComponent create() {
      return new GSMTopicComponentImpl(genieSmartComponentImpl);
    }
  }

  /**
   * Serves the progress fragment and the topic and worksheet-type selection screens with three
   * view models; it has no worksheet, question, streak or account chains.
   */
  public static final class GSMTopicComponentImpl implements GSMTopicComponent {
    private Provider dateUtilProvider;

    private Provider realmSubjectDaoProvider;

    private Provider realmSubscriptionDaoProvider;

    private Provider selectWorksheetTypeViewModelImplProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider subjectRemoteDataStoreImplProvider;

    private Provider subjectRepositoryImplProvider;

    private Provider subscriptionLocalDataStoreImplProvider;

    private Provider subscriptionRemoteDataStoreImplProvider;

    private Provider subscriptionRepositoryImplProvider;

    private Provider syncSessionProvider;

    private Provider tooltipSessionProvider;

    private Provider topicRemoteDataStoreImplProvider;

    private Provider topicRepositoryImplProvider;

    private Provider topicViewModelImplProvider;

    private Provider typeTopicViewModelImplProvider;

    private final GSMTopicComponentImpl gSMTopicComponentImpl = this;

    private final GenieSmartComponentImpl genieSmartComponentImpl;

    /**
     * Root assigned before initialize, which reads its fields.
     */
    private GSMTopicComponentImpl(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The topic remote store and topic repository both capture this provider, each receiving its
      // own DateUtil.
      this.dateUtilProvider = DateUtil_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.topicRemoteDataStoreImplProvider =
          TopicRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              dateUtilProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider,
              GSMApiPrinter_Factory.create());
      // Comes before the subscription local store and topic repository, which depend on it.
      this.realmSubscriptionDaoProvider =
          RealmSubscriptionDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider =
          SubscriptionLocalDataStoreImpl_Factory.create(
              realmSubscriptionDaoProvider, genieSmartComponentImpl.provideUserIdProvider);
      // Shared by reference among all three view models below, each getting a new repository per
      // get().
      this.topicRepositoryImplProvider =
          TopicRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              topicRemoteDataStoreImplProvider,
              subscriptionLocalDataStoreImplProvider,
              dateUtilProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      // Assigned before the subject repository and the subscription repository, the two consumers
      // in this child.
      this.syncSessionProvider = SyncSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.realmSubjectDaoProvider =
          RealmSubjectDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      // Subject DAO, content session and user id.
      this.subjectLocalDataStoreImplProvider =
          SubjectLocalDataStoreImpl_Factory.create(
              realmSubjectDaoProvider,
              genieSmartComponentImpl.providesContentSessionProvider,
              genieSmartComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider =
          SubjectRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Captured by the topic and type topic view models.
      this.subjectRepositoryImplProvider =
          SubjectRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              subjectLocalDataStoreImplProvider,
              subjectRemoteDataStoreImplProvider);
      this.topicViewModelImplProvider =
          TopicViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              subjectRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      this.selectWorksheetTypeViewModelImplProvider =
          SelectWorksheetTypeViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider);
      // Needed only by the subscription repository below.
      this.tooltipSessionProvider = TooltipSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.subscriptionRemoteDataStoreImplProvider =
          SubscriptionRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Only the type topic view model consumes it here.
      this.subscriptionRepositoryImplProvider =
          SubscriptionRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              tooltipSessionProvider,
              subscriptionLocalDataStoreImplProvider,
              subscriptionRemoteDataStoreImplProvider);
      this.typeTopicViewModelImplProvider =
          TypeTopicViewModelImpl_Factory.create(
              topicRepositoryImplProvider,
              subjectRepositoryImplProvider,
              subscriptionRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider,
              genieSmartComponentImpl.provideSubjectIdProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
    }

    /**
     * Each of the three inject methods builds a new view-model factory for its screen.
     */
    @Override
    public void inject(ProgressFragment fragment) {
      injectProgressFragment(fragment);
    }

    @Override
    public void inject(SelectTopicActivity activity) {
      injectSelectTopicActivity(activity);
    }

    @Override
    public void inject(SelectWorksheetTypeActivity activity) {
      injectSelectWorksheetTypeActivity(activity);
    }

    /**
     * Only the view-model factory field is set.
     */
    private ProgressFragment injectProgressFragment(ProgressFragment instance) {
      ProgressFragment_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Only the view-model factory field is set.
     */
    private SelectTopicActivity injectSelectTopicActivity(SelectTopicActivity instance) {
      SelectTopicActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Only the view-model factory field is set.
     */
    private SelectWorksheetTypeActivity injectSelectWorksheetTypeActivity(
        SelectWorksheetTypeActivity instance) {
      SelectWorksheetTypeActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * A new factory and map per call.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Six entries for three view models, each keyed by both implementation and interface.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
      builder.put(TopicViewModelImpl.class, topicViewModelImplProvider);
      builder.put(TopicViewModel.class, topicViewModelImplProvider);
      builder.put(SelectWorksheetTypeViewModelImpl.class, selectWorksheetTypeViewModelImplProvider);
      builder.put(SelectWorksheetTypeViewModel.class, selectWorksheetTypeViewModelImplProvider);
      builder.put(TypeTopicViewModelImpl.class, typeTopicViewModelImplProvider);
      builder.put(TypeTopicViewModel.class, typeTopicViewModelImplProvider);
      return builder.buildOrThrow();
    }
  }

  /**
   * Holds the root and builds a new badge child on each create().
   */
  public static final class GSMBadgeComponentFactory implements GSMBadgeComponent.Factory {
    private final GenieSmartComponentImpl genieSmartComponentImpl;

    private GSMBadgeComponentFactory(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;
    }

    @Override
    public GSMBadgeComponent create() {
      return new GSMBadgeComponentImpl(genieSmartComponentImpl);
    }
  }

  /**
   * Smallest child: one badge repository chain and one view model, serving only the badges
   * activity. It is the only child that reads the root's remote config provider.
   */
  public static final class GSMBadgeComponentImpl implements GSMBadgeComponent {
    private Provider badgeDaoProvider;

    private Provider badgeLocalDataStoreImplProvider;

    private Provider badgeRemoteDataStoreImplProvider;

    private Provider badgeRepositoryImplProvider;

    private Provider badgeViewModelImplProvider;

    private Provider dateUtilProvider;

    private Provider syncSessionProvider;

    private final GSMBadgeComponentImpl gSMBadgeComponentImpl = this;

    private final GenieSmartComponentImpl genieSmartComponentImpl;

    private GSMBadgeComponentImpl(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Only the badge repository consumes DateUtil in this child.
      this.dateUtilProvider = DateUtil_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Uses the root's GenieSmart realm, like the worksheet and question DAOs.
      this.badgeDaoProvider = BadgeDao_Factory.create(genieSmartComponentImpl.providesRealmProvider);
      // Takes the user id as well as the DAO.
      this.badgeLocalDataStoreImplProvider =
          BadgeLocalDataStoreImpl_Factory.create(badgeDaoProvider, genieSmartComponentImpl.provideUserIdProvider);
      // Five inputs, the last being the root's memoized remote config util.
      this.badgeRemoteDataStoreImplProvider =
          BadgeRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesGenieSmartAPIProvider,
              GSMApiPrinter_Factory.create(),
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider,
              genieSmartComponentImpl.provideRemoteConfigUtilProvider);
      this.syncSessionProvider = SyncSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Combines connectivity, DateUtil, both badge stores, a sync session and the level id.
      this.badgeRepositoryImplProvider =
          BadgeRepositoryImpl_Factory.create(
              genieSmartComponentImpl.provideConnectionUtilProvider,
              dateUtilProvider,
              badgeLocalDataStoreImplProvider,
              badgeRemoteDataStoreImplProvider,
              syncSessionProvider,
              genieSmartComponentImpl.provideLevelIdProvider);
      this.badgeViewModelImplProvider = BadgeViewModelImpl_Factory.create(badgeRepositoryImplProvider);
    }

    /**
     * A new view-model factory per inject.
     */
    @Override
    public void inject(BadgesActivity activity) {
      injectBadgesActivity(activity);
    }

    private BadgesActivity injectBadgesActivity(BadgesActivity instance) {
      BadgesActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unlike the other children's maps, only the implementation class is a key here;
     * BadgeViewModelImpl is not also registered under an interface class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      Class<BadgeViewModelImpl> key = BadgeViewModelImpl.class;
      Provider badgeViewModelImplProvider = this.badgeViewModelImplProvider;
      // ImmutableMap.of checks that neither the key nor the provider is null. The local copy of
      // the field is what gets checked, so the value checked is exactly the value stored.
      return ImmutableMap.of(key, badgeViewModelImplProvider);
    }
  }

  /**
   * Holds the root and builds a new sample child on each create().
   */
  public static final class GSMSampleComponentFactory implements GSMSampleComponent.Factory {
    private final GenieSmartComponentImpl genieSmartComponentImpl;

    private GSMSampleComponentFactory(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;
    }

    @Override
    public GSMSampleComponent create() {
      return new GSMSampleComponentImpl(genieSmartComponentImpl);
    }
  }

  /**
   * Serves the sample worksheet activity with the sample view model and eight account-related view
   * models. It is the only child that builds the master DAO.
   */
  public static final class GSMSampleComponentImpl implements GSMSampleComponent {
    private Provider accountDeletionViewModelImplProvider;

    private Provider accountLocalDataStoreImplProvider;

    private Provider accountRemoteDataStoreImplProvider;

    private Provider accountRepositoryImplProvider;

    private Provider accountSettingsViewModelImplProvider;

    private Provider accountViewModelImplProvider;

    private Provider changePasswordViewModelImplProvider;

    private Provider editContactInfoViewModelImplProvider;

    private Provider forgotPasswordViewModelImplProvider;

    private Provider gSMMasterDaoProvider;

    private Provider loginViewModelImplProvider;

    private Provider notificationSessionProvider;

    private Provider realmSubjectDaoProvider;

    private Provider realmSubscriptionDaoProvider;

    private Provider sampleViewModelImplProvider;

    private Provider signUpViewModelImplProvider;

    private Provider subjectLocalDataStoreImplProvider;

    private Provider subjectRemoteDataStoreImplProvider;

    private Provider subjectRepositoryImplProvider;

    private Provider subscriptionLocalDataStoreImplProvider;

    private Provider subscriptionRemoteDataStoreImplProvider;

    private Provider subscriptionRepositoryImplProvider;

    private Provider syncSessionProvider;

    private Provider tooltipSessionProvider;

    private final GSMSampleComponentImpl gSMSampleComponentImpl = this;

    private final GenieSmartComponentImpl genieSmartComponentImpl;

    /**
     * Root assigned before initialize, which reads it on its first line.
     */
    private GSMSampleComponentImpl(GenieSmartComponentImpl genieSmartComponentImpl) {
      this.genieSmartComponentImpl = genieSmartComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Assigned first because the subject repository, subscription repository and master DAO all
      // capture it.
      this.syncSessionProvider = SyncSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Core realm with level id and phone number, as in the other children.
      this.realmSubjectDaoProvider =
          RealmSubjectDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      this.subjectLocalDataStoreImplProvider =
          SubjectLocalDataStoreImpl_Factory.create(
              realmSubjectDaoProvider,
              genieSmartComponentImpl.providesContentSessionProvider,
              genieSmartComponentImpl.provideUserIdProvider);
      this.subjectRemoteDataStoreImplProvider =
          SubjectRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Captured by the sample, login and account view models.
      this.subjectRepositoryImplProvider =
          SubjectRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              subjectLocalDataStoreImplProvider,
              subjectRemoteDataStoreImplProvider);
      // Captured by the subscription repository and the sign-up view model.
      this.tooltipSessionProvider = TooltipSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      this.realmSubscriptionDaoProvider =
          RealmSubscriptionDao_Factory.create(
              genieSmartComponentImpl.providesCoreRealmProvider,
              genieSmartComponentImpl.provideLevelIdProvider,
              genieSmartComponentImpl.providePhoneNumberProvider);
      this.subscriptionLocalDataStoreImplProvider =
          SubscriptionLocalDataStoreImpl_Factory.create(
              realmSubscriptionDaoProvider, genieSmartComponentImpl.provideUserIdProvider);
      this.subscriptionRemoteDataStoreImplProvider =
          SubscriptionRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.provideUidProvider);
      // Captured by the sample and login view models.
      this.subscriptionRepositoryImplProvider =
          SubscriptionRepositoryImpl_Factory.create(
              syncSessionProvider,
              genieSmartComponentImpl.provideConnectionUtilProvider,
              tooltipSessionProvider,
              subscriptionLocalDataStoreImplProvider,
              subscriptionRemoteDataStoreImplProvider);
      // Built over the root's GenieSmart realm and a sync session; only the sample view model
      // takes it.
      this.gSMMasterDaoProvider =
          GSMMasterDao_Factory.create(genieSmartComponentImpl.providesRealmProvider, syncSessionProvider);
      // Reads the root-level account DAO provider, app type and user session.
      this.accountLocalDataStoreImplProvider =
          AccountLocalDataStoreImpl_Factory.create(
              genieSmartComponentImpl.realmAccountDaoProvider,
              genieSmartComponentImpl.applicationProvider,
              genieSmartComponentImpl.providesAppTypeProvider,
              genieSmartComponentImpl.userSessionProvider);
      this.notificationSessionProvider = NotificationSession_Factory.create(genieSmartComponentImpl.applicationProvider);
      // Same seven inputs as in the question child.
      this.accountRemoteDataStoreImplProvider =
          AccountRemoteDataStoreImpl_Factory.create(
              genieSmartComponentImpl.providesCoreAPIProvider,
              genieSmartComponentImpl.providesCoreUserAPIProvider,
              CoreNetworkModule_ProvideApiKeyFactory.create(),
              genieSmartComponentImpl.applicationProvider,
              genieSmartComponentImpl.userSessionProvider,
              AppUtil_Factory.create(),
              notificationSessionProvider);
      // Gets the root's single memoized event bus.
      this.accountRepositoryImplProvider =
          AccountRepositoryImpl_Factory.create(
              accountLocalDataStoreImplProvider,
              subjectLocalDataStoreImplProvider,
              accountRemoteDataStoreImplProvider,
              genieSmartComponentImpl.providesEventBusProvider);
      // Takes subject and subscription repositories, the master DAO, the account repository and
      // the user session directly.
      this.sampleViewModelImplProvider =
          SampleViewModelImpl_Factory.create(
              subjectRepositoryImplProvider,
              subscriptionRepositoryImplProvider,
              gSMMasterDaoProvider,
              accountRepositoryImplProvider,
              genieSmartComponentImpl.userSessionProvider);
      // Wired the same as in the question child, over this child's own repositories.
      this.loginViewModelImplProvider =
          LoginViewModelImpl_Factory.create(
              accountRepositoryImplProvider,
              subscriptionRepositoryImplProvider,
              subjectRepositoryImplProvider);
      this.forgotPasswordViewModelImplProvider =
          ForgotPasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountDeletionViewModelImplProvider =
          AccountDeletionViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.accountViewModelImplProvider =
          AccountViewModelImpl_Factory.create(
              accountRepositoryImplProvider,
              subjectRepositoryImplProvider,
              genieSmartComponentImpl.provideUserIdProvider);
      // Tooltip session and the root's memoized analytics object, besides the account repository.
      this.signUpViewModelImplProvider =
          SignUpViewModelImpl_Factory.create(
              accountRepositoryImplProvider,
              tooltipSessionProvider,
              genieSmartComponentImpl.providesFirebaseAnalyticProvider);
      this.accountSettingsViewModelImplProvider =
          AccountSettingsViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.changePasswordViewModelImplProvider =
          ChangePasswordViewModelImpl_Factory.create(accountRepositoryImplProvider);
      this.editContactInfoViewModelImplProvider =
          EditContactInfoViewModelImpl_Factory.create(accountRepositoryImplProvider);
    }

    /**
     * A new view-model factory per inject.
     */
    @Override
    public void inject(SampleWorksheetActivity activity) {
      injectSampleWorksheetActivity(activity);
    }

    /**
     * Only the view-model factory field is set.
     */
    private SampleWorksheetActivity injectSampleWorksheetActivity(SampleWorksheetActivity instance) {
      SampleWorksheetActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Eighteen entries for nine view models, each keyed by implementation and interface; a null
     * provider or a repeated key makes the build throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(18);
      builder.put(SampleViewModelImpl.class, sampleViewModelImplProvider);
      builder.put(SampleViewModel.class, sampleViewModelImplProvider);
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
  }
}
