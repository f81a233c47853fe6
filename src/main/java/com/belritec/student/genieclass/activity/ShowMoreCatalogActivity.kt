/*
 * Shows a paged list of lesson cards, live or recorded, for one subject. initData copies intent
 * extras into the view model's config and calls loadData. The view model's LiveData streams then
 * drive the loading views, the PagingData sent to the adapter, the level filter sheet, quiz
 * pop-ups, worksheet generation dialogs and error dialogs, and most handlers clear their state in
 * the view model once they have shown it. Card taps lead to a quiz check, a recorded-lesson player
 * or browser tab, or worksheet generation. EventBus is registered only between onStart and onStop,
 * and both subscribers close the screen.
 */
package com.belritec.student.genieclass.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.util.DialogUtil
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter
import com.belritec.student.genieclass.adapter.ShowMoreCatalogAdapter
import com.belritec.student.genieclass.databinding.ActivityShowMoreCatalogBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.dialog.LevelFilterBottomSheet
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.utils.RecordedLessonUtils
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModelImpl
import com.belritec.student.genieclass.viewmodel.showmorecatalog.ShowMoreCatalogViewModel
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ShowMoreCatalogActivity : CoreBaseActivity() {

    /**
     * Keys for the intent extras read in initData and for the level returned on back; the TYPE_OL
     * values are compared against the PARAM_TYPE_OL extra.
     */
    companion object {

        const val PARAM_TYPE_OL = "type_ol"
        const val PARAM_SECTION_RECORDED = "param_section_recorded"
        const val PARAM_TOPIC_RECORDED_ID = "param_topic_recorded_lesson_id"
        const val PARAM_TOPIC_RECORDED_NAME = "param_topic_recorded_lesson_name"
        const val PARAM_LESSON_NAME = "param_lesson_name"
        const val PARAM_SUBJECT_ID = "param_subject_id"
        const val PARAM_SUBJECT_NAME = "param_subject_name"
        const val PARAM_FILTER_LEVEL = "filter_level"

        const val PARAM_ONLINE_LESSON_ID = "ol_id"
        const val PARAM_ONLINE_LESSON_LEVEL = "ol_level"
        const val PARAM_ONLINE_LESSON_PASSWORD = "ol_password"
        const val PARAM_ONLINE_LESSON_MEETING_ID = "ol_meeting_id"
        const val PARAM_ONLINE_LESSON_CLASS_NAME = "class_name"
        const val PARAM_ONLINE_LESSON_TYPE = "ol_type"
        const val PARAM_ONLINE_LESSON_QUIZ_STATUS = "quiz_status"

        /**
         * Only TYPE_OL_UPCOMING is tested in initData; any other section type, including a missing
         * extra, selects recorded lesson cards.
         */
        const val TYPE_OL_UPCOMING = "upcoming"
        const val TYPE_OL_RECORDED = "history"

        /**
         * Result code checked in onCreateWsResultReceived; a player started through resultLauncher
         * that finishes with this code makes the lesson list reload.
         */
        const val FAILED_TO_GENERATE_WS = 1011
    }

    /**
     * Assigned in setupBinding, which onCreate runs before anything else reads a view.
     */
    private lateinit var binding: ActivityShowMoreCatalogBinding

    /**
     * Filled by injectDependencies. The viewModels delegate below is lazy and reads this factory
     * only on first access, which is in initData, so injection has to happen before that point or
     * the lateinit access throws.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val showMoreCatalogVM: ShowMoreCatalogViewModel by viewModels { vmFactory }

    /**
     * Created on first open in showLevelFilterBottomSheet and reused after that; while it is null,
     * onLevelFilterStateChanged has nothing to update.
     */
    private var levelFilterBottomSheet: LevelFilterBottomSheet? = null
    /**
     * Each pop-up reference is replaced when a new dialog is built and is dismissed in onDestroy.
     */
    private var quizPopUp: GBPopUp? = null
    private var errorDialog: GBPopUp? = null
    private var messageDialog: GBPopUp? = null
    private var class2SmartDialog: Class2SmartDialogManager? = null
    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires; watchRecordedLesson launches the player screens through
     * it.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCreateWsResultReceived(it)
        }

    /**
     * Created in initViews; initEvents attaches listeners to it, so initViews must run first.
     */
    lateinit var adapterCards: ShowMoreCatalogAdapter

    /**
     * The coroutine collecting the current lesson PagingData flow; onLessonDataChanged cancels it
     * before starting a new one so only one flow feeds the adapter.
     */
    private var lessonDataJob: Job? = null

    //region Event Bus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onContinueToGoCreateWsPage(event: OpenCreateWsPageClass2Smart) {
        // Runs on the main thread while registered, between onStart and onStop; an
        // OpenCreateWsPageClass2Smart event, such as the one posted by redirectToClass2Smart,
        // closes this screen.
        finish()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onContinueToGoMainCatalog(event: Class2SmartData) {
        // sendCreateWsEventBus posts Class2SmartData while this activity is registered, so this
        // subscriber also receives that post and closes the screen.
        finish()
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()

        // Order matters: injection before initData because of the lazy view model, and initViews
        // before initEvents because adapterCards is created there.
        injectDependencies()
        initData()
        initViews()
        initEvents()
    }

    private fun setupBinding() {
        binding = ActivityShowMoreCatalogBinding.inflate(layoutInflater).apply {

            setContentView(root)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so the subscribers above react only while the screen
        // is started.
        EventBus.getDefault()
            .register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing every pop-up here keeps no dialog attached to the window of a destroyed
        // activity.
        quizPopUp?.dismiss()
        errorDialog?.dismiss()
        messageDialog?.dismiss()
        levelFilterBottomSheet?.dismiss()
        class2SmartDialog?.dismiss()
    }

    override fun onBackPressed() {
        // Read from the view model config when back is pressed, so a level chosen in the filter
        // sheet is returned to the caller; it starts as the PARAM_FILTER_LEVEL extra, or an empty
        // string when that extra is absent.
        val latestLevelSelected = showMoreCatalogVM.config.selectedLevelId
        val data = Intent()
        data.putExtra(PARAM_FILTER_LEVEL, latestLevelSelected)
        setResult(RESULT_OK, data)
        super.onBackPressed()
    }
    //endregion

    //region Initialization
    private fun injectDependencies() {
        // Builds the show-more subcomponent from the shared GenieClass component and injects this
        // activity's fields, including vmFactory.
        GenieClassDaggerWrapper.getInstance(application).gcComponent
            .genieClassShowMoreCatalogComponent().create().inject(this)
    }

    private fun initData() {

        intent?.let {

            // Missing string extras become empty strings, except the topic id, which stays null; a
            // missing section becomes -1.
            val subjectId = it.getStringExtra(PARAM_SUBJECT_ID) ?: ""
            val filterLevel = it.getStringExtra(PARAM_FILTER_LEVEL) ?: ""
            val sectionType = it.getStringExtra(PARAM_TYPE_OL) ?: ""
            val sectionRecorded = it.getIntExtra(PARAM_SECTION_RECORDED, -1)
            val topicRecordedId = it.getStringExtra(PARAM_TOPIC_RECORDED_ID)
            val topicRecordedName = it.getStringExtra(PARAM_TOPIC_RECORDED_NAME) ?: ""

            val isOlUpcomingSection = sectionType == TYPE_OL_UPCOMING

            // copy replaces only the listed fields and keeps every other field of the existing
            // config.
            showMoreCatalogVM.config = showMoreCatalogVM.config.copy(
                selectedSubjectId = subjectId,
                selectedLevelId = filterLevel,
                cardType = if (isOlUpcomingSection) {
                    ShowMoreCatalogAdapter.CardType.LiveLessonCards
                } else {
                    ShowMoreCatalogAdapter.CardType.RecordedLessonCards
                },
                section = if (sectionRecorded == -1) {
                    null
                } else {
                    sectionRecorded
                },
                topicId = topicRecordedId,
                topicName = topicRecordedName,
                isCdnEnabledFF = FirebaseRemoteConfig.getInstance()
                    .getBoolean("genieclass_cdn_player_enabled")
            )
        }

        // Called even when intent is null, in which case the config keeps its previous values.
        showMoreCatalogVM.loadData()
    }

    private fun initViews() {

        // Same check as isJCUiVisible: when the session does not flag a non-JC subject, the root
        // gets the dark navy image.
        val ffSmartItem = !ContentSession(this)
            .isShowForNonJCSubject
        if (ffSmartItem) {
            binding.root.setImage(com.belritec.student.core.R.color.navy_dark)
        }

        val animation = binding.loadingLottie
        animation.checkJCAnimation()

        adapterCards = ShowMoreCatalogAdapter(
            isTablet(),
        )
        // Phones get a vertical list and tablets a two-column grid; isTablet reads a boolean
        // resource, so the choice follows the resource qualifier.
        binding.rvLessonCards.layoutManager = if (!isTablet()) {
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        } else {
            GridLayoutManager(this, 2)
        }
        binding.rvLessonCards.adapter = adapterCards

        // Section 0 is most recent and 1 is most viewed; any other value uses the topic name,
        // falling back when it is null or empty.
        val toolbarTitle = when (showMoreCatalogVM.config.section) {
            0 -> getString(R.string.gc_recorded_most_recent)
            1 -> getString(R.string.gc_recorded_most_viewed)
            else -> showMoreCatalogVM.config.topicName?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.gc_tab_recorded_lesson)
        }
        binding.toolbar.setLabel(toolbarTitle)
    }

    private fun initEvents() {
        binding.toolbar.leftIcon.setOnClickListener { onBackButtonClicked(it) }

        binding.srOnlineLesson.setOnRefreshListener { onSwipeRefresh() }

        binding.toolbar.getRightIcon()?.setOnClickListener { toggleLevelFilterSheet(it) }

        // Paging load states drive the spinner, the empty view and the error dialog, as handled in
        // onLoadStateChanged.
        adapterCards.addLoadStateListener { onLoadStateChanged(it) }
        // Items inserted at position 0, as after a refresh submits new data, scroll the list back
        // to the top instead of keeping the old scroll offset.
        adapterCards.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) binding.rvLessonCards.scrollToPosition(0)
            }
        })

        // Card actions go either to the view model (quiz checks) or to local handlers (playback
        // and worksheet generation).
        adapterCards.listener = object : ShowMoreCatalogAdapter.OnItemAction {
            override fun onQuizClick(
                subjectId: String?,
                onlineLessonId: String,
                className: String,
                levelId: String,
                quizType: Int,
            ) {
                // The outcome comes back asynchronously through uiPrePostPopUpState and
                // onPrePostPopUpStateChanged, not as a return value.
                showMoreCatalogVM.checkOnPrePostQuizStatus(
                    subjectId,
                    onlineLessonId,
                    className,
                    levelId,
                    quizType
                )
            }

            override fun onItemClick(data: ClassSchedule) {
                checkLessonStatus(data)
            }

            override fun onCreateWorksheetButtonClicked(
                data: Class2SmartData,
                className: String,
            ) {
                handleClass2Smart(data, className)
            }
        }

        // uiState has two observers; each emission first updates the loading view here and then
        // reaches onLessonDataChanged through the next observer.
        showMoreCatalogVM.uiState.observe(this) {
            onUiStateChanged(it)
        }

        showMoreCatalogVM.uiState.observe(this) {
            onLessonDataChanged(it)
        }

        // All remaining observers are tied to this activity's lifecycle, so they stop receiving
        // updates once it is destroyed.
        showMoreCatalogVM.uiLevelFilterState.observe(this) {
            onLevelFilterStateChanged(it)
        }

        showMoreCatalogVM.uiPrePostPopUpState.observe(this) {
            onPrePostPopUpStateChanged(it)
        }

        showMoreCatalogVM.uiClass2SmartState.observe(this) {
            onClass2SmartStateChanged(it)
        }

        showMoreCatalogVM.errorState.observe(this) {
            onErrorStateChanged(it)
        }
    }
    //endregion

    //region General methods
    private fun onBackButtonClicked(view: View?) {
        onBackPressed()
    }

    private fun onSwipeRefresh() {
        showMoreCatalogVM.loadData()
        // The swipe indicator is cleared at once; progress is then shown through layoutLoading
        // from uiState and the paging load states.
        binding.srOnlineLesson.isRefreshing = false
    }

    private fun toggleLevelFilterSheet(view: View?) {
        // Ignore the click while the level filter is not eligible
        showMoreCatalogVM.uiLevelFilterState.value?.run {
            if (!isFilterEligible) return
        }

        // isShowing is null before the sheet is created, and null counts as closed, so the first
        // tap opens it.
        val isSheetOpened = levelFilterBottomSheet?.isShowing
        if (isSheetOpened == true) hideLevelFilterBottomSheet() else showLevelFilterBottomSheet()
    }

    private fun isJCUiVisible(): Boolean {
        // Reads the session flag fresh on every call; true means the JC-styled UI is shown and the
        // quiz pop-ups go without an illustration.
        val shouldHideJCUi = ContentSession(this).isShowForNonJCSubject
        return !shouldHideJCUi
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(com.belritec.student.core.R.bool.isTablet)
    }
    //endregion

    //region General popUp or error message
    private fun showDialogLiveLessonNotValid() {
        // Shown by watchRecordedLesson when a finished, eligible lesson has a recording URL but no
        // meeting room id.
        messageDialog = GBPopUp(
            this,
            null,
            getString(R.string.gc_title_genie_class),
            getString(R.string.gc_meeting_id_invalid),
            getString(R.string.gc_action_okay), null
        )
        messageDialog?.show()
    }

    private fun showDialogRecordedLessonInProgress() {
        // Shown when the recording URL is null or blank after trimming.
        messageDialog = GBPopUp(
            this,
            null,
            getString(R.string.gc_label_upload_in_progress),
            getString(R.string.gc_recorded_class_is_coming),
            getString(R.string.gc_action_dismiss), null
        )
        messageDialog?.show()
    }
    //endregion

    //region Stateful UI
    // handling the start activity result
    private fun onCreateWsResultReceived(result: ActivityResult) {
        // Every other result code, including RESULT_OK and a cancel, leaves the list unchanged.
        if (result.resultCode == FAILED_TO_GENERATE_WS) {
            showMoreCatalogVM.loadData()
        }
    }

    private fun onUiStateChanged(state: ShowMoreCatalogViewModel.UiState) {
        updateLoadingVisibility(state.isLoading)
    }

    private fun onClass2SmartStateChanged(state: ShowMoreCatalogViewModel.UiClass2SmartState) {
        // Done first so the progress dialog closes before any success or error handling below.
        if (state.isFinishLoading) class2SmartDialog?.dismiss()

        if (state.isSucceed) {
            // The early return exits the whole method, so a success with null data also skips the
            // snackbar and recsys error checks below.
            val data = state.data ?: return
            sendCreateWsEventBus(data)
        }

        // The snackbar path clears the error, quiz and Class2Smart states in the view model.
        state.isGeneralError?.let { showSnackbarError(it) }

        // The existing class2SmartDialog is reused to show the error variant; with null data
        // nothing is shown.
        if (state.isRecsysError) {
            val data = state.data ?: return
            showFailedCreateWsDialog(data = data)
        }
    }

    private fun onPrePostPopUpStateChanged(state: ShowMoreCatalogViewModel.UiPrePostPopUpState) {
        // The flags are nullable, so only true counts; a start-quiz state with no chosen quiz data
        // returns and skips the two checks below.
        if (state.isShowingStartQuizPopUp == true) {
            val chosenQuizData = state.chosenQuizData ?: return
            showStartQuizPopUp(
                chosenQuizData
            )
        }

        // Each pop-up method dismisses the previous quizPopUp, so if several flags are true only
        // the last pop-up stays visible.
        if (state.isShowingQuizHasCompletedPopUp == true) showQuizHasCompletedPopUp()

        if (state.isShowingQuizHasEndedPopUp == true) showQuizHasEndedPopUp()
    }

    private fun onLevelFilterStateChanged(state: ShowMoreCatalogViewModel.UiLevelFilterState) {
        // An empty list is ignored so an open sheet keeps its previous levels.
        if (state.listLevelData.isNotEmpty()) {
            levelFilterBottomSheet?.listLevel = state.listLevelData
        }
        state.selectedLevel?.run {
            // The id is assigned only when it differs from the sheet's current selection.
            if (levelFilterBottomSheet?.selectedLevelId != levelId) {
                levelFilterBottomSheet?.selectedLevelId = levelId
            }
        }
    }

    private fun onErrorStateChanged(state: ShowMoreCatalogViewModel.ErrorState) {
        // Each error present opens a dialog and each dialog replaces the previous one, so the last
        // non-null error is the one that stays visible. clearErrorState does not change the local
        // state argument, so the later checks still run.
        state.getFilterError?.let { showErrorDialog(it) }
        state.getLessonDataError?.let { showErrorDialog(it) }
        state.getPrepostDataError?.let { showErrorDialog(it.localizedMessage) }
    }

    /**
     * Loading is checked first. The error branch reports the refresh error, or the append error
     * when refresh has not failed.
     */
    private fun onLoadStateChanged(loadState: CombinedLoadStates) {
        val showLoading = loadState.refresh is LoadState.Loading
        if (showLoading) {
            updateLoadingVisibility(true)
            return
        }

        // Refresh being NotLoading with no append error counts as loaded; an empty adapter then
        // swaps the list for the no-lesson view.
        val hasDataLoaded = (loadState.refresh is LoadState.NotLoading &&
                loadState.append !is LoadState.Error)
        if (hasDataLoaded) {
            updateLoadingVisibility(false)
            showNoLessonUi(adapterCards.itemCount < 1)
            return
        }

        // Reaching this point means refresh is not loading and the loaded case failed, so either
        // refresh or append has an error.
        val hasError = (loadState.refresh is LoadState.Error ||
                loadState.append is LoadState.Error)
        if (hasError) {
            updateLoadingVisibility(false)

            // If refresh is not an Error, hasError guarantees append is one, so the cast holds.
            // Example: refresh NotLoading with append Error takes the append message. A null
            // message skips the dialog after the loading view is hidden.
            val errorMsg = ((loadState.refresh as? LoadState.Error)
                ?: (loadState.append as LoadState.Error)).error.localizedMessage ?: return
            showErrorDialog(errorMsg)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onLessonDataChanged(state: ShowMoreCatalogViewModel.UiState) {
        // A state without lesson data leaves the current collection running.
        val lessonData = state.lessonData ?: return

        // Cancelling first keeps an older flow from sending pages to the adapter; collectLatest
        // also abandons a submitData call still pending when the same flow emits newer PagingData.
        lessonDataJob?.cancel()
        lessonDataJob = lifecycleScope.launch {
            lessonData.collectLatest { adapterCards.submitData(it as PagingData<ClassSchedule>) }
        }
    }
    //endregion

    //region Level Filter Bottom Sheet
    private fun showLevelFilterBottomSheet() {
        // Don't show the sheet when the level filter is not eligible
        showMoreCatalogVM.uiLevelFilterState.value?.run {
            if (!isFilterEligible) return
        }

        // Built once from the current filter state, with an empty list and an empty level id when
        // there is none; later changes reach it through onLevelFilterStateChanged.
        if (levelFilterBottomSheet == null) {
            levelFilterBottomSheet = LevelFilterBottomSheet(this).apply {
                this.listLevel = 
                    showMoreCatalogVM.uiLevelFilterState.value?.listLevelData ?: ArrayList()
                
                this.selectedLevelId = 
                    showMoreCatalogVM.uiLevelFilterState.value?.selectedLevel?.levelId.orEmpty()
                
                // Picking a level runs onLevelFilterSelected, which also closes the sheet.
                onBottomSheetCallback = CatalogLevelFilterAdapter.OnItemAction { onLevelFilterSelected(it) }
            }
        }

        levelFilterBottomSheet?.show()
    }

    private fun hideLevelFilterBottomSheet() {
        levelFilterBottomSheet?.dismiss()
    }

    private fun onLevelFilterSelected(levelFilter: LevelFilter) {
        showMoreCatalogVM.apply {

            // Store the new level first, then publish the UI state, then request lessons, so the
            // data request uses the level just selected.
            setSelectedLevelFilter(levelFilter)
            refreshUiState()
            requestGetLessonData()
        }

        hideLevelFilterBottomSheet()
    }
    //endregion

    //region Quiz PopUp
    private fun showStartQuizPopUp(quizData: GenieClassCatalogViewModel.PrePostQuizData) {

        // The illustration is shown only when the JC UI is hidden; otherwise the pop-up has no
        // icon.
        val popUpIcon = if (isJCUiVisible()) {
            null
        } else {
            ContextCompat.getDrawable(this, R.drawable.gc_illustration_finished_quiz)
        }

        // The previous quiz pop-up is dismissed before it is replaced, so at most one stays
        // attached.
        quizPopUp?.dismiss()
        quizPopUp = GBPopUp(
            this@ShowMoreCatalogActivity,
            popUpIcon,
            getString(R.string.gc_quiz_time),
            "The GenieClass ${LiveLessonUtils.getLevelName(quizData.levelId, true)} " +
                    "${quizData.className} Quiz contains ${quizData.totalQuizData} " +
                    "MCQ questions and should take about 15 minutes to complete. Are you ready?",
            "Let's go",
            resources.getString(R.string.gc_action_dismiss)
        ).apply {
            setOnPopUpPrimaryButtonAction {
                onStartQuizConfirmed(
                    quizData
                )
            }
            show()
        }

        // Cleared after showing so that LiveData, which hands its latest value to new observers,
        // does not show the same pop-up again after re-observation.
        showMoreCatalogVM.clearUiPrePostQuizState()
    }

    private fun showQuizHasEndedPopUp() {

        // Read before clearUiPrePostQuizState runs at the end of this method; a missing chosen
        // quiz counts as not pre-quiz and shows the post-quiz text.
        val isPreQuiz = showMoreCatalogVM.uiPrePostPopUpState.value?.chosenQuizData?.quizType ==
                PrePostQuizActivity.QuizType.PRE_QUIZ.ordinal + 2

        val popUpIcon = if (isJCUiVisible()) {
            null
        } else {
            ContextCompat.getDrawable(this, R.drawable.gc_illustration_finished_quiz)
        }

        quizPopUp?.dismiss()
        quizPopUp = GBPopUp(
            this@ShowMoreCatalogActivity,
            popUpIcon,
            getString(R.string.gc_quiz_ended),
            if (isPreQuiz) {
                getString(R.string.gc_pre_quiz_ended_desc)
            } else {
                getString(R.string.gc_post_quiz_ended_desc)
            },
            getString(R.string.gc_got_it),
            null
        ).apply {
            show()
        }

        showMoreCatalogVM.clearUiPrePostQuizState()
    }

    private fun showQuizHasCompletedPopUp() {

        val popUpIcon = if (isJCUiVisible()) {
            null
        } else {
            ContextCompat.getDrawable(this, R.drawable.gc_illustration_finished_quiz)
        }

        quizPopUp?.dismiss()
        quizPopUp = GBPopUp(
            this@ShowMoreCatalogActivity,
            popUpIcon,
            getString(R.string.gc_quiz_completed),
            getString(R.string.gc_try_another_quiz),
            getString(R.string.gc_got_it),
            null
        ).apply {
            show()
        }

        showMoreCatalogVM.clearUiPrePostQuizState()
    }

    private fun redirectToPrePostQuizPage(
        subjectId: String, levelId: String,
        onlineLessonId: String, lessonName: String,
        quizType: Int,
    ) {
        // The class name from onStartQuizConfirmed is passed in the lesson name position.
        PrePostQuizActivity.instantiate(
            this@ShowMoreCatalogActivity,
            subjectId,
            onlineLessonId,
            lessonName,
            levelId,
            quizType
        )
    }

    private fun onStartQuizConfirmed(quizData: GenieClassCatalogViewModel.PrePostQuizData) {
        redirectToPrePostQuizPage(
            quizData.subjectId,
            quizData.levelId,
            quizData.onlineLessonId,
            quizData.className,
            quizData.quizType
        )
    }
    //endregion

    //region Class2Smart Generation Flow
    /**
     *  Opens the generated worksheet if it exists, otherwise asks to generate one.
     * */
    private fun handleClass2Smart(data: Class2SmartData, className: String) {
        // A null or empty generated id means no worksheet exists yet, so the user is asked to
        // confirm generation.
        val hasBeenGenerated = !data.generatedWsId.isNullOrEmpty()
        if (hasBeenGenerated) {
            sendCreateWsEventBus(data)
            finish()
            return
        }

        showCreateWsConfirmationDialog(data, className)
    }

    /**
     *  Posts the Class2Smart data on the event bus.
     * */
    private fun sendCreateWsEventBus(data: Class2SmartData) {
        // Delivered to every registered subscriber of Class2SmartData, including
        // onContinueToGoMainCatalog here, which closes this screen.
        EventBus.getDefault().post(data)
        showMoreCatalogVM.clearClass2SmartState()
    }

    private fun onCreateWsConfirmed(data: Class2SmartData) {
        // The result arrives through uiClass2SmartState; onClass2SmartStateChanged then posts the
        // data or shows an error.
        showMoreCatalogVM.requestGenerateWsClass2Smart(data)
    }

    private fun showCreateWsConfirmationDialog(data: Class2SmartData, className: String) {
        // A new manager replaces the reference each time; later error and dismiss calls use the
        // latest one.
        class2SmartDialog = Class2SmartDialogManager(this)

        class2SmartDialog?.let {
            // The confirmation always reports one topic because it comes from a single lesson
            // card.
            val noOfTopic = "1"
            it.showClassConfirmation(className, noOfTopic) {
                onCreateWsConfirmed(data)
            }
        }
    }

    private fun redirectToClass2Smart() {
        // The event carries the config's user and subject ids; onContinueToGoCreateWsPage would
        // also close this screen if it receives it while registered.
        EventBus.getDefault().post(
            OpenCreateWsPageClass2Smart(
                showMoreCatalogVM.config.userId,
                showMoreCatalogVM.config.selectedSubjectId
            )
        )
        finish()
    }

    private fun showFailedCreateWsDialog(data: Class2SmartData) {
        // The list is reloaded before the error is shown; the dialog's action leads to
        // redirectToClass2Smart.
        showMoreCatalogVM.loadData()
        class2SmartDialog?.showClassToSmartError(
            data.topicsName
        ) {
            redirectToClass2Smart()
        }
        // Cleared so the recsys error is not handled again on the next state delivery.
        showMoreCatalogVM.clearClass2SmartState()
    }
    //endregion

    //region Error Dialog
    private fun showErrorDialog(errorMsg: String) {
        // Only one error dialog is kept; showing another replaces the current one.
        errorDialog?.dismiss()
        errorDialog = GBPopUp(
            this@ShowMoreCatalogActivity,
            null,
            getString(R.string.gc_title_genie_class),
            errorMsg,
            getString(R.string.gc_action_okay),
            null
        ).apply {
            show()
        }

        // Clearing the error state keeps the same error from being delivered again and opening a
        // second dialog.
        showMoreCatalogVM.clearErrorState()
    }

    private fun showSnackbarError(exception: Exception?) {
        // DialogUtil's handlingError runs on snackError only for a non-null exception; the three
        // view model states are cleared either way.
        exception?.let { with(DialogUtil) { binding.snackError.handlingError(it) } }
        hideSnackbar()
        showMoreCatalogVM.clearErrorState()
        showMoreCatalogVM.clearUiPrePostQuizState()
        showMoreCatalogVM.clearClass2SmartState()
    }

    private fun hideSnackbar() {
        binding.snackError.animate().translationY(0f)
    }
    //endregion

    //region View Visibility Control
    private fun showNoLessonUi(shouldShow: Boolean) {
        // True swaps the list for the empty-lesson view, false does the reverse; the loading view
        // is hidden in both cases.
        binding.let {
            it.rvLessonCards.visibility = if (shouldShow) View.GONE else View.VISIBLE
            it.llNoRecordedLesson.visibility = if (shouldShow) View.VISIBLE else View.GONE
            it.layoutLoading.visibility = View.GONE
        }
    }

    private fun updateLoadingVisibility(isVisible: Boolean) {
        binding.layoutLoading.run { visibility = if (isVisible) View.VISIBLE else View.GONE }
    }
    //endregion

    //region Recorded Lesson, handle item card click from the cardset
    private fun checkLessonStatus(data: ClassSchedule) {
        // Cards whose class state is not FINISHED do nothing when tapped.
        if (data.classState != ClassSchedule.ClassState.FINISHED) {
            return
        }

        watchRecordedLesson(data)
    }

    private fun watchRecordedLesson(schedule: ClassSchedule) {
        // A null eligible flag counts as not eligible and is only logged.
        val isPreInHandThenValid = (schedule.eligible == true)
        if (!isPreInHandThenValid) {
            Timber.w("lesson %s is not eligible", schedule.onlineLessonId)
            return
        }
        // The trim predicate removes every character up to and including a space, so
        // whitespace-only or control-character URLs count as an upload still in progress.
        if (schedule.urlRecording == null || schedule.urlRecording?.trim { it <= ' ' } == "") {
            showDialogRecordedLessonInProgress()
            return
        }
        if (schedule.meetingRoomId == null) {
            showDialogLiveLessonNotValid()
            return
        }

        var intent: Intent? = null
        // Three-way choice: a Google Drive URL opens the Drive player; a CDN URL with the remote
        // flag on opens the recorded player; anything else leaves intent null and opens in custom
        // tabs. Example: a CDN URL with the flag off falls through to custom tabs.
        if (schedule.urlRecording?.contains("https://drive.google.com/") == true) {
            intent = GDriveLessonPlayerActivity.instantiateIntent(
                this,
                showMoreCatalogVM.config.userId,
                (schedule.onlineLessonId ?: ""),
                schedule.urlRecording ?: "",
                (schedule.topic ?: ""),
                (schedule.description ?: ""),
                (schedule.recordedTimeLabel ?: ""),
                schedule.level.toString(),
                schedule.subjectId.first(),
                !schedule.locked && schedule.hasQuiz == "1" && schedule.quizStatus == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal,
                (schedule.createWsState ?: RecordedLessonCardWidget.WsButtonState.None).ordinal,
                schedule.class2SmartData
            )
        } else if (schedule.urlRecording?.contains(GenieClassCatalogViewModelImpl.URL_CDN_GB) == true
            && showMoreCatalogVM.config.isCdnEnabledFF
        ) {
            intent = RecordedLessonPlayerActivity.instantiateIntent(
                this,
                showMoreCatalogVM.config.userId,
                (schedule.onlineLessonId ?: ""),
                schedule.urlRecording ?: "",
                (schedule.topic ?: ""),
                (schedule.description ?: ""),
                (schedule.recordedTimeLabel ?: ""),
                schedule.level.toString(),
                schedule.subjectId.first(),
                !schedule.locked && schedule.hasQuiz == "1" && schedule.quizStatus == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal,
                (schedule.createWsState ?: RecordedLessonCardWidget.WsButtonState.None).ordinal,
                schedule.class2SmartData
            )
        }

        // Players go through resultLauncher so that a FAILED_TO_GENERATE_WS result reloads the
        // list; custom tabs return no result here.
        if (intent != null) resultLauncher.launch(intent)
        else RecordedLessonUtils.openUrlWithCustomTabs(
            this,
            schedule.urlRecording
        )
    }
    //endregion
}
