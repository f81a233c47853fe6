/*
 * Shows a recorded lesson hosted on Google Drive by loading its preview page in a WebView, next to
 * the lesson's title, date, description, topics, a quiz button and a worksheet button. onCreate
 * injects, fills vm.config from the intent extras, builds the views from that config, and only
 * then observes four view-model streams. Each stream hands its value to a
 * GDriveLessonPlayerStateHandler built with its own index 0 to 3. The screen hands off by posting
 * either the worksheet data or an OpenCreateWsPageClass2Smart event on the default EventBus and
 * then finishing.
 */
package com.belritec.student.genieclass.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.util.DialogUtil.handlingError
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityGdriveLessonPlayerBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Plays a recorded lesson kept on Google Drive in a web view (Drive's preview page), with the
 * lesson's details, its post-quiz button and the Class2Smart worksheet button.
 */
class GDriveLessonPlayerActivity : CoreBaseActivity() {

    companion object {
        /** Takes the recorded player's extras, so both players read the same keys. */
        fun instantiateIntent(
            context: Context, userId: String, lessonId: String, videoLink: String, videoName: String, videoDesc: String,
            lastWatched: String, levelId: String, subjectId: String, hasQuiz: Boolean, createWsStatus: Int,
            class2SmartData: Class2SmartData?
        ): Intent = RecordedLessonPlayerActivity.instantiateIntent(context, userId, lessonId, videoLink, videoName, videoDesc, lastWatched, levelId,
            subjectId, hasQuiz, createWsStatus, class2SmartData).setClass(context, GDriveLessonPlayerActivity::class.java)

        /** A Drive share link ("/view") plays through its embeddable "/preview" page. */
        fun toPreviewUrl(link: String): String = link.substringBefore("?").replace(Regex("/(view|edit)$"), "/preview")

        // Entry points used by the click listener, state handler and suppliers of this package.
        @JvmStatic fun onBackButtonClick(a: GDriveLessonPlayerActivity, view: View?) = a.onBackPressedDispatcher.onBackPressed()
        @JvmStatic fun onQuizButtonClick(a: GDriveLessonPlayerActivity, view: View?) = a.vm.checkOnPrePostQuizStatus()
        @JvmStatic fun onCreateWsButtonClick(a: GDriveLessonPlayerActivity, view: View?) = a.handleClass2Smart()
        @JvmStatic fun requestGenerateWs(a: GDriveLessonPlayerActivity, data: Class2SmartData) = a.vm.requestGenerateWsClass2Smart(data)
        @JvmStatic fun provideVmFactory(a: GDriveLessonPlayerActivity): ViewModelProvider.Factory = a.vmFactory
        /**
         * Builds the event from the user and subject ids in vm.config, posts it, closes the screen
         * and returns the posted event.
         */
        @JvmStatic fun openCreateWsPage(a: GDriveLessonPlayerActivity): OpenCreateWsPageClass2Smart =
            OpenCreateWsPageClass2Smart(a.vm.config.userId, a.vm.config.subjectId).also {
                EventBus.getDefault().post(it)
                a.finish()
            }
        @JvmStatic fun handleUiState(a: GDriveLessonPlayerActivity, s: LessonVideoPlayerViewModel.UiState): Any = a.onUiState(s)
        @JvmStatic fun handlePrePostPopUpState(a: GDriveLessonPlayerActivity, s: LessonVideoPlayerViewModel.UiPrePostPopUpState): Any = a.onPrePostPopUpState(s)
        @JvmStatic fun handleErrorState(a: GDriveLessonPlayerActivity, s: LessonVideoPlayerViewModel.ErrorState): Any = a.onErrorState(s)
        @JvmStatic fun handleClass2SmartState(a: GDriveLessonPlayerActivity, s: LessonVideoPlayerViewModel.UiClass2SmartState): Any = a.onClass2SmartState(s)
    }

    /**
     * Set by the inject call in onCreate; vm cannot be created before that, because its factory
     * reads this field.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which happens in initData after injection; any earlier
     * access would read an uninitialized vmFactory.
     */
    private val vm: LessonVideoPlayerViewModel by viewModels { vmFactory }
    private lateinit var binding: ActivityGdriveLessonPlayerBinding
    /**
     * Holds the one pop-up on screen; showPopUp dismisses the previous one before replacing it.
     */
    private var popUp: GBPopUp? = null
    /**
     * Stays null until the worksheet confirmation is first shown; the null-safe dismiss calls then
     * do nothing.
     */
    private var class2SmartDialog: Class2SmartDialogManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGdriveLessonPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        GenieClassDaggerWrapper.getInstance(application).gcComponent.recordedLessonComponent().create().inject(this)
        // initData must run before initViews, which renders only what it finds in vm.config.
        initData()
        initViews()
        // Observers are attached last, because the state methods write to views that exist only
        // after initViews.
        vm.uiState.observe(this, Observer { GDriveLessonPlayerStateHandler(this, 0).invoke(it) })
        vm.uiPrepostPopUpState.observe(this, Observer { GDriveLessonPlayerStateHandler(this, 1).invoke(it) })
        vm.errorState.observe(this, Observer { GDriveLessonPlayerStateHandler(this, 2).invoke(it) })
        vm.uiClass2SmartState.observe(this, Observer { GDriveLessonPlayerStateHandler(this, 3).invoke(it) })
    }

    override fun onDestroy() {
        // Open dialogs are dismissed while the activity still exists, so no window is left
        // attached to a destroyed activity.
        popUp?.dismiss()
        class2SmartDialog?.dismiss()
        binding.wvVideo.destroy()
        super.onDestroy()
    }

    private fun initData() {
        val extras = intent
        // An absent extra reads as 0, which gives None; 1 gives Disable; any other value, for
        // example 2 or -1, gives Active.
        val createWs = when (extras.getIntExtra(RecordedLessonPlayerActivity.PARAM_CREATE_WS, 0)) {
            0 -> RecordedLessonCardWidget.WsButtonState.None
            1 -> RecordedLessonCardWidget.WsButtonState.Disable
            else -> RecordedLessonCardWidget.WsButtonState.Active
        }
        // Missing strings become empty, a missing quiz flag becomes false, and class2SmartData
        // becomes null when it is absent or not a Class2SmartData.
        vm.config = vm.config.copy(
            userId = extras.getStringExtra(RecordedLessonPlayerActivity.PARAM_USER_ID).orEmpty(),
            lessonId = extras.getStringExtra(RecordedLessonPlayerActivity.PARAM_LESSON_ID).orEmpty(),
            lessonName = extras.getStringExtra("VIDEO_TITLE").orEmpty(),
            videoLink = extras.getStringExtra("VIDEO_LINK").orEmpty(),
            lessonDesc = extras.getStringExtra(RecordedLessonPlayerActivity.PARAM_VIDEO_DESC).orEmpty(),
            lastWatched = extras.getStringExtra(RecordedLessonPlayerActivity.PARAM_LAST_WATCHED).orEmpty(),
            subjectId = extras.getStringExtra(RecordedLessonPlayerActivity.PARAM_SUBJECT_ID).orEmpty(),
            levelId = extras.getStringExtra(RecordedLessonPlayerActivity.PARAM_LEVEL_ID).orEmpty(),
            isQuizEligible = extras.getBooleanExtra(RecordedLessonPlayerActivity.PARAM_HAS_QUIZ, false),
            createWsStatus = createWs,
            class2SmartData = extras.getSerializableExtra(RecordedLessonPlayerActivity.PARAM_CLASS2SMART_DATA) as? Class2SmartData
        )
        vm.logStartWatchRecordedLesson()
        vm.getTopicsSubtopicsCovered()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        val config = vm.config
        // The navy background is set only when the session flag is false; otherwise the layout's
        // own background stays.
        if (!ContentSession(this).isShowForNonJCSubject) binding.bgView.setImage(com.belritec.student.core.R.color.navy_dark)
        binding.tvTitleVideo.text = "${LiveLessonUtils.getLevelName(config.levelId, true)} ${config.lessonName}"
        binding.tvDate.text = getString(R.string.gc_streamed_on_label, config.lastWatched)
        binding.tvDescription.text = config.lessonDesc
        binding.tvDescription.isVisible = config.lessonDesc.isNotEmpty()
        // The quiz button needs a quiz-eligible lesson and status None. Example: eligible with
        // status Active shows only the worksheet button.
        binding.btnQuiz.isVisible = config.isQuizEligible && config.createWsStatus == RecordedLessonCardWidget.WsButtonState.None
        binding.btnCreateWs.isVisible = config.createWsStatus != RecordedLessonCardWidget.WsButtonState.None
        // Only the Active status lets handleClass2Smart go on to ask for a new worksheet.
        binding.btnCreateWs.isActive = config.createWsStatus == RecordedLessonCardWidget.WsButtonState.Active
        // Uses the same test as handleClass2Smart: a null or empty generated id gives create, any
        // other value gives attempt.
        binding.btnCreateWs.label = getString(if (config.class2SmartData?.generatedWsId.isNullOrEmpty()) R.string.gc_create_ws else R.string.gc_attempt_ws)
        binding.topper.leftIcon.setOnClickListener(GDriveLessonPlayerClickListener(this, 0))
        binding.btnQuiz.setOnClickListener(GDriveLessonPlayerClickListener(this, 1))
        binding.btnCreateWs.setOnClickListener(GDriveLessonPlayerClickListener(this, 2))

        // Turned on so the Drive preview page can run its scripts inside the WebView.
        binding.wvVideo.settings.javaScriptEnabled = true
        binding.wvVideo.webChromeClient = WebChromeClient()
        binding.wvVideo.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures show the no-internet view; failed sub-resources such as
                // images or scripts do not.
                if (request.isForMainFrame) binding.tvNoInternet.isVisible = true
            }
        }
        // Example: a link ending in "/view?usp=sharing" first loses its query, then "/view"
        // becomes "/preview"; a link ending in neither /view nor /edit loses only its query.
        binding.wvVideo.loadUrl(toPreviewUrl(config.videoLink))
    }

    private fun onUiState(state: LessonVideoPlayerViewModel.UiState) {
        val topics = vm.config.topicsSubtopics
        // The topics are drawn at most once: this returns when the state does not allow it, the
        // list is null or empty, or rows were already added, so repeated emissions add no
        // duplicates.
        if (!state.eligibleToRenderTopicsSubtopicsCovered || topics.isNullOrEmpty() || binding.llTopicsSubtopics.childCount > 0) return
        // Each topic gives one row followed by a bulleted row per subtopic; for example, topic A
        // with x and y gives rows A, • x, • y.
        topics.forEach { (topic, subtopics) ->
            binding.llTopicsSubtopics.addView(android.widget.TextView(this).apply { text = topic })
            subtopics.forEach { binding.llTopicsSubtopics.addView(android.widget.TextView(this).apply { text = "• $it" }) }
        }
    }

    private fun onPrePostPopUpState(state: LessonVideoPlayerViewModel.UiPrePostPopUpState) {
        val quiz = state.chosenQuizData
        // The first matching flag wins, checked in the order start quiz, completed, ended; the
        // start-quiz pop-up also needs chosen quiz data.
        when {
            state.isShowingStartQuizPopUp == true && quiz != null -> showPopUp(getString(R.string.gc_quiz_time),
                "The GenieClass ${LiveLessonUtils.getLevelName(quiz.levelId, true)} ${quiz.className} Quiz contains " +
                    "${quiz.totalQuizData} MCQ questions and should take about 15 minutes to complete. Are you ready?",
                "Let's go", getString(R.string.gc_action_dismiss)) {
                // The primary button opens the quiz screen with the chosen quiz's subject, lesson,
                // name, level and type.
                PrePostQuizActivity.instantiate(this, quiz.subjectId, quiz.onlineLessonId, quiz.className, quiz.levelId, quiz.quizType)
            }
            state.isShowingQuizHasCompletedPopUp == true ->
                showPopUp(getString(R.string.gc_quiz_completed), getString(R.string.gc_try_another_quiz), getString(R.string.gc_got_it), null, null)
            state.isShowingPostQuizHasEndedPopUp == true ->
                showPopUp(getString(R.string.gc_quiz_ended), getString(R.string.gc_post_quiz_ended_desc), getString(R.string.gc_got_it), null, null)
            else -> return
        }
        // Reached only after a pop-up was shown; a state with no flag set returns earlier and
        // leaves the view model untouched.
        vm.clearUiPrePostQuizState()
    }

    private fun onErrorState(state: LessonVideoPlayerViewModel.ErrorState) {
        // Only the pre/post quiz error is read here; a state without one shows nothing.
        val error = state.getPrepostError ?: return
        showPopUp(getString(R.string.gc_tab_recorded_lesson), error.localizedMessage.orEmpty(), getString(R.string.gc_action_okay), null, null)
        vm.clearErrorState()
        vm.clearUiPrePostQuizState()
    }

    private fun onClass2SmartState(state: LessonVideoPlayerViewModel.UiClass2SmartState) {
        // The loading dialog closes whenever loading has finished, before any outcome below is
        // handled.
        if (state.isFinishLoading) class2SmartDialog?.dismiss()
        val data = state.data
        // These are separate ifs, so one state can set off more than one branch; on success the
        // data is posted and the screen closes.
        if (state.isSucceed && data != null) {
            EventBus.getDefault().post(data)
            vm.clearClass2SmartState()
            finish()
        }
        state.isGeneralError?.let {
            binding.snackError.handlingError(it)
            vm.clearClass2SmartState()
        }
        if (state.isRecsysError && data != null) {
            // The lesson's worksheet button turns off here and in the catalog that started this screen.
            setResult(ShowMoreCatalogActivity.FAILED_TO_GENERATE_WS, Intent())
            // Both the button and the stored config become disabled, so a later click stops at the
            // isActive check in handleClass2Smart.
            binding.btnCreateWs.isActive = false
            vm.config = vm.config.copy(createWsStatus = RecordedLessonCardWidget.WsButtonState.Disable)
            class2SmartDialog?.showClassToSmartError(data.topicsName) { GDrivePlayerSupplier(this, 1).invoke() }
            vm.clearClass2SmartState()
        }
    }

    private fun handleClass2Smart() {
        // Nothing happens when the lesson came without Class2Smart data.
        val data = vm.config.class2SmartData ?: return
        // An existing worksheet is opened directly, even while the button is inactive, because
        // this check comes before the isActive test.
        if (!data.generatedWsId.isNullOrEmpty()) {
            EventBus.getDefault().post(data)
            finish()
            return
        }
        if (!binding.btnCreateWs.isActive) return
        // The dialog is kept in a field so that the state handling and onDestroy can dismiss it.
        class2SmartDialog = Class2SmartDialogManager(this).also {
            // The title is the level name followed by the lesson name; confirming sends the same
            // data to requestGenerateWs.
            it.showClassConfirmation("${LiveLessonUtils.getLevelName(vm.config.levelId, true)} ${vm.config.lessonName}", "1") {
                requestGenerateWs(this, data)
            }
        }
    }

    private fun showPopUp(title: String, text: String, primary: String, secondary: String?, onPrimary: (() -> Unit)?) {
        // The illustration appears only when the session flag is true; otherwise the pop-up gets a
        // null icon.
        val icon = if (!ContentSession(this).isShowForNonJCSubject) null
        else ContextCompat.getDrawable(this, R.drawable.gc_illustration_finished_quiz)
        popUp?.dismiss()
        popUp = GBPopUp(this, icon, title, text, primary, secondary).apply {
            // When onPrimary is null no primary action is set, as in the info-only pop-ups.
            onPrimary?.let { setOnPopUpPrimaryButtonAction(it) }
            show()
        }
    }
}
