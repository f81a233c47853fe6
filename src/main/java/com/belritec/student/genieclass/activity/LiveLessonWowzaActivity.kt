/*
 * Runs a live-lesson screen: it reads the lesson parameters from the launching intent into the
 * view model's config, plays the teacher and screen-share video tracks through
 * LiveLessonWowzaController, and renders chat, quizzes, traffic-light polls, spotlight messages
 * and Class2Smart worksheet results from the view model's LiveData. onCreate must inject the
 * factory before anything reads liveLessonVM, and it must run initData before initView, because
 * the title comes from the config. The bottom panel shows one widget at a time, chosen by the
 * show* methods. The quizType field links the quiz setup, timer, result and hide paths. Red top
 * snackbars stack in listSnackbars, and every way out of the lesson logs attendance from
 * startJoinTime before finish().
 */
package com.belritec.student.genieclass.activity

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.dialog.ClassPopUp
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.SpotlightAudioPlayer
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel
import com.belritec.student.genieclass.webrtc.LiveLessonWowzaController
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import kotlinx.coroutines.Job
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.belritec.student.genieclass.model.LiveLessonJoinedEvent
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import org.greenrobot.eventbus.EventBus
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.view.ZoomableViewGroup
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.view.LiveLessonLayout
import com.belritec.student.genieclass.webrtc.NetworkConnectionPing
import com.belritec.student.genieclass.widget.chat.LiveLessonChatWidget
import com.belritec.student.genieclass.widget.inclassquiz.DragDropWidget
import com.belritec.student.genieclass.widget.inclassquiz.FillInTheBlankWidget
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget
import com.belritec.student.genieclass.widget.livelesson.MessageSpotlight
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import livekit.org.webrtc.VideoTrack
import android.graphics.Paint
import android.view.MotionEvent
import livekit.org.webrtc.RendererCommon
import timber.log.Timber
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.utils.LiveLessonUtils
import kotlinx.coroutines.delay
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.fragment.GBWebViewFragment
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.genieclass.dialog.GcSimpleDialog
import android.content.Context
import android.os.Bundle
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import javax.inject.Inject

/**
 * Screen for one live lesson. Stream state (isLiveLessonConnected), quiz state (quizType) and the
 * snackbar stack live in fields here, while the lesson's data and the socket listeners live in
 * LiveLessonWowzaViewModel.
 */
class LiveLessonWowzaActivity : AppCompatActivity() {

    companion object {
        const val PARAM_USER_ID = "USER_ID"
        const val PARAM_SUBJECT_ID = "param_subject_id"

        const val PARAM_ONLINE_LESSON_ID = "ol_id"
        const val PARAM_ONLINE_LESSON_TIMESTAMP = "lesson_timestamp"
        const val PARAM_ONLINE_LESSON_MEETING_ID = "ol_meeting_id"
        const val PARAM_ONLINE_LESSON_RTC_INFO = "webrtc_info"
        const val PARAM_ONLINE_LESSON_TYPE = "ol_type"
        const val PARAM_ONLINE_LESSON_QUIZ_STATUS = "quiz_status"
        const val PARAM_ONLINE_LESSON_CLASS_DURATION = "class_duration"
        const val PARAM_ONLINE_LESSON_CLASS_NAME = "class_name"

        const val PARAM_ONLINE_LESSON_CLASS2SMART_DATA = "live_lesson_class2smart_data"
        const val PARAM_ONLINE_LESSON_CREATE_WS_BTN = "create_ws_btn_state"
        const val REQ_CODE_MIC_PERMISSION = 777
        private const val HELP_GC_LIVELESSON_LINK =  "https://support.example/servicedesk/customer/portal/1/topic/d1524aeb-ebb3-47bc-b088-3e52d7a47965"
        private const val TAG_FRAGMENT_HELP = "WEBVIEW_HELP"
        const val DELAY_LOG_ZOOM_SCREEN_TRACKER = 10000L
        const val DELAY_HIDE_FAILED_INFO = 4000L
        const val CLASS_TYPE_SMALL_CLASS = 20
        const val CLASS_TYPE_BIG_CLASS = 2
        private const val QUIZ_DRAG_ITEM = 4
        private const val QUIZ_FILL_IN_THE_BLANK = 5

        /**
         * initData reads the intent with these keys. They must hold the same strings that the
         * companion's instantiate methods write as literals, or the extras will read back as
         * defaults.
         */
        private const val KEY_OL_MEETING_ID = "ol_meeting_id"
        private const val KEY_OL_ID = "ol_id"
        private const val KEY_ON_DEMAND_QUIZ_STATUS = "quiz_status"
        private const val KEY_CLASS_NAME = "class_name"
        private const val KEY_CLASS_DURATION = "class_duration"
        private const val KEY_LESSON_TIMESTAMP = "lesson_timestamp"
        private const val KEY_SUBJECT_ID = "param_subject_id"
        private const val KEY_WEBRTC_INFO = "webrtc_info"
        private const val KEY_CLASS2SMART_DATA = "live_lesson_class2smart_data"
        private const val KEY_CREATE_WS_BTN_STATE = "create_ws_btn_state"

        /**
         * The create-worksheet extra maps 0 to None and 1 to Disable in initData. Any other value,
         * such as 2, maps to Active.
         */
        private const val TYPE_HAS_NOT_JOINED_YET = 0
        private const val TYPE_ALREADY_JOIN = 1

        /**
         * Applies one animation frame to the barrier's vertical bias. The bias is written to a
         * layoutParams object that is then assigned back, which makes the ConstraintLayout lay out
         * again and move the chat edge.
         */
        private fun updateChatExpandBias(activity: LiveLessonWowzaActivity, it: ValueAnimator) {
            val currentBias = it.animatedValue as Float
            val parameter =
                activity.binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams
            parameter.verticalBias = currentBias
            activity.binding.barrierTeacherVideo.layoutParams = parameter
        }

        /**
         * An alpha of exactly 0 is only reached at the end of a fade to 0f. At that point the full
         * spotlight becomes GONE, which the chat's requestShow checks before it logs SHOW_CHAT.
         */
        private fun updateFullSpotlightAlpha(activity: LiveLessonWowzaActivity, it: ValueAnimator) {
            val alpha = it.animatedValue as Float
            activity.binding.spotlightFullContainer.alpha = alpha
            if (alpha == 0f) {
                activity.binding.spotlightFullContainer.visibility = View.GONE
            }
        }

        /**
         * Unlike the full-size spotlight, the minimal one ends as INVISIBLE, so it keeps its space
         * in the layout after fading out.
         */
        private fun updateMinimalSpotlightAlpha(activity: LiveLessonWowzaActivity, it: ValueAnimator) {
            val alpha = it.animatedValue as Float
            activity.binding.spotlightChat.alpha = alpha
            if (alpha == 0f) {
                activity.binding.spotlightChat.visibility = View.INVISIBLE
            }
        }

        // Quiz types
        private const val QUIZ_DRAG_DROP = 4
        /**
         * These hold the same values as QUIZ_DRAG_ITEM and QUIZ_FILL_IN_THE_BLANK, which
         * hideAllQuiz uses. Both pairs must stay equal, or hideAllQuiz will hide the wrong widget.
         */
        private const val QUIZ_FILL_IN_BLANK = 5

        const val PARAM_WEB_RTC_INFO = "webrtc_info"

        /**
         * Starts the screen from a schedule entry. A null date is sent as 0L, a null duration as
         * an empty string, and a null createWsState as ordinal 0, which initData reads as
         * WsButtonState.None.
         */
        fun instantiate(context: Context, liveLesson: ClassSchedule, subjectId: String) {
            val intent = Intent(context, LiveLessonWowzaActivity::class.java)
            intent.putExtra("ol_meeting_id", liveLesson.meetingRoomId)
            intent.putExtra("ol_id", liveLesson.onlineLessonId)
            intent.putExtra("ol_type", liveLesson.classType)
            intent.putExtra("quiz_status", liveLesson.quizStatus)
            intent.putExtra("class_name", liveLesson.topic)
            intent.putExtra("lesson_timestamp", liveLesson.dateAndTime?.time ?: 0L)
            intent.putExtra("class_duration", liveLesson.duration ?: "")
            intent.putExtra(
                PARAM_WEB_RTC_INFO,
                liveLesson.webRtcUrl
            )
            intent.putExtra(PARAM_SUBJECT_ID, subjectId)
            intent.putExtra("create_ws_btn_state", liveLesson.createWsState?.ordinal ?: 0)
            intent.putExtra("live_lesson_class2smart_data",
                liveLesson.class2SmartData)
            context.startActivity(intent)
        }

        /**
         * Builds the same extras as the schedule-based instantiate but returns the intent without
         * starting it. The overload below starts it.
         */
        fun instantiateIntent(
            context: Context,
            meetingId: String,
            lessonId: String,
            lessonType: Int,
            postQuizStatus: Int,
            className: String,
            createWsBtnState: Int,
            class2SmartData: Class2SmartData?,
            startTimestamp: Long,
            duration: String,
            rtcInfo: WebRTCType,
            subjectId: String
        ): Intent {
            val intent = Intent(context, LiveLessonWowzaActivity::class.java)
            intent.putExtra("ol_meeting_id", meetingId)
            intent.putExtra("ol_id", lessonId)
            intent.putExtra("ol_type", lessonType)
            intent.putExtra(PARAM_SUBJECT_ID, subjectId)
            intent.putExtra("quiz_status", postQuizStatus)
            intent.putExtra("class_name", className)
            intent.putExtra("lesson_timestamp", startTimestamp)
            intent.putExtra("class_duration", duration)
            intent.putExtra(PARAM_WEB_RTC_INFO, rtcInfo)
            intent.putExtra("live_lesson_class2smart_data",
                class2SmartData)
            intent.putExtra("create_ws_btn_state", createWsBtnState)
            return intent
        }

        fun instantiate(
            context: Context,
            meetingId: String,
            lessonId: String,
            lessonType: Int,
            postQuizStatus: Int,
            className: String,
            createWsBtnState: Int,
            class2SmartData: Class2SmartData?,
            startTimestamp: Long,
            duration: String,
            rtcInfo: WebRTCType,
            subjectId: String
        ) {
            val intent = instantiateIntent(
                context,
                meetingId,
                lessonId,
                lessonType,
                postQuizStatus,
                className,
                createWsBtnState,
                class2SmartData,
                startTimestamp,
                duration,
                rtcInfo,
                subjectId
            )
            context.startActivity(intent)
        }
    }

    /**
     * The liveLessonVM delegate calls this factory on first access, so inject(this) in onCreate
     * must come before any read of liveLessonVM.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    internal val liveLessonVM by viewModels<LiveLessonWowzaViewModel> { vmFactory }

    private lateinit var binding: ActivityLiveLessonWowzaBinding

    private lateinit var wowzaController: LiveLessonWowzaController
    /**
     * Set by startLiveLesson and cleared by stopLiveLesson. It keeps connect and stop from
     * repeating and gates refresh, pause, resume and destroy on the controller.
     */
    private var isLiveLessonConnected: Boolean = false

    /**
     * True only when both the teacher and the screen-share tracks are present (see updateVideoUI).
     * It gates the ENTER/EXIT_FULLSCREEN logs.
     */
    private var isLogFullScreenEligible: Boolean = false
    /**
     * Epoch millis of the last ZOOM_SCREEN log. 0 means nothing has been logged yet.
     */
    private var lastSentZoomScreenTrack: Long = 0
    private var leavePopUp: ClassPopUp? = null
    private var class2SmartDialog: Class2SmartDialogManager? = null

    private var loadingDialog: LoadingGbDialog? = null
    private var confirmDialog: Dialog? = null

    /**
     * Set in initData when the screen opens. Every attendance log uses it as its start time.
     */
    private var startJoinTime = 0L

    private var jobShowTopInfo: Job? = null
    private var jobOtherErrors: Job? = null
    internal var welcomeDialog:Dialog? = null
    private var jobFailedInfo: Job? = null
    private var jobStopSpotlightAudio: Job? = null

    /**
     * True only in the two-track layout. When false, updateVideoUI forces the chat expanded and
     * requestCollapse refuses to collapse it.
     */
    private var canCollapseChat = true

    /**
     * Blocks repeated load-more requests. The connected branch of onChatMessageStateChanged clears
     * it when the next chat state arrives.
     */
    private var isRequestingLoadMore: Boolean = false

    /**
     * Spotlight audio and chat voice messages use separate players, so one can play without
     * stopping the other. onDestroy releases both.
     */
    private var spotlightAudioPlayer:SpotlightAudioPlayer  = SpotlightAudioPlayer(this)
    private var audioChatPlayer: SpotlightAudioPlayer = SpotlightAudioPlayer(this)

    /**
     * Top red snackbars in stacking order. A snackbar's index sets its offset when it is added and
     * which snackbars shift when one is removed.
     */
    internal var listSnackbars = arrayListOf<LiveLessonTopInfo>()

    /**
     * Each animator is kept so that a new animation can cancel one still running on the same view
     * before starting from its current value.
     */
    private var chatExpandAnimator: ValueAnimator? = null
    private var animatorSpotlightMinimal: ValueAnimator? = null
    private var animatorFullSpotlight: ValueAnimator? = null

    /* Quiz type : 4 -> drag and drop, 5 -> fill in the blank, otherwise MCQ */
    private var quizType: Int = 0


    /**
     * Sizes the drag-drop board from the main video's bounds. For example, with a view height of
     * 1000, bottom 1800 and layoutBottomSide.bottom 2000: topboardMargin = 1800 - 600 = 1200 and
     * the board height = 800. With bottomMargin 20 and paddingBottom 10, anchorPoint = 600 - 20 -
     * 10 = 570, which gives a board rect of (left, 5, right, 570). Bounds that have not changed
     * return early.
     */
    private var dragDropBoardListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) {
                return@OnLayoutChangeListener
            }

            val topboardMargin = bottom - (view.height * 0.6).toInt()
            val heightDropzoneBoard = binding.layoutBottomSide.bottom - topboardMargin
            val dropZoneMargin = (view.height * 0.6).toInt()
            val anchorPoint = dropZoneMargin -
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) -
                    view.paddingBottom

            with(binding.layoutDragDrop){
                layoutParams = layoutParams.apply {
                    width = right
                    height = heightDropzoneBoard
                }
                setBoardViewParam(Rect(left, 5, right, anchorPoint))
            }


        }

    /** Layout change listener for the fill-in-the-blank board */

    private var blankBoardListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->


            val finalWidth = right - left - (24.dp(this) * 2)
            // finalWidth is the bounds width less twice 24.dp(this). If the bounds span 0 to 1080
            // and 24.dp(this) gives 72, the width is 936. The early return skips a layoutParams
            // write, and so another layout pass, when the width already matches.
            if (binding.layoutFillInBlankView.width == finalWidth) {
                return@OnLayoutChangeListener
            }

            val answerLayoutParams = binding.layoutFillInBlankView.layoutParams
            answerLayoutParams.width = finalWidth
            binding.layoutFillInBlankView.layoutParams = answerLayoutParams



        }

    /**
     * Adds a red info view above the others. A null or empty errorContent leaves the view's
     * default errorText.
     */
    internal fun addNewRedInfoSnackbar(
        infoType: LiveLessonTopInfo.InfoType,
        errorContent: String? = null
    ) {
        val infoView = LiveLessonTopInfo(this).apply {
            this.infoType = infoType
            if (!errorContent.isNullOrEmpty()) errorText = errorContent

            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        listSnackbars.add(infoView)
        binding.layoutWrapInfo.addView(infoView)

        // Multiplication binds first: size × -1 × topMargin, then + bottomMargin. With two
        // snackbars, topMargin 50 and bottomMargin 10, that gives -100 + 10 = -90.
        val marginDistance =
            listSnackbars.size * -1f *
                    ((binding.layoutWrapInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    ((binding.layoutWrapInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        listSnackbars.last().animate()
            .translationY(marginDistance)
    }

    /**
     * Dispatches on the quizType that initQuizData set. A null bubbleAmount awards 0. For fill in
     * the blank, the input is disabled first, so the answer cannot change while the result shows.
     */
    private fun checkAfterSubmitedAnswer(response: AnswerInClassQuiz) {
        when (quizType) {
            QUIZ_DRAG_DROP -> with(binding.layoutDragDrop) {
                response.correctAnswer?.let { setCorrectAnswer(it) }
                bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
                checkSubmitedAnswer()
            }
            QUIZ_FILL_IN_BLANK -> {
                binding.etFillInBlankAnswer.isEnabled = false
                with(binding.widgetFillInBlank) {
                    bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
                    showResultAfterSubmit(response.correct)
                }
            }
            else -> with(binding.widgetMcq) {
                response.correctAnswer?.let { setCorrectAnswer(it) }
                bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
                checkSubmitedAnswer()
            }
        }
    }

    /**
     * Logs attendance up to now before leaving. A null or empty generatedWsId asks the view model
     * to generate one, and that result comes back through onUiClass2SmartStateChanged. An existing
     * id posts the data at once and finishes.
     */
    private fun checkClass2SmartWorksheet(data: Class2SmartData) {
        val logTimestamp = System.currentTimeMillis()
        liveLessonVM.logAttendance(startJoinTime, logTimestamp)

        if (data.generatedWsId.isNullOrEmpty()) {
            liveLessonVM.requestGenerateWsClass2Smart(data)
        } else {
            class2SmartDialog?.dismiss()
            sendCreateWsEventBus(data)
        }
    }

    private fun closeHelpPage() {
        // Removes whatever fragment sits in the container, which is the help page from
        // showHelpPage. It does nothing when the container is empty.
        val containerFragment = supportFragmentManager.findFragmentById(binding.containerFragment.id)
        containerFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun collapseChatView() {
        val chatViewVerticalBias = (binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        // Cancelling first stops two animators from writing the bias in turn. Starting from the
        // current bias lets a half-finished expand reverse without a jump.
        chatExpandAnimator?.cancel()

        // Animates the barrier's vertical bias from its current value to 1 over 250 ms.
        // expandChatView is the mirror and animates toward 0.
        chatExpandAnimator = ValueAnimator
            .ofFloat(chatViewVerticalBias, 1f)
            .apply {
                duration = 250L
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { valueAnimator ->
                    val animatedBias = valueAnimator.animatedValue as Float
                    val params = binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = animatedBias
                    binding.barrierTeacherVideo.layoutParams = params
                }
                start()
            }
    }

    private fun expandChatView() {
        val layoutParams = binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams
        val bias = layoutParams.verticalBias
        chatExpandAnimator?.cancel()
        // Same animation as collapseChatView but toward 0. It writes the bias through the
        // companion helper instead of an inline listener.
        chatExpandAnimator = ValueAnimator.ofFloat(bias, 0f).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                updateChatExpandBias(
                    this@LiveLessonWowzaActivity,
                    it
                )
            }
            start()
        }
    }

    /**
     * When a Class2Smart pop-up is allowed, the confirmation dialog decides what happens next.
     * Otherwise attendance is logged and the end-class screen opens before finish().
     */
    private fun handleClassHasEnded() {
        if(
            liveLessonVM.class2SmartConfig.isClass2SmartPopUpEligible
        ) {
            showCreateWsConfirmationDialog()
        }else{
            setLogAttendance(navigateToEndClassScreen = true)
        }
    }

    // region: hide
    private fun hideAction() {
        binding.layoutAction.visibility = View.GONE
    }

    private fun hideAllQuiz() {
        // Hides the widget for the current quizType. Resetting quizType to 0 afterwards means
        // that, until the next quiz arrives, timer, times-up and result calls go to the MCQ
        // widget.
        when (quizType) {
            QUIZ_DRAG_ITEM -> hideDragDropQuiz()

            QUIZ_FILL_IN_THE_BLANK -> hideFillInTheBlank()

            else -> hideMcqQuiz()
        }
        quizType = 0
    }

    private fun hideDragDropQuiz() {
        // Removing dragDropBoardListener undoes the add in initializeDragAndDrop, so the board
        // stops resizing when the video's layout changes.
        hideTooltipDragDrop()
        binding.layoutMainVideo.removeOnLayoutChangeListener(dragDropBoardListener)
        binding.layoutDragDrop.run {
            clearDrawings()
            visibility = View.GONE
        }
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    internal fun hideFailedInfo() {
        // Cancelling the job first stops the pending 4-second auto-hide from running after the
        // snackbar is already gone.
        jobFailedInfo?.cancel()
        hideSnackbar(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
    }

    private fun hideFillInTheBlank() {
        // Mirrors initializeFillInTheBlank by removing blankBoardListener, then hides both the
        // input area and the widget.
        binding.layoutMainVideo.removeOnLayoutChangeListener(blankBoardListener)
        binding.layoutFillInBlankView.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun hideFullScreenTooltip() {
        binding.tooltipFullscreen.visibility = View.GONE
        binding.tooltipFullscreen1.visibility = View.GONE
        binding.tooltipFullscreen2.visibility = View.GONE
        // Hides all three tooltip views and reports the dismissal to the view model.
        liveLessonVM.dismissTooltipFullscreen()
    }

    private fun hideFullSizeSpotlight() {
        animatorFullSpotlight?.cancel()
        // Fades from the current alpha to 0 over 250 ms. updateFullSpotlightAlpha sets the
        // container GONE on the last frame.
        animatorFullSpotlight = ValueAnimator.ofFloat(binding.spotlightFullContainer.alpha, 0f)
            .apply {
                duration = 250
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener {
                    updateFullSpotlightAlpha(
                        this@LiveLessonWowzaActivity,
                        it
                    )
                }
                start()
            }
    }

    private fun hideMcqQuiz() {
        // Only closes the bottom side. The MCQ widget's own visibility is left as it is until the
        // next show* method sets the panel widgets.
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun hideMinimalSpotlight() {
        // Made VISIBLE first so the fade-out runs on a drawn view. updateMinimalSpotlightAlpha
        // turns it INVISIBLE at alpha 0.
        binding.spotlightChat.visibility = View.VISIBLE
        animatorSpotlightMinimal?.cancel()
        animatorSpotlightMinimal = ValueAnimator.ofFloat(binding.spotlightChat.alpha, 0f).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                updateMinimalSpotlightAlpha(
                    this@LiveLessonWowzaActivity,
                    it
                )
            }
            start()
        }
    }

    private fun hideNavBars() {
        // Returns without hiding anything when there is no insets controller. Otherwise both bar
        // types are hidden and come back only briefly on a swipe.
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }

    internal fun hideOtherErrorSnackbar() {
        jobOtherErrors?.cancel()
        hideSnackbar(LiveLessonTopInfo.InfoType.OTHERS)
    }

    private fun hideSnackbar(
        snackbarType: LiveLessonTopInfo.InfoType
    ) {
        // Only the first snackbar with the given type is hidden. The show methods keep at most one
        // of each type they add.
        listSnackbars.find { it.infoType == snackbarType }?.run {
            hideSnackbar(this)
        }
    }

    private fun hideSpotlightMessage() {
        // Fades both spotlight views and closes the bottom side. The audio is handled on its own
        // through stopSpotlightAudio.
        hideMinimalSpotlight()
        hideFullSizeSpotlight()
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun hideTooltipDragDrop() {
        // Reports the dismissal to the view model as well as hiding the view.
        binding.layoutTooltipDragDrop.visibility = View.GONE
        liveLessonVM.dismissTooltipDragDrop()
    }

    private fun hideTopInfo() {
        // Cancelling the job stops a pending delayed hide from showTopInfo. Translation 0 returns
        // the bar to its layout position.
        jobShowTopInfo?.cancel()
        binding.layoutTopInfo.animate().translationY(0f)
    }

    private fun hideTrafficLight() {
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun hideWaitingUI() {
        // Shows the main video surface again. It does not reconnect the stream, which only
        // startLiveLesson does.
        binding.layoutWaiting.visibility = View.GONE
        binding.surfaceMainVideo.visibility = View.VISIBLE
    }

    private fun initData() {
        // Copies the intent extras into the view model config. The rtcInfo cast needs the
        // webrtc_info extra to be present, because a missing extra makes the non-null cast throw.
        // hasPostQuiz is true only when quiz_status equals OL_QUIZ_POST_ACTIVE's ordinal.
        intent?.let { intent ->
            liveLessonVM.config = liveLessonVM.config.copy(
                rtcInfo = intent.getSerializableExtra(KEY_WEBRTC_INFO) as WebRTCType,
                meetingId = (intent.getStringExtra(KEY_OL_MEETING_ID) ?: ""),
                onlineLessonID = intent.getStringExtra(KEY_OL_ID).toString(),
                className = (intent.getStringExtra(KEY_CLASS_NAME) ?: ""),
                classDuration = (intent.getStringExtra(KEY_CLASS_DURATION) ?: ""),
                dateAndTime = intent.getLongExtra(KEY_LESSON_TIMESTAMP, 0L),
                subjectId = intent.getStringExtra(KEY_SUBJECT_ID) ?: "",
                hasPostQuiz = intent.getIntExtra(
                    KEY_ON_DEMAND_QUIZ_STATUS,
                    0
                ) == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
            )

            // createWsButtonState follows the 0/1/other mapping noted at TYPE_HAS_NOT_JOINED_YET.
            // The Class2Smart data may be null, and showCreateWsConfirmationDialog then returns
            // without showing anything.
            liveLessonVM.class2SmartConfig =
                liveLessonVM.class2SmartConfig.copy(
                    createWsButtonState =
                        when (intent.getIntExtra(KEY_CREATE_WS_BTN_STATE, 0)) {
                            TYPE_HAS_NOT_JOINED_YET
                            -> RecordedLessonCardWidget.WsButtonState.None
                            TYPE_ALREADY_JOIN -> RecordedLessonCardWidget.WsButtonState.Disable
                            else -> RecordedLessonCardWidget.WsButtonState.Active
                        },
                    class2SmartData = intent.getSerializableExtra(KEY_CLASS2SMART_DATA) as Class2SmartData?
                )
        }
        // The join time is taken after the config is filled. The joined event carries the lesson
        // id read just above, so it must stay after the config copy.
        startJoinTime = System.currentTimeMillis()
        liveLessonVM.startTimerAttendanceLogInterval()
        EventBus.getDefault().post(LiveLessonJoinedEvent(liveLessonVM.config.onlineLessonID))
    }

    // endregion

    private fun initEvent() {
        // Button Click
        binding.btnRefresh.setOnClickListener { onRefreshClick(this, it) }
        binding.btnHelp.setOnClickListener { onHelpClick(this, it) }
        binding.btnLeaveLesson.setOnClickListener { onLeaveLessonClick(this, it) }
        binding.btnChat.setOnClickListener { onChatToggleClick(this, it) }
        binding.layoutAction.setOnClickListener { onHideActionClick(this, it) }
        binding.layoutLiveLesson.setOnClickListener { onShowActionClick(this, it) }
        binding.txtDismissTopInfo.setOnClickListener { onHideTopInfoClick(this, it) }
        binding.newChatNoticeView.setOnClickListener { onOpenChatClick(this, it) }
        binding.layoutTooltipDragDrop.setOnClickListener { onHideTooltipDragDropClick(this, it) }

        binding.tooltipFullscreen.setOnClickListener { onFullscreenTooltipClick(this, it) }

        // Zoom is allowed only while neither the bottom panel nor the chat side is shown. Opening
        // either one resets the zoom.
        binding.layoutLiveLesson.onLayoutActionListener = object :
            LiveLessonLayout.OnLayoutAction {
            override fun onChildVisibilityChanged(bottomSideShow: Boolean, rightSideShow: Boolean) {
                if (bottomSideShow || rightSideShow) {
                    exitFullscreenZoomMode()
                } else {
                    enterFullscreenZoomMode()
                }
            }
        }

        // A tap on the zoomable video opens the action overlay. Zoom gestures report through
        // logZoomScreenTrack, which sends at most one log per 10 seconds.
        binding.zoomMainVideo.onZoomLayoutActionListener = object : ZoomableViewGroup.OnZoomLayoutAction {
            override fun onClick() {
                showAction()
            }

            override fun onLogZoomScreen() {
                logZoomScreenTrack()
            }
        }

        // onLogTouch returns true, so the full spotlight consumes every touch and none reach the
        // video beneath it.
        binding.spotlightFullContainer.setOnTouchListener { view, event -> onLogTouch(view, event) }

        // SPOTLIGHT
        val spotlightAction = object : MessageSpotlight.OnSpotlightAction {
            override fun readMore() {
                switchToFullSizeSpotlight()
            }

            override fun closeReadMore() {
                switchToMinimalSpotlight()
            }
        }

        // Both spotlight views share one listener. "Read more" from either switches to full size,
        // and closing it returns to the minimal view.
        binding.spotlightChat.listener = spotlightAction
        binding.spotlightChatFull.listener = spotlightAction

        // QUIZ
        binding.widgetMcq.callback = object : MCQWidget.OnMCQWidgetAction {
            // The MCQ and drag-drop widgets submit a list of ints. The fill-in-the-blank widget
            // submits a string through the overload below.
            override fun onSubmitAnswerAction(answer: ArrayList<Int>) {
                liveLessonVM.sendQuizAnswer(answer)
            }

        }

        binding.layoutDragDrop.callback = object : DragDropWidget.DragDropWidgetListener {
            override fun onSubmitClicked(answer: ArrayList<Int>) {
                liveLessonVM.sendQuizAnswer(answer)
            }
        }

        binding.widgetTrafficLight.callback = object :
            TrafficLightWidget.OnTrafficLightWidgetAction {
            // The selection is kept on the widget and saved through the view model.
            // onTrafficLightStateChanged restores it when the widget is set up again.
            override fun onSubmitAction(selectedState: TrafficLightWidget.TrafficLightButtonState) {
                binding.widgetTrafficLight.selectedLightState = selectedState
                liveLessonVM.saveTrafficLightAttempt(selectedState)
            }
        }

        binding.etFillInBlankAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled for any non-empty text. A lone space still counts as an
                // answer.
                binding.widgetFillInBlank.isSubmitEnabled = s.toString() != ""
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        binding.widgetFillInBlank.callback = object : FillInTheBlankWidget.OnFillInTheBlankListener {
            override fun onSubmitAnswer() {
                // The answer is lowercased with the default locale and has its newlines removed,
                // so "Paris\n" is sent as "paris".
                val answer = binding.etFillInBlankAnswer.text.toString().lowercase(Locale.getDefault())
                    .replace("\n", "")

                liveLessonVM.sendQuizAnswer(answer)
            }
        }

        // CHAT
        binding.layoutChat.onChatWidgetActionListener = object :
            LiveLessonChatWidget.OnChatWidgetAction {
            // Always accepts the expand. ENTER_FULLSCREEN is logged only in the two-track layout,
            // where canCollapseChat is also true.
            override fun requestExpand(): Boolean {
                expandChatView()
                if (isLogFullScreenEligible && canCollapseChat) {
                    logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.ENTER_FULLSCREEN)
                }
                return true
            }

            // Returning false refuses the collapse while the layout keeps the chat expanded.
            // EXIT_FULLSCREEN is logged only if the widget still reports itself expanded.
            override fun requestCollapse(): Boolean {
                // BLOCK ACTION
                if (!canCollapseChat) {
                    return false
                }

                collapseChatView()
                if (isLogFullScreenEligible) {
                    if (binding.layoutChat.isExpanded) {
                        logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.EXIT_FULLSCREEN)
                    }
                }
                return true
            }

            // Opening the chat clears the new-message notice. SHOW_CHAT is logged unless the full
            // spotlight is showing, since switchToFullSizeSpotlight opens the chat itself.
            override fun requestShow(): Boolean {
                binding.layoutLiveLesson.isRightSideShow = true
                binding.newChatNoticeView.isVisible = false
                if (binding.spotlightFullContainer.visibility == View.GONE) {
                    logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.SHOW_CHAT)
                }
                return true
            }

            // Hiding the chat while the full spotlight shows goes back to the minimal spotlight
            // instead of logging HIDE_CHAT.
            override fun requestHide(): Boolean {
                binding.layoutLiveLesson.isRightSideShow = false
                if (binding.spotlightFullContainer.isVisible) {
                    switchToMinimalSpotlight()
                } else {
                    logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.HIDE_CHAT)
                }
                return true
            }

            override fun requestSendMessage(message: String) {
                lifecycleScope.launch { liveLessonVM.requestSendMessage(message) }
            }

            override fun requestLoadMoreMessage() {
                // The flag is set before the pagination check. When the state is null or at its
                // last page, no request is sent, but the flag stays set until the next connected
                // chat state clears it.
                if (isRequestingLoadMore) return
                isRequestingLoadMore = true
                val chatMessageState =
                    liveLessonVM.chatMessageState.value
                if (chatMessageState != null && chatMessageState.isMaxPagination.not()) {
                    liveLessonVM.requestLoadMoreMessage()
                }
            }

            // Play, resume and seek each start listenAudioProgress so the widget's progress
            // updates while the clip plays. Pause only stops the player, and the loop ends once
            // the widget stops playing.
            override fun requestPauseAudioMessage() {
                pauseAudioMessage()
            }

            override fun requestResumeAudioMessage() {
                resumeAudioMessage()
                listenAudioProgress()
            }

            override fun requestSeekToAudioMessage(seekTo: Float) {
                seekToAudioMessage(seekTo)
                listenAudioProgress()
            }

            override fun requestPlayAudioMessage(audioUri: String) {
                playAudioMessage(audioUri)
                listenAudioProgress()
            }

            override fun requestOpenUrl(url: String) {
                redirectToUrl(url)
            }
        }

        // OBSERVE STATE
        liveLessonVM.chatMessageState.observe(
            this,
            Observer { onChatMessageStateChanged(this, it) }
        )
        // Each observer passes the activity and the new state to a handler below. They are all
        // tied to this activity's lifecycle.
        liveLessonVM.uiState.observe(this, Observer { onUiStateChanged(this, it) })

        // Starts false and is shared by every quiz-state emission. It records whether the current
        // quiz's result (a submitted or an earlier answer) has already been rendered, so each
        // result is shown once.
        val isInitialLoad = Ref.BooleanRef()
        liveLessonVM.inClassQuizState.observe(
            this,
            Observer { onInClassQuizStateChanged(this, isInitialLoad, it) }
        )

        liveLessonVM.trafficLightState.observe(
            this,
            Observer { onTrafficLightStateChanged(this, it) }
        )
        liveLessonVM.spotlightState.observe(
            this,
            Observer { onSpotlightMsgStateChanged(this, it) }
        )
        liveLessonVM.uiClass2SmartState.observe(
            this,
            Observer { onUiClass2SmartStateChanged(this, it) }
        )

        // OBSERVE STATE
        liveLessonVM.errorState.observe(this, Observer { onErrorStateChanged(this, it) })

        // OBSERVE WEBRTC
        wowzaController.onWowzaControllerActionListener = object :
            LiveLessonWowzaController.OnWowzaControllerAction {
            // rtt is shown as "(N ms)". The state chooses both the connection icon and its label:
            // Strong, Fair or Weak.
            override fun onPing(state: NetworkConnectionPing.NetworkConnectionState, rtt: Int) {
                binding.tvPing.text = "($rtt ms)"
                binding.tvConnectionNote.text = when (state) {
                    NetworkConnectionPing.NetworkConnectionState.STRONG -> {
                        binding.ivLogoConnection.setImageResource(R.drawable.gc_ic_connection_strong)
                        "Strong"
                    }
                    NetworkConnectionPing.NetworkConnectionState.FAIR -> {
                        binding.ivLogoConnection.setImageResource(R.drawable.gc_ic_connection_fair)
                        "Fair"
                    }
                    NetworkConnectionPing.NetworkConnectionState.WEAK -> {
                        binding.ivLogoConnection.setImageResource(R.drawable.gc_ic_connection_weak)
                        "Weak"
                    }
                }
            }

            // The controller decides when the connection counts as weak. The snackbar stays until
            // onHideWeakConnectionSnackbar or its dismiss button.
            override fun onShowWeakConnectionSnackbar() {
                showWeakConnectionInfo()
            }

            override fun onHideWeakConnectionSnackbar() {
                hideSnackbar(LiveLessonTopInfo.InfoType.WEAK_CONNECTION)
            }

            override fun onVideoTrackChanged(
                teacherVideoTrack: VideoTrack?,
                shareScreenVideoTrack: VideoTrack?
            ) {
                // Moves the tracks between the main surface and the small teacher surface, and
                // sets the chat layout for that track combination.
                updateVideoUI(teacherVideoTrack, shareScreenVideoTrack)
            }

            override fun onTeacherVideoRemoved(oldTeacherVideoTrack: VideoTrack) {
                // The old track is detached from both surfaces, because updateVideoUI may have put
                // it on either one.
                oldTeacherVideoTrack.removeSink(binding.surfaceMainVideo)
                oldTeacherVideoTrack.removeSink(binding.surfaceTeacher1)
            }

            override fun onShareScreenVideoRemoved(oldShareScreenVideoTrack: VideoTrack) {
                oldShareScreenVideoTrack.removeSink(binding.surfaceMainVideo)
                oldShareScreenVideoTrack.removeSink(binding.surfaceTeacher1)
            }

            override fun onStudentMicConnected() {
            }

            override fun onStudentMicFailed() {
            }

            override fun onStudentMicClosed() {
            }
        }
    }

    private fun onOpenChatClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerOpenChat()
    }

    private fun onShowActionClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.showAction()
    }

    private fun onHideActionClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.hideAction()
    }

    private fun onHideTopInfoClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.hideTopInfo()
    }

    private fun onFullscreenTooltipClick(activity: LiveLessonWowzaActivity, view: View) {
        if (activity.binding.tooltipFullscreen1.visibility == View.VISIBLE) {
            activity.binding.tooltipFullscreen1.visibility = View.GONE
            activity.binding.tooltipFullscreen2.visibility = View.VISIBLE
        } else {
            activity.hideFullScreenTooltip()
        }
    }

    private fun onHideTooltipDragDropClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.hideTooltipDragDrop()
    }

    private fun onRefreshClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerRefresh()
    }

    private fun onHelpClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerHelp()
    }

    private fun onLeaveLessonClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerLeaveLesson()
    }

    private fun onChatToggleClick(activity: LiveLessonWowzaActivity, view: View) {
        // Toggles on the chat widget's current visibility. Both branches also close the action
        // overlay.
        if (activity.binding.layoutChat.isVisible) {
            activity.triggerCloseChat()
        } else {
            activity.triggerOpenChat()
        }
    }

    /**
     * Every emission re-applies each flag. A null state hides the waiting UI and dismisses the
     * welcome dialog. showWaitingUI also stops the stream.
     */
    private fun onUiStateChanged(activity: LiveLessonWowzaActivity, uiState: LiveLessonWowzaViewModel.UiState?) {
        if (uiState?.isWaitingUiVisible == true) {
            activity.showWaitingUI()
        } else {
            activity.hideWaitingUI()
        }
        if (uiState?.isWelcomeDialogVisible == true) {
            activity.showWelcomeDialog()
        } else {
            activity.welcomeDialog?.dismiss()
        }
        if (uiState?.isEndedDialogVisible == true) {
            activity.handleClassHasEnded()
        }
        // The fullscreen tooltip appears only once neither the waiting screen nor the welcome
        // dialog is up, so it does not sit under them.
        if (uiState?.isFullscreenTooltip == true && !uiState.isWaitingUiVisible && !uiState.isWelcomeDialogVisible) {
            activity.showFullScreenTooltip()
        }
    }

    private fun onInClassQuizStateChanged(
        activity: LiveLessonWowzaActivity, hasSubmitAnswer: Ref.BooleanRef, inClassQuizState: LiveLessonWowzaViewModel.InClassQuizState,
    ) {
        // event receive quiz
        if (inClassQuizState.quizData != null) {
            // A quiz is set up only while its timer has not started, which keeps later emissions
            // for the same quiz from rebuilding it. Example: emission 1 has a questionId with the
            // timer off, so the quiz is built and the flag cleared. Emission 2 has the timer on
            // with 30 left, so only the timer updates. Emission 3 brings the response, which
            // renders once and sets the flag. A repeat of emission 3 is skipped.
            if (inClassQuizState.quizData?.questionId?.isNotEmpty() == true && !inClassQuizState.isTimerOn && !inClassQuizState.isTimesUp) {
                activity.initQuizData(inClassQuizState)
                hasSubmitAnswer.element = false
            }
        }

        // handle check result when submit
        if (inClassQuizState.responseAnswerQuizData != null && !hasSubmitAnswer.element) {
            inClassQuizState.responseAnswerQuizData?.let { activity.checkAfterSubmitedAnswer(it) }
            hasSubmitAnswer.element = true
        }

        // Only when there is neither a question nor a response is every quiz widget hidden.
        if (inClassQuizState.quizData == null && inClassQuizState.responseAnswerQuizData == null) {
            activity.hideAllQuiz()
        }

        // This parses as (remainingTime >= 0 && isTimerOn) || isTimesUp. A times-up state updates
        // the timer even when remainingTime is negative.
        if (inClassQuizState.remainingTime >= 0 && inClassQuizState.isTimerOn || inClassQuizState.isTimesUp) {
            activity.updateQuizTimer(inClassQuizState.remainingTime)
        }
        // Times-up locks the widgets only when no answer response has arrived. A student who
        // already submitted keeps the result view.
        if (inClassQuizState.isTimesUp && inClassQuizState.responseAnswerQuizData == null) {
            activity.quizTimesUp()
        }
        if (inClassQuizState.responseAlreadyAnswered != null && !hasSubmitAnswer.element) {
            inClassQuizState.responseAlreadyAnswered?.let {
                activity.showUiQuizHasAnswered(it)
            }
            hasSubmitAnswer.element = true
        }
    }

    /**
     * Every emission that carries new data with the timer off sets up and shows the widget again.
     * A null poll with no selection hides the bottom panel. The timer condition matches the quiz
     * handler's.
     */
    private fun onTrafficLightStateChanged(activity: LiveLessonWowzaActivity, trafficLightState: LiveLessonWowzaViewModel.TrafficLightState) {
        // launch traffic light
        if (trafficLightState.newTrafficLightData != null && !trafficLightState.isTimerOn) {
            activity.initTrafficLightData(trafficLightState)
            activity.showTrafficLight()
        }
        // handle submit traffic light
        if (trafficLightState.newTrafficLightData == null && trafficLightState.selectedLightState == null) {
            activity.hideTrafficLight()
        }

        if ((trafficLightState.remainingTime >= 0 && trafficLightState.isTimerOn) || trafficLightState.isTimesUp) {
            activity.binding.widgetTrafficLight.remainingTime = trafficLightState.remainingTime
        }
    }

    private fun onSpotlightMsgStateChanged(
        activity: LiveLessonWowzaActivity, state: LiveLessonWowzaViewModel.SpotlightMsgState,
    ) {
        // Content type "text" shows the message in the bottom spotlight. Any other type treats
        // content as an audio stream URL. When showing ends, the text is hidden at once and the
        // audio is stopped five seconds later.
        if (state.showing) {
            if (state.contentType == "text") {
                activity.initSpotlightData(state.name, state.content)
                activity.showSpotlightMessage()
            } else {
                activity.playSpotlightAudio(state.content)
            }
        } else {
            activity.hideSpotlightMessage()
            activity.stopSpotlightAudio()
        }
    }

    private fun onChatMessageStateChanged(
        activity: LiveLessonWowzaActivity, state: LiveLessonWowzaViewModel.ChatMessageState,
    ) {
        val messages = state.messagesData
        // While connected, the chat input shows, the disabled-chat note is removed and the message
        // list is refreshed, which also ends a pending load-more.
        if (state.isConnected) {
            activity.binding.layoutChat.isInputVisible = true
            activity.binding.layoutChat.removeChatDisabledInfoMessage()
            activity.binding.layoutChat.updateData(messages, state.isMaxPagination)

            activity.isRequestingLoadMore = false
            // The mute flag is compared before it is reassigned on the last line. An emission that
            // only toggles mute therefore shows no new-message notice, and neither does an empty
            // list.
            if (state.isMuted == activity.binding.layoutChat.isMuted && messages.isNotEmpty()) {
                if (!activity.binding.layoutChat.isVisible) {
                    activity.binding.newChatNoticeView.visibility = View.VISIBLE
                }
            }
        } else {
            activity.binding.layoutChat.isInputVisible = false
            activity.binding.layoutChat.addChatDisabledInfoMessage()
        }
        activity.binding.layoutChat.isMuted = state.isMuted
    }

    private fun onUiClass2SmartStateChanged(
        activity: LiveLessonWowzaActivity, state: LiveLessonWowzaViewModel.UiClass2SmartState,
    ) {
        // The `?: return` exits the whole handler. A success or a recommender error with null data
        // skips every check after it.
        if (state.isFinishLoading) {
            activity.class2SmartDialog?.dismiss()
        }
        if (state.isSucceed) {
            activity.sendCreateWsEventBus(state.data ?: return)
        }
        if (state.isGeneralError != null) {
            activity.showOtherErrorSnackbar(state.isGeneralError)
        }
        if (state.isRecsysError) {
            activity.showFailedCreateWsDialog(state.data ?: return)
        }
    }

    private fun onErrorStateChanged(activity: LiveLessonWowzaActivity, errorState: LiveLessonWowzaViewModel.ErrorState) {
        // sendMessageError is three-valued. true shows the failed info, false clears it, and null
        // changes nothing.
        if (errorState.sendMessageError == true) {
            activity.showFailedInfo()
            activity.binding.layoutChat.notifyFailedSendMessage()
        } else if (errorState.sendMessageError == false) {
            activity.hideFailedInfo()
            activity.binding.layoutChat.notifySuccessSendMessage()
        }
    }

    /**
     * Consumes every touch on the full spotlight container. It only writes a debug log.
     */
    private fun onLogTouch(view: View, motionEvent: MotionEvent): Boolean {
        Timber.d("")
        return true
    }

    private fun initQuizData(data: LiveLessonWowzaViewModel.InClassQuizState) {
        // A null mcqType gives 0 and takes the MCQ path, where initializeMCQ falls back to
        // NORMAL_MCQ. Types 4 and 5 choose drag-drop and fill in the blank.
        quizType = data.quizData?.mcqType ?: 0
        when (quizType) {
            QUIZ_DRAG_DROP -> {
                initializeDragAndDrop()
            }
            QUIZ_FILL_IN_BLANK -> {
                initializeFillInTheBlank()
            }
            else -> {
                initializeMCQ()
            }
        }
    }

    private fun initSpotlightData(sender: String, content: String) {
        // Both spotlight views get the same sender and content, so switching between minimal and
        // full size needs no new data.
        binding.spotlightChat.name = sender
        binding.spotlightChat.content = content
        binding.spotlightChatFull.name = sender
        binding.spotlightChatFull.content = content
    }

    private fun initTrafficLightData(data: LiveLessonWowzaViewModel.TrafficLightState) {
        // The widget is reset first, then an earlier selection from the state is restored.
        binding.widgetTrafficLight.initializeTrafficLightWidget()
        data.selectedLightState?.let {
            binding.widgetTrafficLight.selectedLightState = it
        }
    }

    private fun initView() {
        with(binding) {
            txtDismissTopInfo.paintFlags = txtDismissTopInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Reads the config that initData filled, so initView must run after initData.
            txtTitleLesson.text = liveLessonVM.config.className
            zoomMainVideo.isZoomable = false

            // The main surface is set as a media overlay, so it draws above the other video
            // surfaces. All surfaces fit the frame without cropping and without mirroring.
            surfaceMainVideo.apply {
                setMirror(false)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                setZOrderMediaOverlay(true)
            }

            surfaceTeacher1.apply {
                setMirror(false)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            }
            surfaceTeacher2.apply {
                setMirror(false)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            }
            // With no tracks yet, this leaves the chat in toggle mode, forced expanded, and not
            // eligible for fullscreen logging.
            updateVideoUI(null, null)

            // The two spotlight views are the same widget type. showMode alone makes one minimal
            // and the other full size.
            spotlightChat.showMode = MessageSpotlight.ShowMode.MINIMAL
            spotlightChatFull.showMode = MessageSpotlight.ShowMode.FULL_SIZE
        }
    }

    private fun initializeDragAndDrop() {
        // The listener resizes the board on later layout changes of the main video.
        // hideDragDropQuiz removes it again.
        binding.layoutMainVideo.addOnLayoutChangeListener(dragDropBoardListener)
        binding.layoutDragDrop.initDragAndDropToolbarWidget()

        showDragDropQuiz()
    }

    private fun initializeFillInTheBlank() {
        // The answer field is reset before the widget is set up and shown, so text from an earlier
        // quiz does not carry over.
        setEditTextBlankAnswerListener()
        binding.widgetFillInBlank.initFillInTheBlank()
        binding.layoutMainVideo.addOnLayoutChangeListener(blankBoardListener)

        showFillInTheBlank()
    }

    private fun listenAudioProgress() {
        // Polls the chat player every 500 ms and converts milliseconds to seconds. For example,
        // position 12500 and duration 30000 report 12.5 played and 17.5 left. The duration is read
        // once. The loop ends when the widget stops playing, the position passes the duration, or
        // the player is released.
        lifecycleScope.launch {
            var audioPosition = audioChatPlayer.currentPosition / 1000f
            val audioDuration = audioChatPlayer.duration / 1000f

            while (binding.layoutChat.isPlayingAudio && audioPosition <= audioDuration && !audioChatPlayer.isReleased) {
                binding.layoutChat.updateAudioMessageData(
                    audioPosition,
                    audioDuration - audioPosition
                )
                delay(500)
                audioPosition = audioChatPlayer.currentPosition / 1000f
            }
        }
    }

    private fun logZoomScreenTrack() {
        // Example: with the last log at 0, a zoom logs and records the time. Another zoom 4 s
        // later returns early. One 12 s after the first logs again and moves the timestamp
        // forward.
        val currentTime = System.currentTimeMillis()
        // Log always greater than 10 seconds
        if (currentTime - lastSentZoomScreenTrack < 10000 && lastSentZoomScreenTrack > 0) {
            return
        }

        if (lastSentZoomScreenTrack == 0L || (currentTime - lastSentZoomScreenTrack) >= 10000) {
            lastSentZoomScreenTrack = System.currentTimeMillis()
        }

        liveLessonVM.logScreenActivityTrack(LiveLessonWowzaViewModel.TrackerType.ZOOM_SCREEN)
    }

    private fun logFullScreenTrack(statusFullScreen: LiveLessonWowzaViewModel.TrackerType) {
        liveLessonVM.logScreenActivityTrack(statusFullScreen)
    }

    private fun playSpotlightAudio(streamUrl: String) {
        // Cancels a stop that stopSpotlightAudio scheduled for an earlier message, so the new clip
        // is not cut off five seconds in.
        jobStopSpotlightAudio?.cancel()
        spotlightAudioPlayer.play(streamUrl)
    }

    private fun playAudioMessage(streamUrl: String) {
        audioChatPlayer.play(streamUrl)
        // When the clip completes, the chat widget is reset with the player's duration.
        audioChatPlayer.onCompleteListener {
            resetAudioMessageUi(audioChatPlayer.duration)
        }
    }

    private fun resumeAudioMessage() {
        audioChatPlayer.resume()
    }

    private fun seekToAudioMessage(seekToSeconds: Float) {
        audioChatPlayer.seekTo(seekToSeconds)
    }

    private fun pauseAudioMessage() {
        audioChatPlayer.pause()
    }

    private fun resetAudioMessageUi(audioDuration: Int) {
        binding.layoutChat.resetAudioMessageAfterCompleteUi(audioDuration)
    }
 // </editor-fold>

    // <editor-fold desc="CLASS2Smartboard">
    private fun sendCreateWsEventBus(class2smartWsData: Class2SmartData) {
        // Posts the worksheet data for another screen, clears the view model's Class2Smart state
        // and then closes this screen.
        EventBus.getDefault().post(class2smartWsData)
        liveLessonVM.clearClass2SmartState()
        finish()
    }
    // </editor-fold>

    // <editor-fold desc="MCQ">
    private fun setEditTextBlankAnswerListener() {
        // Resets the field for each fill-in-the-blank quiz: empty, unfocused, enabled, with the
        // HTML hint and the answer filter. From API 24 on, fromHtml takes a mode flag. Older
        // versions use the one-argument form.
        binding.etFillInBlankAnswer.apply {
            this.text.clear()
            this.clearFocus()
            this.isEnabled = true
            val hintText = this.resources.getString(R.string.gc_enter_your_answer_here)
            this.hint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(hintText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(hintText)
            }
            this.filters = arrayOf(BlankAnswerInputFilter())
        }

    }

    private fun quizTimesUp() {
        // Dispatches on quizType like the timer and result methods. The fill-in-the-blank input is
        // disabled, so no answer can be typed after time runs out.
        when (quizType) {
            QUIZ_DRAG_DROP -> binding.layoutDragDrop.makeTimesUp()
            QUIZ_FILL_IN_BLANK -> {
                binding.etFillInBlankAnswer.isEnabled = false
                binding.widgetFillInBlank.makeTimesUp()
            }
            else -> binding.widgetMcq.makeTimesUp()
        }
    }
    // </editor-fold>

    // <editor-fold desc="EXIT/LEAVE">
    internal fun leaveClass() {
        setLogAttendance(false)
    }

    private fun setLogAttendance(navigateToEndClassScreen: Boolean) {
        // Logs attendance from startJoinTime to now and shows the loading dialog for 2.5 s before
        // closing. The end-class screen opens only when asked. Because this runs in
        // lifecycleScope, destroying the activity during the delay cancels the remaining steps.
        lifecycleScope.launch {
            val endJoinTime = System.currentTimeMillis()
            liveLessonVM.logAttendance(startJoinTime, endJoinTime)

            showLoadingDialog()
            delay(2500)

            loadingDialog?.dismiss()
            if (navigateToEndClassScreen) {
                redirectToEndLiveLessonScreen()
            }

            finish()
        }
    }
    // </editor-fold>

    // <editor-fold desc="Show LeavePopUp">
    private fun showFailedCreateWsDialog(class2SmartData: Class2SmartData) {
        // The state is cleared immediately after the error dialog shows, not when the user acts.
        class2SmartDialog?.showClassToSmartError(class2SmartData.topicsName) {
            // The error dialog's action opens the worksheet-creation page for this user and
            // subject, then closes the screen. If class2SmartDialog is null, nothing shows, but
            // the state below is still cleared.
            EventBus.getDefault().post(
                OpenCreateWsPageClass2Smart(liveLessonVM.config.userId, liveLessonVM.config.subjectId)
            )
            finish()
        }
        liveLessonVM.clearClass2SmartState()
    }

    private fun showCreateWsConfirmationDialog() {
        // Returns without any dialog when there is no Class2Smart data. handleClassHasEnded has
        // already chosen this path, so the class-ended flow then stops here.
        val class2smartWsData = liveLessonVM.class2SmartConfig.class2SmartData ?: return
        // Kept in a field so a recommender error can show the error dialog through it.
        class2SmartDialog = Class2SmartDialogManager(this)

        // Any earlier leave pop-up is dismissed first, so only one is on screen. Primary checks
        // the worksheet. Secondary logs attendance and closes without the end-class screen.
        leavePopUp?.dismiss()
        val popUp = ClassPopUp(this).apply {
            this.className =
                    "${LiveLessonUtils.getLevelName(liveLessonVM.config.levelId, true)} ${liveLessonVM.config.className}"
            this.type = ClassPopUp.LeaveType.ClassEndedC2S
            setOnPopUpPrimaryButtonAction {
                checkClass2SmartWorksheet(class2smartWsData)
            }
            setOnPopUpSecondaryButtonAction {
                setLogAttendance(false)
            }
        }
        leavePopUp = popUp
        popUp.show()
    }

    private fun showDragDropQuiz() {
        // Shows only the drag-drop board among the bottom-panel widgets. The tooltip shows only
        // when the current UI state asks for it.
        binding.layoutDragDrop.visibility = View.VISIBLE
        binding.widgetMcq.visibility = View.GONE
        binding.spotlightChat.visibility = View.GONE
        binding.widgetTrafficLight.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE

        binding.layoutLiveLesson.isBottomSideShow = true

        val uiState: LiveLessonWowzaViewModel.UiState? = liveLessonVM.uiState.value
        if (uiState != null && uiState.isDragDropTooltip == true) showTooltipDragDrop()
    }

    private fun showFailedInfo() {
        // Show only one failed-message info at a time
        if (listSnackbars.any { e -> e.infoType == LiveLessonTopInfo.InfoType.FAILED_SEND_MSG }) return

        jobFailedInfo = lifecycleScope.launch {
            addNewRedInfoSnackbar(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
            val failedInfo = listSnackbars.last()

            // Checks that the last snackbar is the one just added before attaching the close
            // callback to it.
            if (failedInfo.infoType == LiveLessonTopInfo.InfoType.FAILED_SEND_MSG) {
                failedInfo.callback = object : LiveLessonTopInfo.Callback {
                    override fun onDismissButtonAction() {}

                    override fun onCloseButtonAction() {
                        hideFailedInfo()
                    }
                }
            }

            delay(4000)
            hideFailedInfo()
        }
    }

    private fun showAction() {
        // The top info bar is hidden first, so it does not overlap the action overlay.
        hideTopInfo()
        binding.layoutAction.visibility = View.VISIBLE
    }

    private fun initializeMCQ() {
        // quizType is 1-based here: 1 selects MCQType.values()[0]. A quizType of 0, the field's
        // default, or one above the enum count falls back to NORMAL_MCQ.
        val mcqType = MCQWidget.MCQType.values().getOrNull(quizType -1) ?: MCQWidget.MCQType.NORMAL_MCQ
        // NORMAL_MCQ labels its options with MCQ_OPTION_1234. Every other MCQ type uses
        // MCQ_OPTION_ABCD.
        binding.widgetMcq.initMcqWidget(
            mcqType,
            when (mcqType) {
                MCQWidget.MCQType.NORMAL_MCQ -> MCQWidget.MCQ_OPTION_1234
                else -> MCQWidget.MCQ_OPTION_ABCD
            }
        )
        showMcqQuiz()
    }

    private fun redirectToUrl(url: String) {
        try {
            val uri = if (url.startsWith("https") || url.startsWith("http")) {
                url
            } else { "http://$url"}
            val defaultBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(defaultBrowser)
        } catch (e: Exception) {
            Timber.e("")
        }
    }

    private fun redirectToEndLiveLessonScreen() {
        // Passes the config values to the end-class screen. This does not finish the activity;
        // setLogAttendance finishes it right after.
        val config = liveLessonVM.config

        EndLiveClassScreenActivity.instantiate(
            this,
            config.hasPostQuiz,
            config.onlineLessonID,
            config.className,
            config.subjectId,
            config.levelId
        )
    }
    // </editor-fold>

    private fun showMinimalSpotlight(){
        // Made VISIBLE before fading in from its current alpha, so a fade-out stopped halfway
        // reverses without a jump.
        binding.spotlightChat.visibility = View.VISIBLE
        animatorSpotlightMinimal?.cancel()

        animatorSpotlightMinimal = ValueAnimator.ofFloat(binding.spotlightChat.alpha, 1f)
            .apply {
                duration = 250L
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.spotlightChat.alpha = value
                }
            }

        animatorSpotlightMinimal?.start()

    }

    private fun showFullSizeSpotlight(){
        // Same fade-in as the minimal spotlight, on the full container. hideFullSizeSpotlight sets
        // it GONE again at alpha 0.
        binding.spotlightFullContainer.visibility = View.VISIBLE
        animatorFullSpotlight?.cancel()
        animatorFullSpotlight = ValueAnimator.ofFloat(binding.spotlightFullContainer.alpha, 1f)
            .apply {
                duration = 250L
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.spotlightFullContainer.alpha = value
                }
            }

        animatorFullSpotlight?.start()
    }

    private fun showHelpPage() {

        // Replaces the container's content with a web page fragment tagged "WEBVIEW_HELP". Its
        // close button calls closeHelpPage to remove it.
        supportFragmentManager.beginTransaction().replace(binding.containerFragment.id, GBWebViewFragment.newInstance(
            "https://helpdesk.example/servicedesk/customer/portal/1/topic/d1524aeb-ebb3-47bc-b088-3e52d7a47965",
            "Help"
        ).apply {
            onWebActionListener = object : GBWebViewFragment.OnWebAction{
                override fun onCloseClicked() {
                    closeHelpPage()
                }
            }
        },"WEBVIEW_HELP").commit()

    }

    private fun showOtherErrorSnackbar(error: ExceptionGB){
        // Kept in jobOtherErrors so that hideOtherErrorSnackbar can cancel the running action
        // before it removes the OTHERS snackbar.
        jobOtherErrors = lifecycleScope.launch {
            showOtherErrorSnackbarAction(error)
        }
    }

    private fun showTrafficLight() {
        // Shows only the traffic-light widget among the bottom-panel widgets and opens the bottom
        // side.
        binding.run {
            widgetMcq.visibility = View.GONE
            spotlightChat.visibility = View.GONE
            widgetTrafficLight.visibility = View.VISIBLE
            layoutDragDrop.visibility = View.GONE
            widgetFillInBlank.visibility = View.GONE
            layoutLiveLesson.isBottomSideShow = true
        }
    }

    private fun showMcqQuiz() {
        binding.run {
            widgetMcq.visibility = View.VISIBLE
            spotlightChat.visibility = View.GONE
            widgetTrafficLight.visibility = View.GONE
            layoutDragDrop.visibility = View.GONE
            widgetFillInBlank.visibility = View.GONE
            layoutLiveLesson.isBottomSideShow = true
        }
    }

    private fun showUiQuizHasAnswered(checkDuplicateAnswer: CheckDuplicateAnswerItem) {
        // Used when the server reports an earlier answer. Bubbles are always set (0 when null),
        // but the submitted-answer view is drawn only when correct is not null.
        when(quizType){
            QUIZ_DRAG_DROP ->{
                binding.layoutDragDrop.run {
                    bubbleAwarded = checkDuplicateAnswer.bubbleAmount?.toInt() ?: 0
                    checkDuplicateAnswer.correct?.let { showStudentAlreadySubmittedAnswer(it) }
                }
            }
            QUIZ_FILL_IN_BLANK ->{
                binding.run {
                    etFillInBlankAnswer.isEnabled = false
                    widgetFillInBlank.run {
                        bubbleAwarded = checkDuplicateAnswer.bubbleAmount?.toInt() ?: 0
                        checkDuplicateAnswer.correct?.let { showStudentAlreadySubmittedAnswer(it) }
                    }
                }
            }
            else ->{
                binding.widgetMcq.run {
                    bubbleAwarded = checkDuplicateAnswer.bubbleAmount?.toInt() ?: 0
                    checkDuplicateAnswer.correct?.let { showStudentAlreadySubmittedAnswer(it) }
                }
            }
        }
    }

    private fun showFillInTheBlank() {
        // Shows both the answer input area and the widget, and hides the other bottom-panel
        // widgets.
        binding.run {
            layoutFillInBlankView.visibility = View.VISIBLE
            widgetFillInBlank.visibility = View.VISIBLE
            layoutDragDrop.visibility = View.GONE
            widgetMcq.visibility = View.GONE
            spotlightChat.visibility = View.GONE
            widgetTrafficLight.visibility = View.GONE
            layoutLiveLesson.isBottomSideShow = true
        }
    }

    private fun showLoadingDialog() {
        // The loading dialog is created on first use and reused after that.
        if (loadingDialog == null) loadingDialog = LoadingGbDialog(this)
        loadingDialog?.show()
    }



    @Suppress("MemberVisibilityCanBePrivate")

    private fun showSpotlightMessage() {
        // Shows the minimal spotlight in the bottom panel and fades out the full-size one, which
        // is the state that switchToMinimalSpotlight returns to.
        binding.run {

            widgetMcq.visibility = View.GONE
            spotlightChat.visibility = View.VISIBLE
            widgetTrafficLight.visibility = View.GONE
            layoutDragDrop.visibility = View.GONE
            widgetFillInBlank.visibility = View.GONE
            layoutLiveLesson.isBottomSideShow = true
            showMinimalSpotlight()
            hideFullSizeSpotlight()
        }

    }

    private fun showFullScreenTooltip() {
        binding.run {

            // Shows the first tooltip page. onFullscreenTooltipClick moves to page two, then hides
            // all of them.
            tooltipFullscreen.visibility = View.VISIBLE
            tooltipFullscreen1.visibility = View.VISIBLE
            tooltipFullscreen2.visibility = View.GONE
        }

    }

    private fun showTooltipDragDrop(){
        // The action overlay is closed, so it does not cover the tooltip.
        binding.layoutTooltipDragDrop.visibility = View.VISIBLE
        hideAction()
    }

    @Suppress("MemberVisibilityCanBePrivate")

    private fun showTopInfo(text: String, delay: Long){
        // Slides the bar by toY = -topMargin + bottomMargin, then after `delay` ms slides it back
        // to 0. For example, a topMargin of -60 and a bottomMargin of 16 give 76.
        jobShowTopInfo = lifecycleScope.launch {
            val canvasHeight = binding.layoutTopInfo.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }.times(-1).toFloat()

            val toY = canvasHeight + (binding.layoutTopInfo.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            })

            binding.txtTopInfo.text = text
            binding.layoutTopInfo.animate().translationY(toY)
            delay(delay)
            hideTopInfo()
        }
    }

    private fun showWeakConnectionInfo() {
        // Only one weak-connection snackbar shows at a time. It has no timer and stays until the
        // controller reports a better connection or the user dismisses it.
        if (listSnackbars.any { it.infoType == LiveLessonTopInfo.InfoType.WEAK_CONNECTION }) {
            return
        }

        addNewRedInfoSnackbar(LiveLessonTopInfo.InfoType.WEAK_CONNECTION)

        val lastInfo = listSnackbars.last()
        if (lastInfo.infoType == LiveLessonTopInfo.InfoType.WEAK_CONNECTION) {
            lastInfo.callback = object : LiveLessonTopInfo.Callback {
                override fun onCloseButtonAction() {

                }

                override fun onDismissButtonAction() {
                    hideSnackbar(lastInfo)
                }
            }
        }
    }

    private fun triggerLeaveLesson() {
        // The overlay is closed even while finishing. The pop-up itself is skipped then, so no
        // dialog opens on a closing window.
        hideAction()

        if (isFinishing) {
            return
        }

        leavePopUp?.dismiss()
        // Any earlier pop-up is dismissed first. Only the primary button is wired, and it logs
        // attendance and leaves without the end-class screen.
        leavePopUp = ClassPopUp(this).apply {
            setOnPopUpPrimaryButtonAction { leaveClass() }
        }

        leavePopUp?.show()

    }

    private fun triggerRefresh() {
        // Does nothing before the stream is connected. Otherwise it shows "Class reloaded." for 2
        // s and reconnects the stream.
        if (!isLiveLessonConnected) {
            return
        }

        hideAction()

        showTopInfo(
            text = "Class reloaded.",
            delay = 2000L
        )

        wowzaController.refreshWowza()
    }

    private fun triggerCloseChat() {
        hideAction()
        binding.layoutChat.isVisible = false
    }

    private fun triggerOpenChat() {
        hideAction()
        binding.layoutChat.isVisible = true
    }

    private fun triggerHelp() {
        hideAction()

        confirmDialog?.dismiss()
        // Confirms before the help page covers the video. Proceed opens the page and Keep watching
        // just closes the dialog.
        confirmDialog = GcSimpleDialog(
            this,
            true,
            "Redirecting to New Page",
            "Your video will be hidden, but you will still be able to listen to the lesson. Are you sure?",
            "Proceed",
            "Keep watching",
            object : SimpleDialog.OnDialogAction {
                override fun onDismiss() {}
                override fun onNegativeButtonClick() {
                    confirmDialog?.dismiss()
                }

                override fun onCloseButtonClick() {}

                override fun onPositiveButtonClick() {
                    confirmDialog?.dismiss()
                    showHelpPage()
                }
            }
        ).also {
            it.isFullScreen = true
        }
        confirmDialog?.show()
    }

    private fun showWelcomeDialog() {

        // A new BooleanRef is made each time the dialog is rebuilt and is handed to
        // WelcomeDialogAction.
        val isFirstRun = Ref.BooleanRef()

        // Any earlier welcome dialog is dismissed first, since each UI-state emission with the
        // flag set calls this again.
        welcomeDialog?.dismiss()
        welcomeDialog = GcSimpleDialog(
            this,
            true,
            getString(R.string.gc_genieclass_welcome_title),
            getString(R.string.gc_label_class_is_recorded),
            getString(R.string.gc_action_continue),
            getString(R.string.gc_leave_lesson),
            WelcomeDialogAction(isFirstRun, this@LiveLessonWowzaActivity)
        ).also {
            it.isFullScreen = true
        }

        welcomeDialog?.show()
    }

    internal fun startLiveLesson() {
        // The flag makes repeated calls connect only once. It is set after the connect call
        // returns.
        if (isLiveLessonConnected) return
        wowzaController.connectWowza(liveLessonVM.config.rtcInfo)
        isLiveLessonConnected = true
    }

    private fun stopLiveLesson() {
        if (!isLiveLessonConnected) return
        wowzaController.stop()
        isLiveLessonConnected = false
    }

    private fun stopSpotlightAudio() {
        // Cancels any earlier pending stop and stops the spotlight audio five seconds later. A
        // playSpotlightAudio call within those five seconds cancels the stop.
        jobStopSpotlightAudio?.cancel()
        jobStopSpotlightAudio = lifecycleScope.launch {
            delay(5000)
            spotlightAudioPlayer.stop()
        }
    }

    private fun showWaitingUI() {
        binding.layoutWaiting.visibility = View.VISIBLE
        // INVISIBLE keeps the surface's layout space while the waiting view shows. The stream is
        // stopped and needs startLiveLesson to come back.
        binding.surfaceMainVideo.visibility = View.INVISIBLE
        stopLiveLesson()
    }

    private fun switchToFullSizeSpotlight() {
        // Full size also opens the chat and closes the bottom panel. requestHide on the chat
        // switches back to minimal.
        hideMinimalSpotlight()
        showFullSizeSpotlight()
        triggerOpenChat()
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun switchToMinimalSpotlight() {
        showSpotlightMessage()
    }

    private fun updateQuizTimer(remainingTime: Long) {
        // quizType picks which widget receives the remaining time. After hideAllQuiz resets it to
        // 0, the MCQ widget receives it.
        when (quizType) {
            QUIZ_DRAG_DROP -> binding.layoutDragDrop.updateTimer(remainingTime)
            QUIZ_FILL_IN_BLANK -> binding.widgetFillInBlank.updateTimer(remainingTime)
            else -> binding.widgetMcq.updateTimer(remainingTime)
        }
    }

    fun enterFullscreenZoomMode() {
        binding.zoomMainVideo.isZoomable = true
    }

    fun exitFullscreenZoomMode() {
        // Leaving zoom mode also resets any zoom already applied, so the video goes back to fit.
        binding.zoomMainVideo.apply {
            isZoomable = false
            resetZoom()
        }
    }

    private fun updateSnackbarsPosition(removedIdx: Int) {
        // After a snackbar is removed, every snackbar now at index removedIdx or later moves by
        // -46f.dp(this). For example, removing index 0 of three moves the remaining two. An empty
        // list returns early.
        if (listSnackbars.isEmpty()) {
            return
        }

        listSnackbars.forEachIndexed { index, aSnack ->
            if (index >= removedIdx) {
                aSnack.apply {
                    val expectedYPos = translationY - 46f.dp(this@LiveLessonWowzaActivity)
                    animate()
                        .translationY(expectedYPos)
                        .start()
                }
            }
        }
    }

    private fun updateVideoUI(teacherVid: VideoTrack?, screenShareVid: VideoTrack?) {
        // Each track is removed from the other surface before it is added to its target, so it
        // draws on one surface only. With both tracks, the teacher goes small and the screen share
        // goes main, and the chat stays visible and collapsible. With one track, it goes main and
        // the chat becomes a toggle. With none, only the chat mode changes.
        when {
            teacherVid != null && screenShareVid != null -> {
                wowzaController.initSurfaceForTeacherVideo(binding.surfaceTeacher1)
                wowzaController.initSurfaceForScreenShareVideo(binding.surfaceMainVideo)
                teacherVid.removeSink(binding.surfaceMainVideo)
                teacherVid.addSink(binding.surfaceTeacher1)
                screenShareVid.removeSink(binding.surfaceTeacher1)
                screenShareVid.addSink(binding.surfaceMainVideo)
                canCollapseChat = true
                binding.layoutChat.visibilityMode = LiveLessonChatWidget.VisibilityMode.ALWAYS_VISIBLE
            }
            teacherVid != null -> {
                wowzaController.initSurfaceForTeacherVideo(binding.surfaceMainVideo)
                teacherVid.removeSink(binding.surfaceTeacher1)
                teacherVid.addSink(binding.surfaceMainVideo)
                canCollapseChat = false
                binding.layoutChat.visibilityMode = LiveLessonChatWidget.VisibilityMode.TOGGLE_VISIBILITY
            }
            screenShareVid != null -> {
                wowzaController.initSurfaceForScreenShareVideo(binding.surfaceMainVideo)
                screenShareVid.removeSink(binding.surfaceTeacher1)
                screenShareVid.addSink(binding.surfaceMainVideo)
                canCollapseChat = false
                binding.layoutChat.visibilityMode = LiveLessonChatWidget.VisibilityMode.TOGGLE_VISIBILITY
            }
            else -> {
                canCollapseChat = false
                binding.layoutChat.visibilityMode = LiveLessonChatWidget.VisibilityMode.TOGGLE_VISIBILITY
            }
        }
        // The chat is forced expanded whenever it cannot collapse. Fullscreen logging needs both
        // tracks.
        binding.layoutChat.isExpanded = !canCollapseChat
        isLogFullScreenEligible = teacherVid != null && screenShareVid != null
    }

    override fun onBackPressed() {
        // Back goes through the leave pop-up, so attendance is logged before the screen closes.
        triggerLeaveLesson()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveLessonWowzaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val application = application
        // Injection must come before initData, which reads liveLessonVM and so the injected
        // factory.
        GenieClassDaggerWrapper.getInstance(application).gcComponent
            .liveLessonWowzaComponent().create().inject(this)

        // Built from the application context. It must exist before initEvent assigns its listener.
        wowzaController = LiveLessonWowzaController(application)

        // The stream is not connected here; only the connection ping starts at the end. The view
        // model's socket listeners are started after initEvent has set up the observers.
        hideNavBars()
        initData()
        initView()
        initEvent()
        liveLessonVM.requestConnectChatService()
        liveLessonVM.connectInClassQuizListener()
        liveLessonVM.connectTrafficLightListener()
        liveLessonVM.connectSpotlightListener()
        liveLessonVM.subsribePusherChannel()
        liveLessonVM.requestClass2SmartConnectListener()

        wowzaController.connectWowzaPing()
    }

    override fun onDestroy() {
        // Dialogs are dismissed before the window goes away. The controller is destroyed only if
        // the stream was connected.
        welcomeDialog?.dismiss()
        confirmDialog?.dismiss()
        class2SmartDialog?.dismiss()
        liveLessonVM.unsubscribePusherChannel()
        spotlightAudioPlayer.release()
        audioChatPlayer.release()
        if (isLiveLessonConnected) {
            wowzaController.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Pause and resume reach the controller only while the stream is connected. Pausing hands
        // over the two surfaces in use.
        if (isLiveLessonConnected) {
            wowzaController.onPause(binding.surfaceMainVideo, binding.surfaceTeacher1)
        }
        super.onPause()
    }

    override fun onResume() {
        if (isLiveLessonConnected) {
            wowzaController.onResume()
        }
        super.onResume()
    }

    private fun hideSnackbar(snackbar: LiveLessonTopInfo) {
        // Slides the snackbar back to 0 and drops it from the list, then shifts the ones after it.
        // The view is removed 500 ms later, so the slide can finish first.
        snackbar.animate().translationY(0f).start()
        val removeIdx = listSnackbars.indexOf(snackbar)
        listSnackbars.remove(snackbar)
        updateSnackbarsPosition(removeIdx)
        // Remove the view once the slide-out animation has had time to run
        lifecycleScope.launch {
            delay(500)
            binding.layoutWrapInfo.removeView(snackbar)
        }
    }
}
