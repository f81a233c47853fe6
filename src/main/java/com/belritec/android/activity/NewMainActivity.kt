package com.belritec.android.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.android.BuildConfig
import com.belritec.android.background.GenieAskService
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.KotlinSessionManager
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinNotificationPreferencesManager
import com.belritec.android.databinding.ActivityNewMainBinding
import com.belritec.android.dialog.DialogUtil
import com.belritec.android.fragment.GenieAskFragment
import com.belritec.android.listener.OnCampaignDialogCheckChangeListener
import com.belritec.android.listener.OnExamResultDialogCheckChangeListener
import com.belritec.android.model.campaignpopup.BannerData
import com.belritec.android.util.NotificationUtil
import com.belritec.android.view.SingleTooltipWidget
import com.belritec.android.viewmodel.examresult.ExamResultPopUpViewModel
import com.belritec.android.viewmodel.main.MainViewModel2
import com.belritec.student.core.R
import com.belritec.student.core.activity.NotificationCoreActivity
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.fragment.AccountFragment
import com.belritec.student.core.listener.OnMainToolbarListener
import com.belritec.student.core.model.GoToBagdesBus
import com.belritec.student.core.model.GoToSubscriptionBus
import com.belritec.student.core.model.HelpCentreBus
import com.belritec.student.core.model.PrivacyPolicyBus
import com.belritec.student.core.model.TermsPolicyBus
import com.belritec.student.core.util.LogoutEvent
import com.belritec.student.core.util.NotificationEvent
import com.belritec.student.core.view.BottomNavigation
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.activity.QuizReportActivity
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import com.belritec.student.genieclass.model.LiveLessonJoinedEvent
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.geniesmart.data.store.remote.model.AfterSubmitEvent
import com.belritec.student.geniesmart.data.store.remote.model.CompletionEvent
import com.belritec.student.geniesmart.data.store.remote.model.GenerateWorksheetEvent
import com.belritec.student.geniesmart.data.store.remote.model.SyncSubscriptionEvent
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity
import com.belritec.student.geniesmart.presentation.badges.dialog.BadgePopupDialog
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment
import com.belritec.student.geniesmart.presentation.question.QuestionActivity
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: a toolbar with the subject picker, one tab a bottom-navigation item (worksheets,
 * classes, progress, chat, account), and the routing of a stored push notification or deep link.
 */
class NewMainActivity : CoreBaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    lateinit var binding: ActivityNewMainBinding

    private val viewModel: MainViewModel2 by viewModels { vmFactory }
    private val examResultPopUpViewModel: ExamResultPopUpViewModel by viewModels { vmFactory }

    private val worksheetFragment by lazy {
        supportFragmentManager.findFragmentByTag(R.id.menu_worksheet.toString()) as? WorksheetFragment ?: WorksheetFragment()
    }
    private val progressFragment by lazy {
        supportFragmentManager.findFragmentByTag(R.id.menu_genie.toString()) as? ProgressFragment ?: ProgressFragment()
    }

    var genieClassFragment: GenieClassCatalogFragment? = null

    var fixedScheduleTooltip: SingleTooltipWidget? = null

    private var mSelectedTabId = 0
    private var mClass2SmartDialog: Class2SmartDialogManager? = null
    private var mClass2SmartRequested = false
    private var mNpsPopup: GBPopUp? = null
    private var mBadgesDialog: BadgePopupDialog? = null
    private var mCampaignDialog: Dialog? = null
    private var mCampaignBannerId: String? = null
    private var mExamResultDialog: Dialog? = null
    private var mExamResultPopupSubjectId: String? = null

    private val mSelectedSubject: RealmSubject?
        get() = viewModel.liveConfiguration.value?.subject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection comes first: the view model is built lazily from vmFactory.
        (application as BelritecApplication).appComponent.mainTaskComponent().create().inject(this)

        initEvent()
        observeViewModel()
        // Registered while the activity lives, so events posted from the screens above it arrive too.
        EventBus.getDefault().register(this)

        viewModel.sendNotificationToken(this)
        viewModel.sync(false)
        // The GenieAsk service connects the chat socket and loads the channel list.
        startService(Intent(this, GenieAskService::class.java))
        handleNotificationData()
    }

    private fun initEvent() {
        binding.mainToolbar.setListener(object : OnMainToolbarListener {
            override fun selectSubject(realmSubject: RealmSubject) {
                viewModel.saveSelectedSubject(realmSubject)
            }

            override fun notificationClicked() {
                NotificationCoreActivity.instantiate(this@NewMainActivity)
            }

            override fun search(key: String) {
                if (mSelectedTabId == R.id.menu_worksheet) worksheetFragment.searchWorksheet(key)
            }

            override fun filterClicked() {
                when (mSelectedTabId) {
                    R.id.menu_genie -> progressFragment.showFilterClicked()
                    R.id.menu_lesson -> genieClassFragment?.handleLevelTopicFilterBottomSheet()
                }
            }

            override fun customIconClicked() {
                if (mSelectedTabId == R.id.menu_lesson) genieClassFragment?.openViewFullSchedule()
            }
        })

        binding.mainBottomNavigation.onBottomNavigationSelectedListener =
            object : BottomNavigation.OnBottomNavigationSelected {
                override fun onMenuSelected(menu: View) = openTab(menu.id)
            }
    }

    /** Shows the tab's fragment (added once, tagged with the tab id) and hides the others. */
    private fun openTab(tabId: Int) {
        if (tabId == mSelectedTabId) return
        val fragment: Fragment = when (tabId) {
            R.id.menu_worksheet -> worksheetFragment.also { binding.mainToolbar.showWorksheetPage() }
            R.id.menu_lesson -> (genieClassFragment ?: (supportFragmentManager.findFragmentByTag(tabId.toString())
                as? GenieClassCatalogFragment ?: GenieClassCatalogFragment.newInstance())
                .also { genieClassFragment = it }).also { binding.mainToolbar.showClassPage() }
            R.id.menu_genie -> progressFragment.also { binding.mainToolbar.showProgressPage() }
            R.id.menu_genie_ask -> (supportFragmentManager.findFragmentByTag(tabId.toString())
                ?: GenieAskFragment.newInstance()).also { binding.mainToolbar.showChatPage() }
            R.id.menu_account -> (supportFragmentManager.findFragmentByTag(tabId.toString())
                ?: AccountFragment().apply {
                    arguments = Bundle().apply { putString(AccountFragment.ARG_APP_VERSION, BuildConfig.VERSION_NAME) }
                })
                .also { binding.mainToolbar.showAccount() }
            else -> return
        }
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it !== fragment && it.id == binding.content.id }
            .forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment)
        else transaction.add(binding.content.id, fragment, tabId.toString())
        transaction.commitNow()
        mSelectedTabId = tabId
        applySubjectToTab(mSelectedSubject)
    }

    /** Only the visible tab gets the subject; another tab gets it when it is opened. */
    private fun applySubjectToTab(subject: RealmSubject?) {
        subject ?: return
        when (mSelectedTabId) {
            R.id.menu_worksheet -> worksheetFragment.selectSubject(subject)
            R.id.menu_genie -> progressFragment.selectSubject(subject)
            R.id.menu_lesson -> genieClassFragment?.updateContentAfterChangingSubject(subject.subjectId)
        }
    }

    /** The chat and account tabs keep their own title, without the subject picker, when the subjects change. */
    private fun keepTabTitle() {
        when (mSelectedTabId) {
            R.id.menu_genie_ask -> binding.mainToolbar.showChatPage()
            R.id.menu_account -> binding.mainToolbar.showAccount()
        }
    }

    private fun observeViewModel() {
        viewModel.liveDataSubjectsState.observe(this) { state ->
            state ?: return@observe
            binding.mainToolbar.setSubjects(state.subjects)
            binding.mainToolbar.checkLoading(false)
            keepTabTitle()
        }
        viewModel.liveConfiguration.observe(this) { config ->
            val subject = config?.subject ?: return@observe
            binding.mainToolbar.setSelectedSubject(subject)
            keepTabTitle()
            binding.mainBottomNavigation.setDynamicMenu(subject, config.firstLoad)
            // The first subject opens the first tab the subject has.
            if (mSelectedTabId == 0) binding.mainBottomNavigation.selectGenieSmart()
            applySubjectToTab(subject)
            // The subject's expired subscription shows its pop-up, else the welcome pop-up (each shows itself).
            DialogUtil.checkSubscriptionEnded(this, subject.subscription) ?: DialogUtil.checkWelcomePopup(this, subject.subscription)
            showExamResultPopup(subject)
        }
        viewModel.liveDataException.observe(this) { e ->
            if (e == null) binding.errorBar.hideError()
            else binding.errorBar.showError(e.message ?: getString(R.string.connection_no_internet))
        }
        viewModel.liveMainState.observe(this) { state -> state?.let { applyMainState(it) } }
        viewModel.liveDataClass2SmartState.observe(this) { state -> state?.let { applyClass2SmartState(it) } }
    }

    private fun applyMainState(state: MainViewModel2.MainUIState) {
        state.badgePopupData?.let { handleBadgePopupEvent(it) }
        state.campaignPopupBanner?.let { showCampaignPopup(it) }
        if (state.shouldShowNpsSurveyDialog) requestNpsPopup()
        state.npsSurveyResponseData?.takeIf { it.isNotEmpty() }?.let { url ->
            startActivity(Intent(this, NpsSurveyActivity::class.java)
                .putExtra(NpsSurveyActivity.EXTRA_SURVEY_URL, url))
            viewModel.hideNPSSurveyDialog()
        }
        if (state.isAvailableFixedSchedule) setupFixedScheduleTooltip()
    }

    /** Shows the earned badges one by one; the pop-up's action opens the badge page with their ids. */
    private fun handleBadgePopupEvent(popup: BadgePopupData) {
        viewModel.hideBadgePopup()
        mBadgesDialog = BadgePopupDialog(this) { ids -> BadgesActivity.instantiate(this, ids) }
            .also { it.show(popup) }
    }

    /**
     * The campaign banner's pop-up, once per banner: its page's button goes to the banner's action as a push's
     * does, and its "do not show again" box marks the banner, which the next start then skips.
     */
    private fun showCampaignPopup(banner: BannerData) {
        if (banner.bannerId == mCampaignBannerId) return
        mCampaignBannerId = banner.bannerId
        mCampaignDialog = DialogNewThemeManager.showCampaignPopup(this, banner.content, object : OnCampaignDialogCheckChangeListener {
            override fun onCampaignDoNotShowAgain(isShowed: Boolean) =
                viewModel.updateNewCampaignPopupStatus(banner.bannerId, isShowed)

            override fun onCampaignGotoDestination() = routeNotification(mapOf(
                NotificationUtil.paramAction to banner.actionType.toString(),
                NotificationUtil.paramSubjectId to mSelectedSubject?.subjectId
            ))

            // The pop-up sizes its page itself.
            override fun onCampaignWidthHeightContainerChanged(width: String, height: String) = Unit

            override fun onCampaignPopUpDismissed() {
                mCampaignDialog = null
            }
        })
    }

    /**
     * The exam result pop-up of a subject the server asks it for, once per subject: Yes opens the exam results, and
     * "don't show again" with either button asks the server not to show it until the next exam.
     */
    private fun showExamResultPopup(subject: RealmSubject) {
        if (!subject.isShowExamResultPopup || subject.subjectId == mExamResultPopupSubjectId) return
        mExamResultPopupSubjectId = subject.subjectId
        // Kept apart from the subject, which a later subject list replaces
        val subjectId = subject.subjectId
        val examDateId = subject.examDateId
        val name = UserSession(this).run { listOfNotNull(firstName, lastName).joinToString(" ") }
        mExamResultDialog = DialogNewThemeManager.showPopUpEncourageUserInputExamResult(this, name, object : OnExamResultDialogCheckChangeListener {
            override fun onNotYetClicked(isShownUntilNextExam: Boolean) {
                if (isShownUntilNextExam) examResultPopUpViewModel.requestDoNotShowPopUpAgain(subjectId, examDateId)
            }

            override fun onYesClicked(isShownUntilNextExam: Boolean) {
                onNotYetClicked(isShownUntilNextExam)
                startActivity(Intent(this@NewMainActivity, ExamResultActivity::class.java))
            }
        })
    }

    /** The survey pop-up: the primary button opens the survey (action 2), the other declines it (1). */
    private fun requestNpsPopup() {
        if (mNpsPopup?.isShowing == true) return
        mNpsPopup = GBPopUp(
            this, ContextCompat.getDrawable(this, R.drawable.core_bg_page),
            getString(com.belritec.android.R.string.title_nps_survey),
            getString(com.belritec.android.R.string.main_nps_popup_message),
            getString(com.belritec.android.R.string.main_nps_popup_accept),
            getString(com.belritec.android.R.string.main_nps_popup_decline)
        ).apply {
            setOnPopUpPrimaryButtonAction { viewModel.requestNPSPopup(2) }
            setOnPopUpSecondaryButtonAction { viewModel.requestNPSPopup(1) }
            show()
        }
    }

    /** Points the fixed-schedule tooltip at the classes tab once the layout is done. */
    private fun setupFixedScheduleTooltip() {
        if (fixedScheduleTooltip != null) return
        val tooltip = SingleTooltipWidget(this)
        tooltip.onSingleTooltipAction = object : SingleTooltipWidget.OnSingleTooltipAction {
            override fun onCloseTooltip() {
                binding.root.removeView(tooltip)
                fixedScheduleTooltip = null
                viewModel.updateFixedScheduleState(false)
            }
        }
        fixedScheduleTooltip = tooltip
        binding.root.addView(tooltip)
        val target = binding.mainBottomNavigation.findViewById<View>(R.id.menu_lesson)
        target.post(FixedScheduleTooltipPositioner(target, this))
    }

    private fun applyClass2SmartState(state: MainViewModel2.Class2SmartState) {
        val data = state.class2SmartData
        if (state.isResponseChange) {
            // The confirmation stays open (loading) until the answer comes
            mClass2SmartDialog?.dismiss()
            val dialog = Class2SmartDialogManager(this).also { mClass2SmartDialog = it }
            when {
                state.ex != null -> dialog.showClassToSmartError(data?.topicsName ?: state.topic)
                state.isShowConfirmation && data != null ->
                    dialog.showSmartConfirmation(data.worksheetName, "1") { confirmCreateWorksheet(data) }
                // The worksheet was generated: the worksheets tab shows it.
                state.isLoadingConfirmation -> binding.mainBottomNavigation.selectGenieSmart()
            }
            viewModel.clearClass2SmartState()
        } else if (state.isLoading && mClass2SmartRequested) {
            // The lesson asked for has loaded (the state keeps it loaded): its confirmation shows once.
            mClass2SmartRequested = false
            data ?: return
            Class2SmartDialogManager(this).also { mClass2SmartDialog = it }
                .showClassConfirmation(state.topic, "1") { confirmCreateWorksheet(data) }
        }
    }

    private fun confirmCreateWorksheet(data: Class2SmartData) {
        viewModel.requestGenerateWsClass2Smart(data)
    }

    /**
     * Looks up the subject, hands it to onSubject, then selects it. Some callers go on to their tab
     * whether or not the subject has it.
     */
    suspend fun getAndSelectSubject(subjectId: String?, studentId: String?, onSubject: (RealmSubject) -> Unit) {
        val subject = viewModel.getSubject(studentId ?: "", subjectId ?: "") ?: return
        onSubject(subject)
        viewModel.saveSelectedSubject(subject)
    }

    /** Routes the push notification or deep link that the splash stored, then forgets it. */
    private fun handleNotificationData() {
        val data = KotlinNotificationPreferencesManager.getData(this) ?: return
        KotlinNotificationPreferencesManager.deleteData(this)
        KotlinAppPreferencesManager.deleteOpenAppFrom(this)
        routeNotification(data)
    }

    /** Opens the page of a notification's action (keyed by NotificationUtil's push parameters). */
    private fun routeNotification(data: Map<String, String?>) {
        val action = data[NotificationUtil.paramAction]?.toIntOrNull() ?: return
        val subjectId = data[NotificationUtil.paramSubjectId] ?: ""
        val studentId = data[NotificationUtil.paramStudentId].takeUnless { it.isNullOrEmpty() }
            ?: UserSession(this).studentId ?: ""
        val onlineLessonId = data[NotificationUtil.paramOnlineLessonId]
        val levelId = data[NotificationUtil.paramLevelId]
        lifecycleScope.launch {
            when (action) {
                NotificationUtil.actionGoToWorksheet -> openGenieSmartTab(subjectId, studentId)
                NotificationUtil.actionGoToStatisticPage, NotificationUtil.actionStreak,
                NotificationUtil.actionBoost -> openGenieTab(subjectId, studentId)
                NotificationUtil.actionStudyPlanGenerateWorksheet -> openGenerateWorksheetPage(subjectId, studentId)
                NotificationUtil.actionGoToOnlineLessonPage ->
                    redirectToOnlineLesson(subjectId, studentId, onlineLessonId, levelId, false)
                NotificationUtil.actionPreQuiz, NotificationUtil.actionPostQuiz -> openPrePostQuizPage(
                    subjectId, onlineLessonId, null, levelId,
                    if (action == NotificationUtil.actionPreQuiz) 0 else 1
                )
                NotificationUtil.actionBadges -> openBadgePage(
                    subjectId, studentId,
                    (data[NotificationUtil.paramBadgeId] ?: "").split(",")
                        .mapNotNull { it.trim().toIntOrNull() }.toIntArray()
                )
                NotificationUtil.actionGenieAsk -> binding.mainBottomNavigation.selectGenieAsk()
                NotificationUtil.actionGoToExamResultsPage -> {
                    val examResultId = data[NotificationUtil.paramExamResultId] ?: ""
                    startActivity(Intent(this@NewMainActivity, ExamResultActivity::class.java)
                        .putExtra(ExamResultActivity.INTENT_EXAM_RESULT_ID, examResultId)
                        .putExtra(ExamResultActivity.INTENT_IS_OPEN_EXAM_DETAIL, examResultId.isNotEmpty()))
                }
                NotificationUtil.actionWeeklyReport ->
                    startActivity(Intent(this@NewMainActivity, WeeklyProgressActivity::class.java))
                // A lesson's performance report: its quiz scores and the concepts learnt.
                NotificationUtil.actionPerformanceReport ->
                    QuizReportActivity.instantiate(this@NewMainActivity, onlineLessonId ?: "")
            }
        }
    }

    /** A row tapped in the inbox routes as its push would. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationEvent(event: NotificationEvent) = with(event.notification) {
        routeNotification(mapOf(
            NotificationUtil.paramAction to action, NotificationUtil.paramSubjectId to subjectId,
            NotificationUtil.paramStudentId to studentId, NotificationUtil.paramOnlineLessonId to onlineLessonId,
            NotificationUtil.paramLevelId to level, NotificationUtil.paramExamResultId to studentExamScoreId,
            NotificationUtil.paramBadgeId to getBadgesIds().joinToString(",")
        ))
    }

    /** A logout (from the account tab, or a session the server ended): clears the stores and opens onboarding. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) = executeLogoutConfirm()

    private fun executeLogoutConfirm() {
        viewModel.trackLogout()
        KotlinSessionManager.logout(this)
    }

    // The account tab's links
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToSubscription(event: GoToSubscriptionBus) =
        startActivity(Intent(this, SubscriptionSubjectsActivity::class.java))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoToBadges(event: GoToBagdesBus) = BadgesActivity.instantiate(this)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTermsPolicy(event: TermsPolicyBus) = WebViewActivity.openView(this, event.title, event.url ?: "")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivacyPolicy(event: PrivacyPolicyBus) = WebViewActivity.openView(this, event.title, event.url ?: "")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHelpCentre(event: HelpCentreBus) = WebViewActivity.openView(this, event.title, event.url ?: "")

    /** A worksheet generated from the worksheet or progress tab (or the screens they open) opens; the worksheet tab lists it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGenerateWorksheet(event: GenerateWorksheetEvent) {
        updateWorksheetTab()
        QuestionActivity.instantiate(this, event.worksheetId, event.subjectId)
    }

    /** The completion sheet's "Review the worksheet": the review of the worksheet just done opens; the tab lists it as done. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompletionWorksheet(event: CompletionEvent) {
        updateWorksheetTab()
        CompleteQuestionActivity.instantiate(this, event.worksheetId, event.subjectId, true)
    }

    /** The question screen closed after an answer or the completion: the worksheet tab reads its lists again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAfterSubmitEvent(event: AfterSubmitEvent) = updateWorksheetTab()

    /** The completion assigned a trial: the subjects and their subscriptions load again, as at the start. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncSubscription(event: SyncSubscriptionEvent) = viewModel.sync()

    /** A worksheet tab not added yet reads its lists when it is made. */
    private fun updateWorksheetTab() {
        if (worksheetFragment.isAdded) worksheetFragment.updateWorksheet()
    }

    /** After a lesson the student joined, the main screen offers its class-to-smart worksheet. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveLessonJoined(event: LiveLessonJoinedEvent) {
        val subjectId = mSelectedSubject?.subjectId ?: return
        mClass2SmartRequested = true
        viewModel.getClass2SmartData(subjectId, event.onlineLessonID)
    }

    /** A lesson's class-to-smart worksheet, made in a lesson screen or the classes tab, opens. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClass2SmartWorksheet(data: Class2SmartData) {
        val worksheetId = data.generatedWsId?.takeIf { it.isNotEmpty() } ?: return
        QuestionActivity.instantiate(this, worksheetId, data.subjectIds.substringBefore(","))
    }

    /** The class-to-smart error's action: the worksheet generation page of the lesson's subject. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openCreateWorksheetForSubject(event: OpenCreateWsPageClass2Smart) {
        lifecycleScope.launch { openGenerateWorksheetPage(event.subjectId, event.studentId) }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mClass2SmartDialog?.dismiss()
        mNpsPopup?.dismiss()
        mBadgesDialog?.dismiss()
        mCampaignDialog?.dismiss()
        mExamResultDialog?.dismiss()
        binding.errorBar.destroy()
        super.onDestroy()
    }
}
