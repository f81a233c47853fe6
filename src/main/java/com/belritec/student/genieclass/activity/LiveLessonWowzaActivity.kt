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
    }

    /**
     * This must be assigned before liveLessonVM is first read, because the lazy viewModels
     * delegate uses the factory on that first read.
     */
    lateinit var vmFactory: ViewModelProvider.Factory
    internal val liveLessonVM by viewModels<LiveLessonWowzaViewModel> { vmFactory }

    private lateinit var binding: ActivityLiveLessonWowzaBinding

    private var wowzaController: LiveLessonWowzaController? = null
    private var isLiveLessonConnected: Boolean = false

    private var isLogFullScreenEligible: Boolean = false
    private var lastSentZoomScreenTrack: Long = 0
    private var leavePopUp: ClassPopUp? = null
    private var class2SmartDialog: Class2SmartDialogManager? = null

    private var loadingDialog: LoadingGbDialog? = null
    private var confirmDialog: Dialog? = null

    private var startJoinTime = 0L

    private var jobShowTopInfo: Job? = null
    private var jobOtherErrors: Job? = null
    internal var welcomeDialog:Dialog? = null
    private var jobFailedInfo: Job? = null

    private var canCollapseChat = true

    private var isRequestingLoadMore: Boolean = false

    private var spotlightAudioPlayer:SpotlightAudioPlayer  = SpotlightAudioPlayer(this)
    private var audioChatPlayer: SpotlightAudioPlayer = SpotlightAudioPlayer(this)

    internal var listSnackbars = arrayListOf<LiveLessonTopInfo>()

    private var chatExpandAnimator: ValueAnimator? = null
    private var animatorSpotlightMinimal: ValueAnimator? = null
    private var animatorFullSpotlight: ValueAnimator? = null

    /* Quiz type : 4 -> drag and drop, 5 -> fill in the blank, otherwise MCQ */
    private var quizType: Int = 0


    /**
     * Runs only when the observed view's bounds really change, so an unchanged layout pass does
     * not resize the board again.
     */
    private var dragDropBoardListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) {
                return@OnLayoutChangeListener
            }

            // The board's top sits at 60% of the view's height above its bottom. For example,
            // height 1000 and bottom 1200 give a top of 600, and if layoutBottomSide.bottom is
            // 1500 the board is 900 tall.
            val topboardMargin = bottom - (view.height * 0.6).toInt()
            val heightDropzoneBoard = binding.layoutBottomSide.bottom - topboardMargin
            val dropZoneMargin = (view.height * 0.6).toInt()
            // The anchor is 60% of the height less the view's bottom margin and bottom padding.
            // For example, 600 - 20 - 10 = 570.
            val anchorPoint = dropZoneMargin -
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) -
                    view.paddingBottom

            with(binding.layoutDragDrop){
                layoutParams = layoutParams.apply {
                    width = right
                    height = heightDropzoneBoard
                }
                // The board area spans the view horizontally, starts 5 px from the top and ends at
                // the anchor.
                setBoardViewParam(Rect(left, 5, right, anchorPoint))
            }


        }

    /** Layout change listener for the fill-in-the-blank board */

    private var blankBoardListener =
        View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->


            val finalWidth = right - left - (24.dp(this) * 2)
            // The width is the bounds minus 24dp on each side. At density 3, a width of 1080 px
            // gives 1080 - 144 = 936. Returning early when the width is already set keeps later
            // layout passes from applying it again.
            if (binding.layoutFillInBlankView.width == finalWidth) {
                return@OnLayoutChangeListener
            }

            val answerLayoutParams = binding.etFillInBlankAnswer.layoutParams
            answerLayoutParams.width = finalWidth
            binding.layoutFillInBlankView.layoutParams = answerLayoutParams



        }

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

        // Each new snackbar is moved up by the top margin times the number of snackbars, and the
        // bottom margin is added once. For example, 3 snackbars with margins 16 and 8 give -48 + 8
        // = -40. Only the newest view is animated, so earlier ones keep their offsets.
        val marginDistance =
            listSnackbars.size * -1f *
                    ((binding.layoutWrapInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                    ((binding.layoutWrapInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        listSnackbars.last().animate()
            .translationY(marginDistance)
    }

    /**
     * A missing bubbleAmount awards 0, and the correct answer is replaced only when the response
     * carries one.
     */
    private fun checkAfterSubmitedAnswer(response: AnswerInClassQuiz) {
        when (quizType) {
            4 -> with(binding.layoutDragDrop) {
                response.correctAnswer?.let { correctAnswer = it }
                bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
                checkSubmitedAnswer()
            }
            5 -> {
                // Disabled so the submitted answer cannot be edited while the result is shown.
                binding.etFillInBlankAnswer.isEnabled = false
                with(binding.widgetFillInBlank) {
                    bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
                    showResultAfterSubmit(response.correct)
                }
            }
            else -> with(binding.widgetMcq) {
                response.correctAnswer?.let { correctAnswer = it }
                bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
                checkSubmitedAnswer()
            }
        }
    }

    private fun checkClass2SmartWorksheet(data: Class2SmartData) {
        val logTimestamp = System.currentTimeMillis()
        // Attendance is logged with the join time on every call, before either branch runs.
        liveLessonVM.logAttendance(startJoinTime, logTimestamp)

        // A null or empty id means no worksheet exists yet, so generation is requested. Otherwise
        // the dialog closes and the existing worksheet is announced.
        if (data.generatedWsId.isNullOrEmpty()) {
            liveLessonVM.requestGenerateWsClass2Smart(data)
        } else {
            class2SmartDialog?.dismiss()
            sendCreateWsEventBus(data)
        }
    }

    private fun closeHelpPage() {
        val containerFragment = supportFragmentManager.findFragmentById(binding.containerFragment.id)
        // Removes whatever fragment is in the container. Nothing happens when it is empty.
        containerFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun collapseChatView() {
        val chatViewVerticalBias = (binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        // Cancels any running animation so two animators never drive the bias at once.
        chatExpandAnimator?.cancel()

        // Moves the bias from its current value to 1 over 250 ms.
        chatExpandAnimator = ValueAnimator
            .ofFloat(chatViewVerticalBias, 1f)
            .apply {
                duration = 250L
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { valueAnimator ->
                    val animatedBias = valueAnimator.animatedValue as Float
                    val params = binding.barrierTeacherVideo.layoutParams as ConstraintLayout.LayoutParams
                    params.verticalBias = animatedBias
                    // Reassigns the params so the new bias triggers a relayout.
                    binding.barrierTeacherVideo.layoutParams = params
                }
                start()
            }
    }

}
