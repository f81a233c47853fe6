package com.belritec.student.genieclass.activity

import android.animation.ValueAnimator
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.model.LiveLessonJoinedEvent
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import kotlinx.coroutines.Job
import sd.e_2

class LiveLessonWowzaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLiveLessonWowzaBinding

    private val liveLessonVM: LiveLessonWowzaViewModel by viewModels()

    private var animatorFullSpotlight: ValueAnimator? = null
    private var animatorSpotlightMinimal: ValueAnimator? = null
    private var chatExpandAnimator: ValueAnimator? = null

    private lateinit var dragDropBoardListener: View.OnLayoutChangeListener
    private lateinit var blankBoardListener: View.OnLayoutChangeListener

    private var startJoinTime: Long = 0L

    private var quizType = 0

    var listSnackbars = ArrayList<LiveLessonTopInfo>()
    private var jobFailedInfo: Job? = null
    private var jobShowTopInfo: Job? = null

    private fun expandChatView() {
        val layoutParams = binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams
        val bias = layoutParams.verticalBias
        // Cancel first so two animators never write verticalBias at the same time.
        chatExpandAnimator?.cancel()
        // Starts from the current bias, so a restart during a running expand continues from where
        // it is instead of jumping.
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

    private fun handleClassHasEnded() {
        // Eligible users get the dialog, and attendance is not logged from here. Otherwise
        // attendance is logged and the end-class screen opens.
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
        when (quizType) {
            QUIZ_DRAG_ITEM -> hideDragDropQuiz()

            QUIZ_FILL_IN_THE_BLANK -> hideFillInTheBlank()

            else -> hideMcqQuiz()
        }
        // Reset to 0 so a second call takes the else branch. That branch only hides the bottom
        // side and does not remove a board listener again.
        quizType = 0
    }

    private fun hideDragDropQuiz() {
        hideTooltipDragDrop()
        // dragDropBoardListener is lateinit and must be assigned before this runs, or access
        // throws.
        binding.layoutMainVideo.removeOnLayoutChangeListener(dragDropBoardListener)
        binding.layoutDragDrop.run {
            clearDrawings()
            visibility = View.GONE
        }
        binding.layoutLiveLesson.setBottomSideShow(false)
    }

    internal fun hideFailedInfo() {
        jobFailedInfo?.cancel()
        hideSnackbar(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
    }

    private fun hideFillInTheBlank() {
        // Same precondition for blankBoardListener.
        binding.layoutMainVideo.removeOnLayoutChangeListener(blankBoardListener)
        binding.layoutFillInBlankView.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE
        binding.layoutLiveLesson.setBottomSideShow(false)
    }

    private fun hideFullScreenTooltip() {
        binding.tooltipFullscreen.visibility = View.GONE
        binding.tooltipFullscreen1.visibility = View.GONE
        binding.tooltipFullscreen2.visibility = View.GONE
        liveLessonVM.dismissTooltipFullscreen()
    }

    private fun hideFullSizeSpotlight() {
        animatorFullSpotlight?.cancel()
        // Fades from the current alpha, so a fade cut short resumes smoothly.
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
        binding.layoutLiveLesson.setBottomSideShow(false)
    }

    private fun hideMinimalSpotlight() {
        // Made visible before the fade; the update listener sets it INVISIBLE again once alpha
        // reaches 0f.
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
        // With no controller the bars stay as they are.
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        // A swipe shows the bars only temporarily before they hide again.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }

    internal fun hideOtherErrorSnackbar() {
        jobFailedInfo?.cancel()
        hideSnackbar(LiveLessonTopInfo.InfoType.OTHERS)
    }

    private fun hideSnackbar(
        snackbarType: LiveLessonTopInfo.InfoType
    ) {
        // Only the first snackbar of this type in the list is hidden.
        listSnackbars.find { it.infoType == snackbarType }?.run {
            hideSnackbar(this)
        }
    }

    private fun hideSpotlightMessage() {
        hideMinimalSpotlight()
        hideFullSizeSpotlight()
        binding.layoutLiveLesson.setBottomSideShow(false)
    }

    private fun hideTooltipDragDrop() {
        binding.layoutTooltipDragDrop.visibility = View.GONE
        liveLessonVM.dismissTooltipDragDrop()
    }

    private fun hideTopInfo() {
        // Cancel first so the job does not keep running after the hide.
        jobShowTopInfo?.cancel()
        binding.layoutTopInfo.animate().translationY(0f)
    }

    private fun hideTrafficLight() {
        binding.layoutLiveLesson.setBottomSideShow(false)
    }

    private fun hideWaitingUI() {
        binding.layoutWaiting.visibility = View.GONE
        binding.surfaceMainVideo.visibility = View.VISIBLE
    }

    private fun initData() {
        // With no intent the config stays unchanged, but the timer and event below still run.
        intent?.let { intent ->
            liveLessonVM.config = liveLessonVM.config.copy(
                webRTCType = intent.getSerializableExtra(KEY_WEBRTC_INFO) as WebRTCType,
                onlineLessonMeetingID = (intent.getStringExtra(KEY_OL_MEETING_ID) ?: ""),
                onlineLessonID = intent.getStringExtra(KEY_OL_ID).toString(),
                className = (intent.getStringExtra(KEY_CLASS_NAME) ?: ""),
                classDuration = (intent.getStringExtra(KEY_CLASS_DURATION) ?: ""),
                lessonTimestamp = intent.getLongExtra(KEY_LESSON_TIMESTAMP, 0L),
                currentSubjectID = intent.getStringExtra(KEY_SUBJECT_ID) ?: "",
                hasOnDemandPostQuiz = intent.getIntExtra(
                    KEY_ON_DEMAND_QUIZ_STATUS,
                    0
                ) == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
            )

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
        // Taken after the config is filled and before the attendance timer starts.
        startJoinTime = System.currentTimeMillis()
        liveLessonVM.startTimerAttendanceLogInterval()
        // Posted after the config update, so it carries the onlineLessonID read from the intent.
        e_2.b().h(LiveLessonJoinedEvent(liveLessonVM.config.onlineLessonID))
    }

    // endregion

    companion object {
        private const val QUIZ_DRAG_ITEM = 4
        private const val QUIZ_FILL_IN_THE_BLANK = 5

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

        private const val TYPE_HAS_NOT_JOINED_YET = 0
        private const val TYPE_ALREADY_JOIN = 1

        private fun updateChatExpandBias(activity: LiveLessonWowzaActivity, it: ValueAnimator) {
            val currentBias = it.animatedValue as Float
            val parameter =
                activity.binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams
            parameter.verticalBias = currentBias
            activity.binding.barrierTeacherVideo.layoutParams = parameter
        }

        private fun updateFullSpotlightAlpha(activity: LiveLessonWowzaActivity, it: ValueAnimator) {
            val alpha = it.animatedValue as Float
            activity.binding.spotlightFullContainer.alpha = alpha
            // Hidden only when a frame lands on exactly 0f, the end value. If the fade is
            // cancelled part-way, the container keeps its partial alpha and stays in the layout.
            if (alpha == 0f) {
                activity.binding.spotlightFullContainer.visibility = View.GONE
            }
        }

        private fun updateMinimalSpotlightAlpha(activity: LiveLessonWowzaActivity, it: ValueAnimator) {
            val alpha = it.animatedValue as Float
            activity.binding.spotlightChat.alpha = alpha
            // As above, a fade cancelled before 0f leaves the chat spotlight partly visible.
            if (alpha == 0f) {
                // INVISIBLE rather than GONE, so the chat spotlight keeps its space in the layout.
                // The full spotlight at 263 is removed from layout instead.
                activity.binding.spotlightChat.visibility = View.INVISIBLE
            }
        }
    }
}
