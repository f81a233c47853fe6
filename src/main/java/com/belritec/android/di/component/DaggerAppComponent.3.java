package com.belritec.android.di.component;

import androidx.lifecycle.ViewModel;
import com.belritec.android.activity.MainActivity;
import com.belritec.android.activity.NewMainActivity;
import com.belritec.android.activity.NewMainActivity_MembersInjector;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModel;
import com.belritec.android.viewmodel.arenapopup.ArenaPopupViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModelImpl;
import com.belritec.android.viewmodel.examresult.ExamResultViewModel;
import com.belritec.android.viewmodel.examresult.ExamResultViewModelImpl;
import com.belritec.android.viewmodel.main.MainViewModel2;
import com.belritec.android.viewmodel.main.MainViewModel2Impl;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModel;
import com.belritec.android.viewmodel.performanceReport.PerformanceReportViewModelImpl;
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

import java.util.Map;

import k5.d1_2;
import k5.e1_2;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * This component holds one provider field per view model. It exposes them to NewMainActivity
   * through a view model factory keyed by class.
   */
  public static final class MainTaskComponentImpl implements MainTaskComponent {
    private Provider accountDeletionViewModelImplProvider;
    private Provider accountSettingsViewModelImplProvider;
    private Provider accountViewModelImplProvider;
    private Provider arenaPopupViewModelImplProvider;
    private Provider changePasswordViewModelImplProvider;
    private Provider editContactInfoViewModelImplProvider;
    private Provider examResultInsertEditViewModelImplProvider;
    private Provider examResultPopUpViewModelImplProvider;
    private Provider examResultViewModelImplProvider;
    private Provider forgotPasswordViewModelImplProvider;
    private Provider loginViewModelImplProvider;
    private Provider mainViewModel2ImplProvider;
    private Provider mockExamViewModelImplProvider;
    private Provider performanceReportViewModelImplProvider;
    private Provider signUpViewModelImplProvider;
    private Provider worksheetViewModelImplProvider;
    /**
     * The parent component is final and is set once by the constructor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the vmFactory member is set here. The same instance is returned so the call can be
     * chained.
     */
    private NewMainActivity injectNewMainActivity(NewMainActivity instance) {
      NewMainActivity_MembersInjector.injectVmFactory(instance, coreViewModelFactory());
      return instance;
    }

    // Each view model is registered under both its implementation class and its interface.
    private Map<Class<? extends ViewModel>, a> mapOfClassOfAndProviderOfViewModel() {
      // The 32 equals the number of entries added below: 16 view models, each under two keys.
      // Adding or removing a view model changes the count by two, so keep this number in step.
      d1_2 builder = e1_2.b(32);
      // Both keys of a pair take the same provider field, so a lookup by the interface or by the
      // Impl class reaches the same provider. A new view model needs both lines, or lookups by the
      // missing key find no entry.
      builder.c(MainViewModel2Impl.class, mainViewModel2ImplProvider);
      builder.c(MainViewModel2.class, mainViewModel2ImplProvider);
      builder.c(ExamResultViewModelImpl.class, examResultViewModelImplProvider);
      builder.c(ExamResultViewModel.class, examResultViewModelImplProvider);
      builder.c(ExamResultPopUpViewModelImpl.class, examResultPopUpViewModelImplProvider);
      builder.c(ExamResultPopUpViewModel.class, examResultPopUpViewModelImplProvider);
      builder.c(ExamResultInsertEditViewModelImpl.class, examResultInsertEditViewModelImplProvider);
      builder.c(ExamResultInsertEditViewModel.class, examResultInsertEditViewModelImplProvider);
      builder.c(PerformanceReportViewModelImpl.class, performanceReportViewModelImplProvider);
      builder.c(PerformanceReportViewModel.class, performanceReportViewModelImplProvider);
      builder.c(ArenaPopupViewModelImpl.class, arenaPopupViewModelImplProvider);
      builder.c(ArenaPopupViewModel.class, arenaPopupViewModelImplProvider);
      builder.c(WorksheetViewModelImpl.class, worksheetViewModelImplProvider);
      builder.c(WorksheetViewModel.class, worksheetViewModelImplProvider);
      builder.c(MockExamViewModelImpl.class, mockExamViewModelImplProvider);
      builder.c(MockExamViewModel.class, mockExamViewModelImplProvider);
      builder.c(LoginViewModelImpl.class, loginViewModelImplProvider);
      builder.c(LoginViewModel.class, loginViewModelImplProvider);
      builder.c(ForgotPasswordViewModelImpl.class, forgotPasswordViewModelImplProvider);
      builder.c(ForgotPasswordViewModel.class, forgotPasswordViewModelImplProvider);
      builder.c(AccountDeletionViewModelImpl.class, accountDeletionViewModelImplProvider);
      builder.c(AccountDeletionViewModel.class, accountDeletionViewModelImplProvider);
      builder.c(AccountViewModelImpl.class, accountViewModelImplProvider);
      builder.c(AccountViewModel.class, accountViewModelImplProvider);
      builder.c(SignUpViewModelImpl.class, signUpViewModelImplProvider);
      builder.c(SignUpViewModel.class, signUpViewModelImplProvider);
      builder.c(AccountSettingsViewModelImpl.class, accountSettingsViewModelImplProvider);
      builder.c(AccountSettingsViewModel.class, accountSettingsViewModelImplProvider);
      builder.c(ChangePasswordViewModelImpl.class, changePasswordViewModelImplProvider);
      builder.c(ChangePasswordViewModel.class, changePasswordViewModelImplProvider);
      builder.c(EditContactInfoViewModelImpl.class, editContactInfoViewModelImplProvider);
      builder.c(EditContactInfoViewModel.class, editContactInfoViewModelImplProvider);
      return builder.a(true);
    }

    @Override
    public void inject(MainActivity activity) {
    }

    /**
     * The parent is stored before initialize() runs, so anything initialize() reads from it is
     * already set. The provider fields are non-final and start out null. The map above reads them,
     * so no factory should be built from this component until construction has finished.
     */
    private MainTaskComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    /**
     * This overload goes through injectNewMainActivity. The MainActivity overload above leaves the
     * activity untouched.
     */
    @Override
    public void inject(NewMainActivity activity) {
      injectNewMainActivity(activity);
    }
  }

  /**
   * Beyond the view model providers, this component keeps providers for data stores, repositories,
   * DAOs, preferences and sessions. These fields are non-final, like those of
   * MainTaskComponentImpl.
   */
  public static final class ExamResultTaskComponentImpl implements ExamResultTaskComponent {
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
    /**
     * This is a reference to this component itself, set at construction. It is final and never
     * differs from this.
     */
    private final ExamResultTaskComponentImpl examResultTaskComponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    /**
     * Each call builds a new CoreViewModelFactory around a newly built map. Callers that need one
     * shared factory must keep the returned instance rather than call this again.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }
  }
}
