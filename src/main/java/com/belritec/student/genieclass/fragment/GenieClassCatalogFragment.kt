/*
 * Shows the class catalog as a two-page pager, live lessons and recorded lessons, and drives it
 * entirely from the LiveData states of an injected view model. Card callbacks, the filter sheet,
 * pull-to-refresh and calls from the main screen send requests to the view model. Its observed
 * states come back to update the pager adapter, open a lesson, show a quiz pop-up or a snackbar,
 * or post an event on the default EventBus. Injection in onAttach must happen before the view
 * model is first read, and initViews must create the pager adapter before observeStates lets any
 * state reach it. Several states are one-off actions that the fragment clears in the view model
 * once it has handled them.
 */
package com.belritec.student.genieclass.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.model.GoToSubscriptionBus
import com.belritec.student.core.util.DialogUtil.handlingError
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.R
import com.belritec.android.activity.ZoomActivity
import com.belritec.student.genieclass.activity.CameraPreviewSmallLiveLessonActivity
import com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity
import com.belritec.student.genieclass.activity.LiveLessonLiveKitActivity
import com.belritec.student.genieclass.activity.LiveLessonWowzaActivity
import com.belritec.student.genieclass.activity.PrePostQuizActivity
import com.belritec.student.genieclass.activity.QuizToClassLandingActivity
import com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity
import com.belritec.student.genieclass.activity.ShowMoreCatalogActivity
import com.belritec.student.genieclass.adapter.CatalogPagerAdapter
import com.belritec.student.genieclass.databinding.FragmentGenieClassCatalogPageBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.dialog.LevelTopicFilterBottomSheet
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.utils.RecordedLessonUtils
import com.belritec.student.genieclass.view.LiveLessonCatalogSectionLayout
import com.belritec.student.genieclass.view.RecordedLessonCatalogSectionLayout
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModelImpl
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * The class catalog tab of the main screen: live lessons and recorded lessons in two pages, with
 * level and topic filters, reminders, pre/post quiz pop-ups and Class2Smart worksheet generation.
 */
class GenieClassCatalogFragment : Fragment() {

    /**
     * Static helpers that take the fragment as an argument; being in the companion, they can reach
     * its private view model, binding and adapter.
     */
    companion object {
        fun newInstance() = GenieClassCatalogFragment()

        // Entry points used by the state observers and click listeners of this package.
        @JvmStatic fun onLoadingStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiLoadingState) = f.onLoadingState(s)
        /**
         * Each of these forwards the observed state to the matching private handler on the given
         * fragment.
         */
        @JvmStatic fun onClass2SmartStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiClass2SmartState) = f.onClass2SmartState(s)
        @JvmStatic fun onErrorStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.ErrorState) = f.onErrorState(s)
        @JvmStatic fun onUiStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiState) = f.onUiState(s)
        @JvmStatic fun onLevelFiltersStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiLevelFiltersState) = f.onLevelFiltersState(s)
        @JvmStatic fun onTopicFiltersStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiTopicFiltersState) = f.onTopicFiltersState(s)
        @JvmStatic fun onRedirectedLessonStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiRedirectedLessonState) = f.onRedirectedLessonState(s)
        @JvmStatic fun onLiveLessonStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiLiveLessonState) = f.onLiveLessonState(s)
        /**
         * A null list is replaced by an empty one, so the adapter always receives a list together
         * with the two button flags.
         */
        @JvmStatic fun onMostRecentRecordedLessonChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiMostViewedAndRecentRecordedLessonState) =
            f.pagerAdapter.setMostRecentRecordedLessonData(s.recordedData ?: arrayListOf(), s.hasVisibleButton, s.isShowAllEligible)
        @JvmStatic fun onMostViewedRecordedLessonChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiMostViewedAndRecentRecordedLessonState) =
            f.pagerAdapter.setMostViewedRecordedLessonData(s.recordedData ?: arrayListOf(), s.hasVisibleButton, s.isShowAllEligible)
        /**
         * When the topic map is null the adapter is not called, so the topic sections keep
         * whatever they showed before.
         */
        @JvmStatic fun onTopicRecordedLessonStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiTopicRecordedLessonState) {
            s.mapRecordedData?.let { f.pagerAdapter.setTopicRecordedLessonData(it, s.topicsData) }
        }
        @JvmStatic fun onPrePostPopUpStateChanged(f: GenieClassCatalogFragment, s: GenieClassCatalogViewModel.UiPrePostPopUpState) = f.onPrePostPopUpState(s)
        /**
         * The value sent is the flag flipped: an active reminder sends 0 and an inactive one sends
         * 1. The card callback in initViews instead passes its reminder value through unchanged.
         */
        @JvmStatic fun onReminderActionClick(f: GenieClassCatalogFragment, onlineLessonId: String, isActive: Boolean, view: View?) =
            f.vm.requestSetReminder(onlineLessonId, if (isActive) 0 else 1)
        /**
         * The event is built from the user and selected subject in the view model config, posted
         * on the default bus, and the same object is also returned to the caller.
         */
        @JvmStatic fun openCreateWsPage(f: GenieClassCatalogFragment): OpenCreateWsPageClass2Smart =
            OpenCreateWsPageClass2Smart(f.vm.config.userId, f.vm.config.selectedSubjectId).also { EventBus.getDefault().post(it) }
        /**
         * Exposes the factory injected in onAttach, so it is only valid after the fragment has
         * been attached.
         */
        @JvmStatic fun provideViewModelFactory(f: GenieClassCatalogFragment): ViewModelProvider.Factory = f.vmFactory
        /**
         * Asks the view model to generate the worksheet; the outcome arrives later through the
         * Class2Smart state.
         */
        @JvmStatic fun onCreateWsConfirmed(f: GenieClassCatalogFragment, data: Class2SmartData) = f.vm.requestGenerateWsClass2Smart(data)
        /**
         * The spinner is turned off right after the reloads are requested rather than when they
         * finish; per-section progress comes from the loading states instead.
         */
        @JvmStatic fun onSwipeRefresh(f: GenieClassCatalogFragment) {
            f.reloadAll()
            f.binding.srOnlineLesson.isRefreshing = false
        }
        /** The snackbar's action hides it. */
        @JvmStatic fun handleViewClick(view: View) {
            (view.parent as? View)?.visibility = View.GONE
        }
    }

    /**
     * Set by injection in onAttach. The viewModels delegate reads it on first access, so it must
     * be set before anything touches vm.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first use and scoped to the fragment, so the view model outlives view
     * re-creation and keeps its states across it.
     */
    private val vm: GenieClassCatalogViewModel by viewModels { vmFactory }
    private lateinit var binding: FragmentGenieClassCatalogPageBinding
    /**
     * Created in initViews; the observers and companion helpers all write into it, so it must
     * exist before any state is delivered.
     */
    private lateinit var pagerAdapter: CatalogPagerAdapter
    /**
     * Built the first time the filter is opened and then reused, so later level and topic states
     * update the same sheet.
     */
    private var filterSheet: LevelTopicFilterBottomSheet? = null
    /**
     * At most one pop-up is kept; showQuizPopUp dismisses the previous one before storing the
     * next.
     */
    private var popUp: GBPopUp? = null
    /**
     * Kept so that a finished Class2Smart load can dismiss the dialog, or reuse it to show a
     * recommendation error.
     */
    private var class2SmartDialog: Class2SmartDialogManager? = null
    /**
     * The last quiz-status error shown, compared by reference so the same exception object does
     * not open a second pop-up.
     */
    private var shownPrepostError: Exception? = null

    /** ShowMoreCatalogActivity returns its last level; a failed worksheet generation reloads. */
    private val showMoreLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onShowMoreResult(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, after super.onAttach and before onCreate, so vmFactory is ready by
        // the time the view model is first read.
        GenieClassDaggerWrapper.getInstance(context.applicationContext as android.app.Application).gcComponent
            .genieClassCatalogComponent().create().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        binding = FragmentGenieClassCatalogPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The remote config flag is read each time the view is created and stored in a copy of the
        // config; playRecording later uses it to decide whether CDN recordings open in the in-app
        // player.
        vm.config = vm.config.copy(isCdnEnabledFF = FirebaseRemoteConfig.getInstance().getBoolean("genieclass_cdn_player_enabled"))
        // initViews must run first: the observers registered next call into pagerAdapter, which is
        // a lateinit set there.
        initViews()
        observeStates()
    }

    /** Registered while created: the quiz landing screen posts its redirect while this page is stopped. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, matching the unregister below, so events
        // are received even while the view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dialogs and pop-ups are dismissed with the view so none stays on screen; the objects
        // themselves are kept, and filterSheet is reused on the next open.
        popUp?.dismiss()
        filterSheet?.dismiss()
        class2SmartDialog?.dismiss()
    }

    /** The landing screen after a pre-quiz asks for its live class. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedirectToLiveClass(event: QuizToClassLandingActivity.RedirectToLiveClassFromQuiz) {
        // Delivered on the main thread; the redirect always passes true for the bypass argument.
        directAccessToClass(event.studentId, event.subjectId, event.olId, event.levelId, true)
    }

    private fun initViews() {
        pagerAdapter = CatalogPagerAdapter(requireContext())
        binding.vpLessons.adapter = pagerAdapter
        // Tab titles are set after setupWithViewPager, since that call rebuilds the tabs from the
        // adapter; positions 0 and 1 match the LessonTabType ordinals used in onPageSelected and
        // onUiState.
        binding.tlLessons.setupWithViewPager(binding.vpLessons)
        binding.tlLessons.getTabAt(0)?.text = getString(R.string.gc_tab_live_lesson)
        binding.tlLessons.getTabAt(1)?.text = getString(R.string.gc_tab_recorded_lesson)
        binding.vpLessons.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The selected position is reported as an ordinal, so the order of the pages must
                // match the order of LessonTabType.
                vm.setSelectedLessonTabType(position)
                // The recorded lessons load the first time their tab shows (and again after a pull).
                if (position == GenieClassCatalogViewModel.LessonTabType.RecordedLessonTab.ordinal &&
                    vm.uiState.value?.isFirstLoadingRecordedLessonData == true) vm.getRecordedLessonData()
            }
        })
        // "See the plans" opens the subscription page, as the account tab's subscription row does.
        binding.layoutUpgradeSubscriptionBlocker.btnGoToSubscription.setOnClickListener { EventBus.getDefault().post(GoToSubscriptionBus()) }
        // Pull-to-refresh goes through the same companion helper as other callers, which reloads
        // every list and stops the spinner.
        binding.srOnlineLesson.setOnRefreshListener { onSwipeRefresh(this) }
        binding.tvActionSnackbar.setOnClickListener { handleViewClick(it) }
        // Both card callbacks send quiz clicks to the same status check; its answer comes back
        // through the pre/post pop-up state or the error state.
        pagerAdapter.setLiveLessonFragmentCallback = object : LiveLessonCatalogSectionLayout.OnItemAction {
            override fun onScroll(newState: Int) {}
            override fun onItemClick(data: ClassSchedule) = openLesson(data)
            override fun loadLiveLessonMore() = vm.loadMoreLiveLessonData()
            // The reminder value from the card is sent as is, unlike onReminderActionClick, which
            // derives it from the active flag.
            override fun onReminderClick(reminder: Int, onlineLessonId: String) = vm.requestSetReminder(onlineLessonId, reminder)
            override fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int) =
                vm.checkOnPrePostQuizStatus(subjectId, onlineLessonId, className, levelId, quizType)
        }
        pagerAdapter.setRecordedLessonFragmentCallback = object : RecordedLessonCatalogSectionLayout.OnItemAction {
            override fun onItemClick(data: ClassSchedule) = openLesson(data)
            override fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int) =
                vm.checkOnPrePostQuizStatus(subjectId, onlineLessonId, className, levelId, quizType)
            // The section and topic arguments may be null; openShowMore turns a null section into
            // -1.
            override fun goToViewAllPage(isUpcoming: Boolean, section: Int?, topicId: String?, topicName: String?) =
                openShowMore(isUpcoming, section, topicId, topicName)
            // A worksheet that already has an id is opened at once; otherwise a confirmation
            // dialog is shown first.
            override fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String) = handleClass2Smart(data, className)
            override fun onScroll(newState: Int) {}
            override fun loadRecordedLessonMore() = vm.loadMoreRecordedLessonData()
        }
    }

    private fun observeStates() {
        val owner = viewLifecycleOwner
        // Each state gets its own observer with a distinct index from 0 to 11. All are tied to the
        // view lifecycle, so no state reaches a binding that has been destroyed.
        vm.uiLoadingState.observe(owner, CatalogStateObserver(this, 0))
        vm.uiClass2SmartState.observe(owner, CatalogStateObserver(this, 1))
        vm.errorState.observe(owner, CatalogStateObserver(this, 2))
        vm.uiState.observe(owner, CatalogStateObserver(this, 3))
        vm.uiLevelFiltersState.observe(owner, CatalogStateObserver(this, 4))
        vm.uiTopicFiltersState.observe(owner, CatalogStateObserver(this, 5))
        vm.uiRedirectedLessonState.observe(owner, CatalogStateObserver(this, 6))
        vm.uiLiveLessonState.observe(owner, CatalogStateObserver(this, 7))
        vm.uiMostRecentRecordedLessonState.observe(owner, CatalogStateObserver(this, 8))
        vm.uiMostViewedRecordedLessonState.observe(owner, CatalogStateObserver(this, 9))
        vm.uiTopicRecordedLessonState.observe(owner, CatalogStateObserver(this, 10))
        vm.uiPrepostPopUpState.observe(owner, CatalogStateObserver(this, 11))
    }

    // region called by the main screen
    fun updateContentAfterChangingSubject(subjectId: String) {
        // An empty id or the subject already selected is ignored, so switching to the same subject
        // does not reload the lists.
        if (subjectId.isEmpty() || subjectId == vm.config.selectedSubjectId) return
        vm.updateSelectedSubjectData(subjectId)
        reloadAll()
    }

    /** Lists start again from their first page. */
    private fun reloadAll() {
        // Both paging states are reset before the fetch, so the lists start again from their first
        // page rather than appending.
        vm.refreshLiveLessonDataState()
        vm.refreshRecordedLessonDataState()
        vm.getListLevelFilterAndLessonData()
    }

    fun handleLevelTopicFilterBottomSheet() {
        // Only an explicit false blocks the sheet; while the level state is still null, the sheet
        // can still be opened.
        if (vm.uiLevelFiltersState.value?.isLevelFilterEligible == false) return
        val sheet = filterSheet ?: LevelTopicFilterBottomSheet(requireContext()).also { filterSheet = it }
        sheet.studentLevel = vm.config.userLevelId
        // With no selected level or topic, an empty id is passed, so nothing starts selected.
        sheet.setUpLevels(vm.uiLevelFiltersState.value?.listLevelData ?: arrayListOf(), vm.uiLevelFiltersState.value?.selectedLevel?.levelId.orEmpty())
        sheet.setUpTopics(vm.uiTopicFiltersState.value?.listTopics ?: arrayListOf(), vm.uiTopicFiltersState.value?.selectedTopic?.topicId.orEmpty())
        // The listener is replaced on every open, so it always refers to the current sheet; both
        // actions close the sheet after updating the view model.
        sheet.onLevelTopicFilterActions = object : LevelTopicFilterBottomSheet.OnLevelTopicFilterActions {
            override fun onApplyFilter(selectedLevel: LevelFilter, selectedTopic: TopicItem) {
                vm.refreshFiltersAndDataAfterApplyingFilters(selectedLevel, selectedTopic)
                sheet.dismiss()
            }

            override fun onClearFilter() {
                vm.resetSelectedFilters()
                sheet.dismiss()
            }
        }
        // Calling this while the sheet is showing closes it instead of opening it again.
        if (sheet.isShowing) sheet.dismiss() else sheet.show()
    }

    fun openViewFullSchedule() = openShowMore(true, null, null, null)

    fun accessPrePostQuizFromNotification(subjectId: String, onlineLessonId: String?, className: String, levelId: String?, quizType: Int) {
        // Without a lesson id there is nothing to check, so a notification that lacks one does
        // nothing.
        if (onlineLessonId.isNullOrEmpty()) return
        vm.checkOnPrePostQuizStatus(subjectId, onlineLessonId, className, levelId.orEmpty(), quizType)
    }

    fun directAccessToClass(studentId: String, subjectId: String, onlineLessonId: String, levelId: String, isBypass: Boolean) {
        if (onlineLessonId.isEmpty()) return
        // The id is stored in the config before the fetch, and the lesson data comes back through
        // the redirected lesson state, which opens it.
        vm.config = vm.config.copy(redirectedLessonId = onlineLessonId)
        vm.getLessonDataForRedirectedLesson(onlineLessonId)
    }
    // endregion

    // region states
    private fun onLoadingState(state: GenieClassCatalogViewModel.UiLoadingState) {
        // Each page gets its own loading flag; onLiveLessonState also updates the live flag.
        pagerAdapter.updateLoadingLiveLessonData(state.isLoadingLiveLessonData)
        pagerAdapter.updateLoadingRecordedLessonData(state.isLoadingRecordedLesson)
    }

    private fun onUiState(state: GenieClassCatalogViewModel.UiState) {
        // Locked live lessons (backdrop) or an expired subscription each keep the blocker up.
        binding.layoutUpgradeSubscriptionBlocker.root.isVisible =
            state.showUpgradeSubscriptionPlanBlocker || state.backDropVisible || state.hasExpiredSubscriptionError
        pagerAdapter.updateVNLiveLessonTextBannerVisibility(state.showLiveClassTextBannerForVN)
        val page = state.lessonTabTypeShowing.ordinal
        // The page is only set when it differs, so reapplying the same state does not move the
        // pager or fire another page selection.
        if (binding.vpLessons.currentItem != page) binding.vpLessons.currentItem = page
    }

    /** A new list of levels or topics goes into the open filter sheet once. */
    private fun onLevelFiltersState(state: GenieClassCatalogViewModel.UiLevelFiltersState) {
        // A state with no selected level is ignored completely, including its refresh flag.
        val levelId = state.selectedLevel?.levelId ?: return
        // A new level list rebuilds the sheet and then resets the flag, so later emissions only
        // move the selection.
        if (state.isUpdateListLevelNeedRefreshData) {
            filterSheet?.setUpLevels(state.listLevelData ?: arrayListOf(), levelId)
            vm.resetUpdateListLevelFilterStatus()
        } else filterSheet?.updateSelectedLevelId(levelId)
    }

    private fun onTopicFiltersState(state: GenieClassCatalogViewModel.UiTopicFiltersState) {
        // Unlike levels, topics are handled even with no selection; an empty topic id stands for
        // none.
        val topicId = state.selectedTopic.topicId.orEmpty()
        if (state.isUpdateListTopicsNeedRefreshData) {
            filterSheet?.setUpTopics(state.listTopics ?: arrayListOf(), topicId)
            vm.resetUpdateListTopicFilterStatus()
        } else filterSheet?.updateSelectedTopicId(topicId)
    }

    private fun onLiveLessonState(state: GenieClassCatalogViewModel.UiLiveLessonState) {
        pagerAdapter.updateLoadingLiveLessonData(state.isLoading)
        // A null list leaves the adapter's current live lessons in place.
        state.liveLessonsData?.let { pagerAdapter.setLiveLessonData(it) }
    }

    private fun onRedirectedLessonState(state: GenieClassCatalogViewModel.UiRedirectedLessonState) {
        // Without lesson data there is nothing to open, so a null state does nothing.
        val lesson = state.lessonData ?: return
        // LiveData hands its last value to every new view observer, so this one-off action is
        // cleared in the view model before the lesson is opened.
        vm.resetSelectedDirectClass()
        pagerAdapter.updateLessonUiByLessonId(lesson)
        openLesson(lesson)
    }

    private fun onPrePostPopUpState(state: GenieClassCatalogViewModel.UiPrePostPopUpState) {
        val quiz = state.chosenQuizData
        when {
            // The start pop-up needs both the flag and the chosen quiz; its primary button opens
            // the quiz screen with that quiz's ids and type. The question count comes from the
            // data, while the time estimate is fixed text.
            state.isShowingStartQuizPopUp == true && quiz != null -> showQuizPopUp(getString(R.string.gc_quiz_time),
                "The GenieClass ${LiveLessonUtils.getLevelName(quiz.levelId, true)} ${quiz.className} Quiz contains " +
                    "${quiz.totalQuizData} MCQ questions and should take about 15 minutes to complete. Are you ready?",
                "Let's go", getString(R.string.gc_action_dismiss)) {
                PrePostQuizActivity.instantiate(requireContext(), quiz.subjectId, quiz.onlineLessonId, quiz.className, quiz.levelId, quiz.quizType)
            }
            state.isShowingQuizHasCompletedPopUp == true ->
                showQuizPopUp(getString(R.string.gc_quiz_completed), getString(R.string.gc_try_another_quiz), getString(R.string.gc_got_it), null, null)
            // The description depends on the quiz type; with no chosen quiz the comparison is
            // false and the post-quiz text is used.
            state.isShowingQuizHasEndedPopUp == true -> showQuizPopUp(getString(R.string.gc_quiz_ended),
                getString(if (quiz?.quizType == PrePostQuizActivity.QuizType.PRE_QUIZ.ordinal + 2) R.string.gc_pre_quiz_ended_desc else R.string.gc_post_quiz_ended_desc),
                getString(R.string.gc_got_it), null, null)
            else -> return
        }
        // Reached only after a pop-up is shown; the else branch returns before this, so a state
        // with no flag set is never cleared here.
        vm.clearUiPrePostQuizState()
    }

    private fun onClass2SmartState(state: GenieClassCatalogViewModel.UiClass2SmartState) {
        // The dialog is dismissed whenever loading has finished, whether the generation succeeded
        // or not.
        if (state.isFinishLoading) class2SmartDialog?.dismiss()
        val data = state.data
        if (state.isSucceed && data != null) {
            // A successful result is posted on the bus for whatever screen opens the worksheet,
            // then the state is cleared so it is posted once.
            EventBus.getDefault().post(data)
            vm.clearClass2SmartState()
        }
        // showSnackbarError also clears the Class2Smart state, so a general error ends the flow.
        state.isGeneralError?.let { showSnackbarError(it) }
        // A recommendation error reloads the recorded lessons and shows the error in the same
        // dialog, with an action that posts the create-worksheet page event.
        if (state.isRecsysError && data != null) {
            vm.getRecordedLessonData(false)
            class2SmartDialog?.showClassToSmartError(data.topicsName) { openCreateWsPage(this) }
            vm.clearClass2SmartState()
        }
    }

    private fun onErrorState(state: GenieClassCatalogViewModel.ErrorState) {
        // A null blocked flag leaves the recorded section unchanged.
        state.isRecordedLessonBlocked?.let { pagerAdapter.updateBlockRecordedLessonSection(it) }
        // The quiz status error stays in the state until the next check, so it is shown once.
        state.getPrepostDataError?.takeIf { it !== shownPrepostError }?.let {
            shownPrepostError = it
            showQuizPopUp(getString(R.string.gc_title_genie_class), it.localizedMessage.orEmpty(), getString(R.string.gc_action_okay), null, null)
        }
        // Only the first non-null error in this order is shown per emission; for example, with
        // both a reminder error and an expired subscription error present, the reminder error is
        // shown.
        val error = state.generalError ?: state.setReminderError ?: state.getDetailLessonError
            ?: state.expiredSubscriptionError ?: state.subscriptionPremiumError ?: return
        showSnackbarError(error)
    }
    // endregion

    private fun showQuizPopUp(title: String, text: String, primary: String, secondary: String?, onPrimary: (() -> Unit)?) {
        // The illustration is left out when the JC interface is showing.
        val icon = if (isJCUiVisible()) null else ContextCompat.getDrawable(requireContext(), R.drawable.gc_illustration_finished_quiz)
        popUp?.dismiss()
        popUp = GBPopUp(requireContext(), icon, title, text, primary, secondary).apply {
            // When onPrimary is null, no action is set on the primary button.
            onPrimary?.let { setOnPopUpPrimaryButtonAction(it) }
            show()
        }
    }

    private fun showSnackbarError(e: Exception) {
        // After the snackbar shows, the error, quiz pop-up and Class2Smart states are cleared
        // together, so a flow that ended in an error does not fire again.
        binding.snackError.handlingError(e)
        vm.clearErrorState()
        vm.clearUiPrePostQuizState()
        vm.clearClass2SmartState()
    }

    private fun handleClass2Smart(data: Class2SmartData, className: String) {
        // A worksheet that has already been generated is posted straight away, with no
        // confirmation dialog and no new request.
        if (!data.generatedWsId.isNullOrEmpty()) {
            EventBus.getDefault().post(data)
            return
        }
        // The dialog is kept in the field so onClass2SmartState can close it or reuse it to show
        // an error.
        class2SmartDialog = Class2SmartDialogManager(requireContext()).also {
            it.showClassConfirmation(className, "1") { onCreateWsConfirmed(this, data) }
        }
    }

    private fun openShowMore(isUpcoming: Boolean, section: Int?, topicId: String?, topicName: String?) {
        // A null section becomes -1 and a missing level becomes an empty id; the topic extras may
        // stay null.
        val intent = Intent(requireContext(), ShowMoreCatalogActivity::class.java)
            .putExtra(ShowMoreCatalogActivity.PARAM_TYPE_OL, if (isUpcoming) ShowMoreCatalogActivity.TYPE_OL_UPCOMING else ShowMoreCatalogActivity.TYPE_OL_RECORDED)
            .putExtra(ShowMoreCatalogActivity.PARAM_SUBJECT_ID, vm.config.selectedSubjectId)
            .putExtra(ShowMoreCatalogActivity.PARAM_FILTER_LEVEL, vm.uiLevelFiltersState.value?.selectedLevel?.levelId.orEmpty())
            .putExtra(ShowMoreCatalogActivity.PARAM_SECTION_RECORDED, section ?: -1)
            .putExtra(ShowMoreCatalogActivity.PARAM_TOPIC_RECORDED_ID, topicId)
            .putExtra(ShowMoreCatalogActivity.PARAM_TOPIC_RECORDED_NAME, topicName)
        // Launched for a result, so the level chosen on that screen comes back to
        // onShowMoreResult.
        showMoreLauncher.launch(intent)
    }

    private fun onShowMoreResult(result: ActivityResult) {
        // A failed worksheet generation reloads the recorded lessons; because it is not RESULT_OK,
        // the method then returns.
        if (result.resultCode == ShowMoreCatalogActivity.FAILED_TO_GENERATE_WS) vm.getRecordedLessonData(false)
        if (result.resultCode != Activity.RESULT_OK) return
        // A result without a level extra changes nothing.
        val levelId = result.data?.getStringExtra(ShowMoreCatalogActivity.PARAM_FILTER_LEVEL) ?: return
        // The returned level is applied only if it is in the known list and differs from the
        // selected one; for example, returning the level already selected triggers no refresh.
        vm.uiLevelFiltersState.value?.listLevelData?.find { it.levelId == levelId }
            ?.takeIf { it.levelId != vm.uiLevelFiltersState.value?.selectedLevel?.levelId }
            ?.let { vm.refreshFiltersAndDataAfterApplyingFilters(it) }
    }

    /** Joins a lesson that is on, or plays the recording of one that has finished. */
    private fun openLesson(lesson: ClassSchedule) {
        // The subject comes from the config, not from the lesson, so each player gets the subject
        // currently selected on this screen.
        val subjectId = vm.config.selectedSubjectId
        when (lesson.classState) {
            // A lesson that has not started does nothing when tapped.
            ClassSchedule.ClassState.NOT_STARTED -> return
            ClassSchedule.ClassState.ON_GOING -> when {
                // An empty room id is checked before any engine, so no player is opened without
                // one.
                lesson.meetingRoomId.isNullOrEmpty() -> showQuizPopUp(getString(R.string.gc_title_genie_class),
                    getString(R.string.gc_meeting_id_invalid), getString(R.string.gc_action_okay), null, null)
                // The small class checks the camera and microphone first, then joins its LiveKit room.
                lesson.isLiveKit && lesson.classType == LiveLessonUtils.CONS_ONLINE_LESSON_CLASS_TYPE_SMALL_CLASS ->
                    startActivity(CameraPreviewSmallLiveLessonActivity.instantiateIntent(requireContext(), lesson.onlineLessonId.orEmpty(),
                        lesson.quizStatus, lesson.topic.orEmpty(), lesson.dateAndTime?.time ?: 0L, lesson.duration.orEmpty(),
                        lesson.streamUrl.wsUrl.firstOrNull().orEmpty(), lesson.meetingRoomId.orEmpty(), subjectId))
                // A null worksheet state counts as None, a null date as 0, and a missing stream
                // URL as an empty string.
                lesson.isLiveKit -> startActivity(LiveLessonLiveKitActivity.instantiateIntent(requireContext(), lesson.onlineLessonId.orEmpty(),
                    lesson.meetingRoomId.orEmpty(), subjectId, lesson.subjectId, lesson.classType, lesson.quizStatus, lesson.topic.orEmpty(),
                    lesson.level.toString(), (lesson.createWsState ?: RecordedLessonCardWidget.WsButtonState.None).ordinal, lesson.class2SmartData,
                    lesson.dateAndTime?.time ?: 0L, lesson.duration.orEmpty(), lesson.streamUrl.wsUrl.firstOrNull().orEmpty()))
                // The Wowza player is started by its own helper rather than by an intent built
                // here.
                lesson.isWowza -> LiveLessonWowzaActivity.instantiate(requireContext(), lesson.meetingRoomId.orEmpty(), lesson.onlineLessonId.orEmpty(),
                    lesson.classType, lesson.quizStatus, lesson.topic.orEmpty(), (lesson.createWsState ?: RecordedLessonCardWidget.WsButtonState.None).ordinal,
                    lesson.class2SmartData, lesson.dateAndTime?.time ?: 0L, lesson.duration.orEmpty(), lesson.webRtcUrl, subjectId)
                // A lesson on neither stream engine is a Zoom meeting (its room id and password).
                else -> startActivity(Intent(requireContext(), ZoomActivity::class.java)
                    .putExtra(ShowMoreCatalogActivity.PARAM_ONLINE_LESSON_MEETING_ID, lesson.meetingRoomId)
                    .putExtra(ShowMoreCatalogActivity.PARAM_ONLINE_LESSON_PASSWORD, lesson.password)
                    .putExtra("OL_ID", lesson.onlineLessonId)
                    .putExtra(ShowMoreCatalogActivity.PARAM_ONLINE_LESSON_TYPE, lesson.classType)
                    .putExtra(ShowMoreCatalogActivity.PARAM_ONLINE_LESSON_QUIZ_STATUS, lesson.quizStatus)
                    .putExtra(ShowMoreCatalogActivity.PARAM_ONLINE_LESSON_CLASS_NAME, lesson.topic)
                    .putExtra("lesson_timestamp", lesson.dateAndTime?.time ?: 0L))
            }
            // Finished lessons go through playRecording, which checks eligibility and the
            // recording URL.
            ClassSchedule.ClassState.FINISHED -> playRecording(lesson)
        }
    }

    private fun playRecording(lesson: ClassSchedule) {
        // The URL is trimmed, and a null URL becomes empty.
        val url = lesson.urlRecording?.trim().orEmpty()
        // Eligibility is checked before the URL, so an ineligible lesson shows the blocker even
        // when a recording exists; a null eligible value counts as not eligible.
        if (lesson.eligible != true) {
            binding.layoutUpgradeSubscriptionBlocker.root.isVisible = true
            return
        }
        if (url.isEmpty()) {
            showQuizPopUp(getString(R.string.gc_label_upload_in_progress), getString(R.string.gc_recorded_class_is_coming),
                getString(R.string.gc_action_dismiss), null, null)
            return
        }
        // Drive links play in the Drive player, CDN links in the recorded player when the flag is on.
        val player = when {
            // Drive links are checked first. A CDN link with the flag off falls through to the
            // else branch, which opens the URL in Custom Tabs and returns.
            url.contains("https://drive.google.com/") -> GDriveLessonPlayerActivity.Companion::instantiateIntent
            url.contains(GenieClassCatalogViewModelImpl.URL_CDN_GB) && vm.config.isCdnEnabledFF -> RecordedLessonPlayerActivity.Companion::instantiateIntent
            else -> return RecordedLessonUtils.openUrlWithCustomTabs(requireContext(), url)
        }
        // The post-quiz option is offered only for an unlocked lesson whose hasQuiz is the string
        // "1" and whose quiz status is post-active.
        val hasPostQuiz = !lesson.locked && lesson.hasQuiz == "1" && lesson.quizStatus == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
        // Launching through showMoreLauncher means the player's result is also handled by
        // onShowMoreResult.
        showMoreLauncher.launch(player(requireContext(), vm.config.userId, lesson.onlineLessonId.orEmpty(), url, lesson.topic.orEmpty(),
            lesson.description.orEmpty(), lesson.recordedTimeLabel.orEmpty(), lesson.level.toString(), lesson.subjectId.firstOrNull().orEmpty(),
            hasPostQuiz, (lesson.createWsState ?: RecordedLessonCardWidget.WsButtonState.None).ordinal, lesson.class2SmartData))
    }

    /**
     * The JC interface counts as visible whenever the session flag for non-JC subjects is false.
     */
    private fun isJCUiVisible() = !ContentSession(requireContext()).isShowForNonJCSubject
}
