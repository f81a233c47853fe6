/*
 * Shows a recorded lesson inside the VLC-based player screen and adds lesson details, a
 * topics/subtopics list, a pre/post quiz button and a create-worksheet button around the video.
 * Setup runs from setContentView in a fixed order: inject the ViewModel factory, copy intent
 * extras into the ViewModel config, bind views, then attach click listeners and LiveData
 * observers. The ViewModel publishes UI, quiz popup, error and worksheet states, and this activity
 * renders each one and then clears it, so a later emission does not show the same popup again.
 * Full screen versus normal layout is tracked only by the topper view's visibility. Leaving the
 * screen always goes through onBackPressed, which logs watch time before the activity closes.
 */
package com.belritec.student.genieclass.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.activity.VlcPlayerActivity
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.core.util.DialogUtil
import com.belritec.student.core.util.dp
import com.belritec.student.core.view.BackgroundView
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.ShadowButton
import com.belritec.student.core.view.dialog.GBSnackbar
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.viewmodel.catalog.GenieClassCatalogViewModel
import com.belritec.student.genieclass.viewmodel.lessonvideoplayer.LessonVideoPlayerViewModel
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.belritec.student.core.R as CoreR

class RecordedLessonPlayerActivity : VlcPlayerActivity() {

    /**
     * Set by the Dagger injection in setContentView. It must be assigned before recordedLessonVM
     * is first read, because the viewModels delegate uses this factory when it creates the
     * ViewModel lazily.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Holds the lesson config built from the intent, and exposes every LiveData state this screen
     * observes.
     */
    private val recordedLessonVM by viewModels<LessonVideoPlayerViewModel> { vmFactory }

    /**
     * Wall-clock marks taken when the screen is set up and when the user leaves. Both are sent
     * with the watch log in onBackPressed.
     */
    private var startTimeStamp = 0L
    private var endTimeStamp = 0L

    private lateinit var snackError: GBSnackbar
    private lateinit var bgView: BackgroundView
    private lateinit var tvTopTitle: TextView
    private lateinit var tvLevel: TextView
    private lateinit var tvTitle: TextView
    private lateinit var tvDescription: TextView
    private lateinit var tvDate: TextView
    private lateinit var rotateFullScreenBtn: ImageView
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var videoWrapperLayout: FrameLayout
    private lateinit var videoInfo: View
    private lateinit var topperView: View
    private lateinit var topBarView: View
    private lateinit var svContent: ScrollView
    private lateinit var layoutTopicsSubtopics: LinearLayout
    private lateinit var btnQuiz: ShadowButton
    private lateinit var btnCreateWs: ShadowButton
    private lateinit var btnBack: ImageView
    private lateinit var ivBack: ImageView

    /**
     * One popup slot shared by the start, completed and ended quiz popups. Each of them dismisses
     * the previous popup before replacing it, so only one quiz popup is held at a time.
     */
    private var quizPopUp: GBPopUp? = null
    private var errorDialog: GBPopUp? = null
    /**
     * Created only when the create-worksheet confirmation is shown. The worksheet state observer
     * reuses the same instance to dismiss it or to show the failure dialog, so both are no-ops
     * until a confirmation has been opened.
     */
    private var class2SmartDialog: Class2SmartDialogManager? = null

    /**
     * The layoutResID argument is ignored, and this activity's own layout is always inflated.
     * Injection has to come before initData, because initData is the first code that touches
     * recordedLessonVM.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_recorded_lesson_player)
        GenieClassDaggerWrapper.getInstance(application).gcComponent
            .recordedLessonComponent().create()
            .inject(this)
        // initData must run before initViews, since initViews reads config fields such as
        // lastWatched, levelId and lessonDesc that initData fills in.
        initData()
        initViews()
        initEvents()
        // Watch time is measured from here, after views and observers are ready, and not from
        // process start.
        startTimeStamp = DateTimeUtil().getCurrentTimeStamps()

        // Applies the layout that matches the orientation the activity starts in. A portrait start
        // gets the normal layout with details, and any other orientation gets the full-screen
        // video layout.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateViewsToNormalScreen()
        } else {
            updateViewsToFullScreen()
        }
    }

    /**
     * Only delegates to super. The platform calls this overload only for activities that use a
     * persistable mode.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    // region initial helpers
    private fun initEvents() {
        // The header back icon takes the same logging exit path as the system back key.
        ivBack.setOnClickListener {
            onBackPressed()
        }

        btnQuiz.setOnClickListener {
            // The ViewModel decides which quiz popup applies, and it reports the result through
            // uiPrepostPopUpState.
            recordedLessonVM.checkOnPrePostQuizStatus()
        }

        btnCreateWs.setOnClickListener {
            handleClass2Smart()
        }

        rotateFullScreenBtn.setOnClickListener {
            manageFullScreenOrientation()
        }

        // Topics are rendered only when the ViewModel marks them eligible and the config map has
        // been loaded. setTopicsSubtopicsUi keeps repeated emissions from adding duplicate rows.
        recordedLessonVM.uiState.observe(this) { uiState ->
            if (
                uiState.eligibleToRenderTopicsSubtopicsCovered &&
                recordedLessonVM.config.topicsSubtopics != null
            ) {
                setTopicsSubtopicsUi()
            }
        }

        recordedLessonVM.uiPrepostPopUpState.observe(this) { uiState ->
            if (uiState.isShowingStartQuizPopUp == true) {
                // If the start flag is set but there is no quiz data, return@observe ends this
                // emission, so the completed and ended checks below are also skipped for it.
                val quizData = uiState.chosenQuizData ?: return@observe
                showStartQuizPopUp(quizData)
            }
            if (uiState.isShowingQuizHasCompletedPopUp == true) {
                showQuizHasCompletedPopUp()
            }
            if (uiState.isShowingPostQuizHasEndedPopUp == true) {
                showQuizHasEndedPopUp()
            }
        }

        // Clearing the quiz state together with the error keeps a stale start-quiz flag from
        // reopening a popup after the error is dismissed.
        recordedLessonVM.errorState.observe(this) { errorState ->
            errorState.getPrepostError?.let {
                showErrorDialog(it.localizedMessage)
                recordedLessonVM.clearUiPrePostQuizState()
            }
        }

        recordedLessonVM.uiClass2SmartState.observe(this) { uiState ->
            if (uiState.isFinishLoading) {
                // Dismisses the confirmation dialog once generation has finished, whether it
                // succeeded or failed.
                class2SmartDialog?.dismiss()
            }
            if (uiState.isSucceed) {
                // A success with no data skips the remaining checks in this emission.
                val data = uiState.data ?: return@observe
                sendCreateWsEventBus(data)
            }
            // A general error is shown as a snackbar, and showSnackbarError clears all three
            // ViewModel states.
            uiState.isGeneralError?.let { showSnackbarError(it) }
            // A recommendation-system failure keeps the user on this screen. The button is
            // disabled, and the error dialog offers a route to the worksheet page.
            if (uiState.isRecsysError) {
                val data = uiState.data ?: return@observe
                showFailedCreateWsDialog(data)
            }
        }
    }

    private fun initViews() {
        bgView = findViewById(R.id.bg_view)
        rootLayout = findViewById(R.id.root)
        svContent = findViewById(R.id.sv_content)
        videoWrapperLayout = findViewById(R.id.container_video)
        topperView = findViewById(R.id.topper)
        topBarView = findViewById(R.id.layout_top_bar)
        videoInfo = findViewById(R.id.ll_video_info)
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        tvTopTitle = findViewById(R.id.txt_title)
        tvLevel = findViewById(R.id.txt_level)
        tvDescription = findViewById(R.id.tv_description)
        tvDate = findViewById(R.id.tv_date)
        rotateFullScreenBtn = findViewById(R.id.btn_full_screen)
        btnBack = findViewById(R.id.btn_back)
        btnQuiz = findViewById(R.id.btn_quiz)
        btnCreateWs = findViewById(R.id.btn_create_ws)
        layoutTopicsSubtopics = findViewById(R.id.ll_topics_subtopics)
        snackError = findViewById(R.id.snack_error)

        // Clears any full-screen window flag, so the status bar is controlled only through
        // updateNavbar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // When the session is not flagged for non-JC subjects, the background is set to navy. The
        // same condition also removes the illustration from the quiz popups.
        if (isJCUiVisible()) {
            bgView.setImage(CoreR.color.navy_dark)
        }

        // The topics list stays hidden, while still taking up layout space, until
        // setTopicsSubtopicsUi fills it. That method also reads this visibility as its "already
        // rendered" flag.
        layoutTopicsSubtopics.visibility = View.INVISIBLE
        btnBack.visibility = View.GONE

        // The button states are derived from config once at start. They change only when
        // updateCreateWsButtonState disables the worksheet button after a failure.
        updateQuizButtonVisibility()

        tvDate.text =
            getString(R.string.gc_streamed_on_label, recordedLessonVM.config.lastWatched)

        tvLevel.text = LiveLessonUtils.getLevelName(recordedLessonVM.config.levelId, true)

        // An empty description removes the text view entirely, so it leaves no blank gap.
        if (recordedLessonVM.config.lessonDesc.isNotEmpty()) {
            tvDescription.text = recordedLessonVM.config.lessonDesc
            tvDescription.visibility = View.VISIBLE
        } else {
            tvDescription.visibility = View.GONE
        }

        // Shows the level name and lesson name joined by a space. The top bar title and level
        // views bound above are not filled here.
        tvTitle.text =
            "${LiveLessonUtils.getLevelName(recordedLessonVM.config.levelId, true)} ${recordedLessonVM.config.lessonName}"
    }

    private fun initData() {
        // Missing string extras become empty strings, and a missing quiz flag becomes false, so
        // the config never holds null for these fields.
        intent?.let {
            val userId = it.getStringExtra(PARAM_USER_ID) ?: ""
            val lessonId = it.getStringExtra(PARAM_LESSON_ID) ?: ""
            // This key is a literal rather than a constant, and it matches the "VIDEO_TITLE" key
            // written by both companion builders.
            val lessonName = it.getStringExtra("VIDEO_TITLE") ?: ""
            val lessonDesc = it.getStringExtra(PARAM_VIDEO_DESC) ?: ""
            val lastWatched = it.getStringExtra(PARAM_LAST_WATCHED) ?: ""
            val subjectId = it.getStringExtra(PARAM_SUBJECT_ID) ?: ""
            val levelId = it.getStringExtra(PARAM_LEVEL_ID) ?: ""
            val isQuizEligible = it.getBooleanExtra(PARAM_HAS_QUIZ, false)
            val class2SmartData =
                it.getSerializableExtra(PARAM_CLASS2SMART_DATA) as Class2SmartData?
            val createWsState = when (it.getIntExtra(PARAM_CREATE_WS, 0)) {
                0 -> RecordedLessonCardWidget.WsButtonState.None
                1 -> RecordedLessonCardWidget.WsButtonState.Disable
                else -> RecordedLessonCardWidget.WsButtonState.Active
            }

            // The config is replaced with a copy instead of being mutated. Fields not listed here,
            // such as topicsSubtopics, keep whatever value the ViewModel already holds.
            recordedLessonVM.config = recordedLessonVM.config.copy(
                userId = userId,
                lessonId = lessonId,
                lessonName = lessonName,
                lessonDesc = lessonDesc,
                lastWatched = lastWatched,
                subjectId = subjectId,
                levelId = levelId,
                isQuizEligible = isQuizEligible,
                createWsStatus = createWsState,
                class2SmartData = class2SmartData
            )
        }
        // Both calls rely on the config set just above, so they must stay after the copy.
        recordedLessonVM.logStartWatchRecordedLesson()
        recordedLessonVM.getTopicsSubtopicsCovered()
    }
    // endregion initial helpers

    // region setup ui
    private fun setTopicsSubtopicsUi() {
        // Rows are appended to the layout and never removed. This guard, together with the VISIBLE
        // set at the end, makes the method run only once even if uiState emits several times.
        if (layoutTopicsSubtopics.visibility == View.VISIBLE) return
        if (recordedLessonVM.config.topicsSubtopics.isNullOrEmpty()) return
        // Each map entry adds one topic title and then its subtopic rows, in the map's iteration
        // order. A null key adds only the subtopics.
        for (topics in recordedLessonVM.config.topicsSubtopics!!) {
            createTopicItem(topics.key)
            createSubtopicsItem(topics.value)
        }
        layoutTopicsSubtopics.visibility = View.VISIBLE
    }

    private fun updateQuizButtonVisibility() {
        // The two buttons exclude each other. With wsState None and quiz eligible, the quiz button
        // shows and the worksheet button is gone. With wsState Active or Disable, the worksheet
        // button shows and the quiz button is hidden, whatever the quiz eligibility.
        val wsState = recordedLessonVM.config.createWsStatus
        val isQuizEligible = recordedLessonVM.config.isQuizEligible
        btnCreateWs.visibility =
            if (wsState == RecordedLessonCardWidget.WsButtonState.None) View.GONE else View.VISIBLE
        btnCreateWs.isActive = wsState == RecordedLessonCardWidget.WsButtonState.Active
        val generatedWSId = recordedLessonVM.config.class2SmartData?.generatedWsId
        // A worksheet already generated for this lesson turns the button into an "attempt" action,
        // and handleClass2Smart then forwards that worksheet instead of creating a new one.
        if (!generatedWSId.isNullOrEmpty()) {
            btnCreateWs.label = getString(R.string.gc_attempt_ws)
            val image = ContextCompat.getDrawable(this, R.drawable.gc_ic_attempt_ws)
            btnCreateWs.setImageDrawable(image)
        } else {
            btnCreateWs.label = getString(R.string.gc_create_ws)
            val image = ContextCompat.getDrawable(this, R.drawable.gc_ic_create_ws)
            btnCreateWs.setImageDrawable(image)
        }
        btnQuiz.visibility =
            if (isQuizEligible && wsState == RecordedLessonCardWidget.WsButtonState.None) View.VISIBLE else View.GONE
    }

    private fun showStartQuizPopUp(quizData: GenieClassCatalogViewModel.PrePostQuizData) {
        // The illustration is added only when isJCUiVisible is false. Otherwise the popup has no
        // image.
        var quizPopUpImg: Drawable? = null
        if (!isJCUiVisible()) {
            quizPopUpImg = ContextCompat.getDrawable(
                this,
                R.drawable.gc_illustration_finished_quiz
            )
        }
        quizPopUp?.dismiss()
        // The message fills in the quiz's level, class name and question count. For example,
        // totalQuizData 10 produces "contains 10 MCQ questions".
        quizPopUp = GBPopUp(
            this@RecordedLessonPlayerActivity,
            quizPopUpImg,
            getString(R.string.gc_quiz_time),
            "The GenieClass ${LiveLessonUtils.getLevelName(quizData.levelId, true)} ${quizData.className} Quiz " +
                "contains ${quizData.totalQuizData} MCQ questions and should take about 15 minutes to complete. Are you ready?",
            "Let's go",
            resources.getString(R.string.gc_action_dismiss)
        )
        // Only the primary action is wired. The dismiss button just closes the popup.
        quizPopUp?.setOnPopUpPrimaryButtonAction {
            redirectToPrePostQuizPage(
                quizData.subjectId,
                quizData.levelId,
                quizData.onlineLessonId,
                quizData.className,
                quizData.quizType
            )
        }
        quizPopUp?.show()
        // Clearing right after show keeps a later emission of the same state from reopening the
        // popup.
        recordedLessonVM.clearUiPrePostQuizState()
    }

    private fun showQuizHasCompletedPopUp() {
        var quizPopUpImg: Drawable? = null
        if (!isJCUiVisible()) {
            quizPopUpImg = ContextCompat.getDrawable(
                this,
                R.drawable.gc_illustration_finished_quiz
            )
        }
        quizPopUp?.dismiss()
        quizPopUp = GBPopUp(
            this@RecordedLessonPlayerActivity,
            quizPopUpImg,
            getString(R.string.gc_quiz_completed),
            getString(R.string.gc_try_another_quiz),
            getString(R.string.gc_got_it),
            null,
        )
        quizPopUp?.show()
        recordedLessonVM.clearUiPrePostQuizState()
    }

    private fun showQuizHasEndedPopUp() {
        var quizPopUpImg: Drawable? = null
        if (!isJCUiVisible()) {
            quizPopUpImg = ContextCompat.getDrawable(
                this,
                R.drawable.gc_illustration_finished_quiz
            )
        }
        quizPopUp?.dismiss()
        quizPopUp = GBPopUp(
            this@RecordedLessonPlayerActivity,
            quizPopUpImg,
            getString(R.string.gc_quiz_ended),
            getString(R.string.gc_post_quiz_ended_desc),
            getString(R.string.gc_got_it),
            null,
        )
        quizPopUp?.show()
        recordedLessonVM.clearUiPrePostQuizState()
    }

    private fun showErrorDialog(errorMsg: String) {
        errorDialog?.dismiss()
        errorDialog = GBPopUp(
            this@RecordedLessonPlayerActivity,
            null,
            getString(R.string.gc_tab_recorded_lesson),
            errorMsg,
            getString(R.string.gc_action_okay),
            null
        )
        errorDialog?.show()
        // Clearing the error stops the observer from showing the same message again on the next
        // emission.
        recordedLessonVM.clearErrorState()
    }

    private fun showCreateWsConfirmationDialog(data: Class2SmartData) {
        // Taps are ignored unless the button is active. That covers the Disable state and the
        // state after a failed generation.
        if (!btnCreateWs.isActive) return

        val levelName = LiveLessonUtils.getLevelName(recordedLessonVM.config.levelId, true)
        val className = recordedLessonVM.config.lessonName
        val title = "$levelName $className"

        // A new dialog manager is created for each confirmation and replaces the held reference.
        // The generation result arrives later through uiClass2SmartState.
        class2SmartDialog = Class2SmartDialogManager(this)

        class2SmartDialog?.showClassConfirmation(title, "1"){
            recordedLessonVM.requestGenerateWsClass2Smart(data)
        }
    }

    private fun showFailedCreateWsDialog(data: Class2SmartData) {
        // Disables the button and config before the dialog appears, so another create attempt is
        // blocked even if the dialog is dismissed.
        updateCreateWsButtonState()
        // The dialog action posts an event carrying the user and subject ids for the worksheet
        // page, then leaves through the logging back path.
        class2SmartDialog?.showClassToSmartError(data.topicsName) {
            EventBus.getDefault().post(
                OpenCreateWsPageClass2Smart(
                    recordedLessonVM.config.userId,
                    recordedLessonVM.config.subjectId
                )
            )
            onBackPressed()
        }
        recordedLessonVM.clearClass2SmartState()
    }

    private fun updateCreateWsButtonState() {
        // Sets a result code with an empty intent. The caller receives it only if it launched this
        // screen through instantiateIntent for a result.
        setResult(0x3f3, Intent())
        btnCreateWs.isActive = false

        // Updates config as well as the view, so later reads of createWsStatus see Disable.
        recordedLessonVM.config = recordedLessonVM.config.copy(
            createWsStatus = RecordedLessonCardWidget.WsButtonState.Disable
        )
    }

    private fun hideSnackbar() {
        // Animates the snackbar's vertical translation back to 0.
        snackError.animate().translationY(0f)
    }

    private fun showSnackbarError(exception: Exception) {
        // Formats and shows the exception through the DialogUtil extension on the snackbar view.
        with(DialogUtil) { snackError.handlingError(exception) }
        hideSnackbar()
        // All three states are cleared, because a general error can come from any of them, and a
        // leftover flag would trigger again.
        recordedLessonVM.clearErrorState()
        recordedLessonVM.clearUiPrePostQuizState()
        recordedLessonVM.clearClass2SmartState()
    }

    private fun createTopicItem(topicName: String?) {
        // A null topic adds no title row.
        if (topicName == null) return
        val topicView = TextView(this)
        topicView.text = topicName
        topicView.setTextAppearance(CoreR.style.GeneralText_Body1)
        topicView.setTextColor(ContextCompat.getColor(topicView.context, CoreR.color.white))
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        topicView.layoutParams = params

        layoutTopicsSubtopics.addView(topicView)
    }

    /**
     * An empty list adds nothing. Otherwise each non-empty subtopic becomes a horizontal row with
     * a 12dp dot and a text, where the dot has 6dp top and left margins and the text has a 4dp
     * left margin.
     */
    private fun createSubtopicsItem(subtopics: List<String>) {
        if (subtopics.isEmpty()) return
        val apricotColor = ContextCompat.getColor(this, CoreR.color.apricot_orange)
        // One drawable instance is tinted once and shared by every dot in this call, so all the
        // dots show the same apricot tint.
        val imgSubtopicDot = ContextCompat.getDrawable(this, R.drawable.gc_ic_dot_live_label)
        imgSubtopicDot?.colorFilter = PorterDuffColorFilter(apricotColor, PorterDuff.Mode.SRC_IN)
        for (subtopic in subtopics) {
            if (!subtopic.isNullOrEmpty()) {
                val subtopicDot = ImageView(this)
                val subtopicDotParams = LinearLayout.LayoutParams(12.dp(subtopicDot.context), 12.dp(subtopicDot.context))
                subtopicDotParams.setMargins(6.dp(subtopicDot.context), 6.dp(subtopicDot.context), 0, 0)
                subtopicDot.layoutParams = subtopicDotParams
                subtopicDot.setImageDrawable(imgSubtopicDot)
                val subtopicView = TextView(this)
                subtopicView.text = subtopic
                subtopicView.setTextAppearance(CoreR.style.GeneralText_Body1)
                subtopicView.setTextColor(ContextCompat.getColor(subtopicView.context, CoreR.color.white))
                val subtopicViewParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                subtopicViewParams.setMargins(4.dp(subtopicView.context), 0, 0, 0)
                subtopicView.layoutParams = subtopicViewParams
                val subtopicItem = LinearLayout(this)
                val subtopicItemParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                subtopicItem.layoutParams = subtopicItemParams
                subtopicItem.orientation = LinearLayout.HORIZONTAL
                subtopicItem.addView(subtopicDot)
                subtopicItem.addView(subtopicView)
                layoutTopicsSubtopics.addView(subtopicItem)
            }
        }
    }

    private fun manageFullScreenOrientation() {
        // A GONE topper means full screen is currently showing, so the button toggles back to
        // portrait. Otherwise it switches to full screen and forces landscape.
        if (topperView.visibility == View.GONE) {
            updateViewsToNormalScreen()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            updateViewsToFullScreen()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun updateUiFullScreenButton(isFullscreen: Boolean) {
        // Shows a collapse icon in full screen and an expand icon in normal mode.
        rotateFullScreenBtn.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (isFullscreen) R.drawable.gc_ic_collapse else R.drawable.gc_ic_expand
            )
        )
    }

    /**
     * Normal mode shows the topper and video details, restores the system bars, and places the
     * video below the topper.
     */
    private fun updateViewsToNormalScreen() {
        updateUiFullScreenButton(false)
        topperView.visibility = View.VISIBLE
        videoInfo.visibility = View.VISIBLE
        topBarView.visibility = View.GONE
        updateNavbar(true)
        svContent.background = null

        val set = ConstraintSet()
        set.clone(rootLayout)
        // The controls' bottom is tied to the video container's bottom. The container's bottom
        // constraint is then removed so it keeps its own height below the topper.
        set.connect(
            R.id.layout_video_control,
            ConstraintSet.BOTTOM,
            R.id.container_video,
            ConstraintSet.BOTTOM,
            0
        )
        set.clear(R.id.container_video, ConstraintSet.BOTTOM)
        set.connect(
            R.id.container_video,
            ConstraintSet.TOP,
            R.id.topper,
            ConstraintSet.BOTTOM,
            0
        )
        set.applyTo(rootLayout)
        // The cast assumes that svContent's parent is a FrameLayout. Any other parent would throw
        // ClassCastException here and in the full-screen path.
        val params = svContent.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        svContent.layoutParams = params
        svContent.isEnabled = true
    }

    /**
     * Full screen hides the topper, the details and the system bars, and paints the scroll area
     * black.
     */
    private fun updateViewsToFullScreen() {
        updateUiFullScreenButton(true)
        topperView.visibility = View.GONE
        videoInfo.visibility = View.GONE
        topBarView.visibility = View.GONE
        updateNavbar(false)
        svContent.background = ContextCompat.getDrawable(this, CoreR.color.black)

        val set = ConstraintSet()
        set.clone(rootLayout)
        // Pins the video container to the root's top and bottom, and anchors the controls to the
        // parent's bottom, so the video fills the screen.
        set.connect(
            R.id.layout_video_control,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )
        set.connect(
            R.id.container_video,
            ConstraintSet.BOTTOM,
            R.id.root,
            ConstraintSet.BOTTOM,
            0
        )
        set.connect(
            R.id.container_video,
            ConstraintSet.TOP,
            R.id.root,
            ConstraintSet.TOP,
            0
        )
        set.applyTo(rootLayout)
        val params = svContent.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        svContent.layoutParams = params
        // Disables the scroll view while in full screen. Normal mode enables it again.
        svContent.isEnabled = false
    }

    private fun updateNavbar(visible: Boolean) {
        // Without a window insets controller the bars are left as they are.
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView) ?: return
        // With this behavior, a swipe shows hidden bars only for a moment while in full screen.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        if (visible) {
            windowInsetsController.show(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
        } else {
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * True unless the session is flagged for non-JC subjects. It selects the navy background and
     * removes the quiz illustrations.
     */
    private fun isJCUiVisible(): Boolean {
        return !ContentSession(this).isShowForNonJCSubject
    }
    // endregion setup ui

    // region actions
    override fun onBackPressed() {
        // Leaving from full screen first asks for portrait orientation.
        if (topperView.visibility == View.GONE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Collects the end time, the total duration and the current position, logs the watch, and
        // then waits 500 ms before the real back navigation. During that wait, the activity stays
        // open.
        lifecycleScope.launch {
            endTimeStamp = DateTimeUtil().getCurrentTimeStamps()
            val totalDurationInMs = getTotalDurationInMs()
            val currentWatchingTimeInMs = getCurrentWatchingTimeInMs()
            recordedLessonVM.logWatchRecordedLesson(
                startTimeStamp, endTimeStamp, totalDurationInMs, currentWatchingTimeInMs
            )
            delay(500)
            super.onBackPressed()
        }
    }

    /**
     * For the back key this starts the same logging exit path. The method returns false for every
     * key, including back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
        }
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button also exits through the logging path and consumes the event.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Dismisses any popup or dialog that is still open before the activity's window goes away.
     */
    override fun onDestroy() {
        quizPopUp?.dismiss()
        errorDialog?.dismiss()
        class2SmartDialog?.dismiss()
        super.onDestroy()
    }

    private fun handleClass2Smart() {
        // Without Class2Smart data, a tap does nothing.
        val class2SmartData = recordedLessonVM.config.class2SmartData ?: return
        val generatedWSId = class2SmartData.generatedWsId
        // has to redirect to worksheet landing page
        if (!generatedWSId.isNullOrEmpty()) {
            // Posts the existing worksheet data on the event bus and closes the screen.
            sendCreateWsEventBus(class2SmartData)
            return
        }

        // create ws
        showCreateWsConfirmationDialog(class2SmartData)
    }

    /**
     * Null ids are turned into empty strings before the quiz activity starts. The class name is
     * passed through as it is.
     */
    private fun redirectToPrePostQuizPage(
        subjectId: String?,
        levelId: String?,
        onlineLessonId: String?,
        className: String?,
        quizType: Int
    ) {
        PrePostQuizActivity.instantiate(
            this,
            subjectId.orEmpty(),
            onlineLessonId.orEmpty(),
            className,
            levelId.orEmpty(),
            quizType
        )
    }

    private fun sendCreateWsEventBus(class2SmartData: Class2SmartData) {
        // Posts the data for an event-bus subscriber. The worksheet state is then cleared, and the
        // screen exits through the logging back path.
        EventBus.getDefault().post(class2SmartData)
        recordedLessonVM.clearClass2SmartState()
        onBackPressed()
    }
    // endregion actions

    companion object {
        /**
         * Extra keys written by the builders below and read back in initData.
         */
        const val PARAM_USER_ID = "USER_ID"
        const val PARAM_LESSON_ID = "LESSON_ID"
        const val PARAM_LAST_WATCHED = "LAST_WATCHED"
        const val PARAM_SUBJECT_ID = "SUBJECT_ID"
        const val PARAM_LEVEL_ID = "LEVEL_ID"
        const val PARAM_CREATE_WS = "CREATE_WS_STATUS"
        const val PARAM_HAS_QUIZ = "HAS_QUIZ"
        const val PARAM_VIDEO_DESC = "VIDEO_DESC"
        const val PARAM_CLASS2SMART_DATA = "CLASS2SMART_DATA"

        /**
         * Builds the same extras as instantiateIntent and starts the screen directly from the
         * given context. createWsStatus uses the 0, 1 or other mapping from initData.
         */
        fun instantiate(
            context: Context,
            userId: String,
            lessonId: String,
            videoLink: String,
            videoName: String,
            videoDesc: String,
            lastWatched: String,
            levelId: String,
            subjectId: String,
            hasQuiz: Boolean,
            createWsStatus: Int,
            class2SmartData: Class2SmartData?
        ) {
            val intent = Intent(context, RecordedLessonPlayerActivity::class.java)
            intent.putExtra("VIDEO_LINK", videoLink)
            intent.putExtra("VIDEO_TITLE", videoName)
            intent.putExtra(PARAM_VIDEO_DESC, videoDesc)
            intent.putExtra(PARAM_LAST_WATCHED, lastWatched)
            intent.putExtra(PARAM_USER_ID, userId)
            intent.putExtra(PARAM_LESSON_ID, lessonId)
            intent.putExtra(PARAM_LEVEL_ID, levelId)
            intent.putExtra(PARAM_SUBJECT_ID, subjectId)
            intent.putExtra(PARAM_HAS_QUIZ, hasQuiz)
            intent.putExtra(PARAM_CREATE_WS, createWsStatus)
            // Read back with getSerializableExtra, so the data must be Serializable. A null value
            // comes back as a null class2SmartData.
            intent.putExtra(PARAM_CLASS2SMART_DATA, class2SmartData)
            context.startActivity(intent)
        }

        /**
         * Returns the intent without starting it, so the caller can launch it, for example for a
         * result and receive the code set in updateCreateWsButtonState.
         */
        fun instantiateIntent(
            context: Context,
            userId: String,
            lessonId: String,
            videoLink: String,
            videoName: String,
            videoDesc: String,
            lastWatched: String,
            levelId: String,
            subjectId: String,
            hasQuiz: Boolean,
            createWsStatus: Int,
            class2SmartData: Class2SmartData?
        ): Intent {
            val intent = Intent(context, RecordedLessonPlayerActivity::class.java)
            intent.putExtra("VIDEO_LINK", videoLink)
            intent.putExtra("VIDEO_TITLE", videoName)
            intent.putExtra(PARAM_VIDEO_DESC, videoDesc)
            intent.putExtra(PARAM_LAST_WATCHED, lastWatched)
            intent.putExtra(PARAM_USER_ID, userId)
            intent.putExtra(PARAM_LESSON_ID, lessonId)
            intent.putExtra(PARAM_LEVEL_ID, levelId)
            intent.putExtra(PARAM_SUBJECT_ID, subjectId)
            intent.putExtra(PARAM_HAS_QUIZ, hasQuiz)
            intent.putExtra(PARAM_CREATE_WS, createWsStatus)
            intent.putExtra(PARAM_CLASS2SMART_DATA, class2SmartData)
            return intent
        }
    }
}
