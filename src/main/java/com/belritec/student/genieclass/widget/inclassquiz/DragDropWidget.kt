/*
 * Runs an in-class drag-and-drop quiz. It inflates a layout whose board view holds the buttons the
 * student places, shows a countdown, and switches between the answering, options, result and
 * time's-up screens. A host calls initDragAndDropToolbarWidget first. It calls setBoardViewParam
 * once the button row has been laid out, and setCorrectAnswer before checkSubmitedAnswer, because
 * the verdict compares the board's answer with the stored list. Submit passes the board's answer
 * to callback, and the board reports back through its own listener to toggle the options panel and
 * enable submit. Every result screen ends in setAfterAnswerUi, which picks the text, animation and
 * bubble badge from the state and bubbleAwarded.
 */
package com.belritec.student.genieclass.widget.inclassquiz

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutDragAndDropWidgetBinding

class DragDropWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val INCLASS_QUIZ_DRAG_DROP_TYPE = 4
    }

    private val binding = LayoutDragAndDropWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read by every result screen, so set it before checkSubmitedAnswer,
     * showStudentAlreadySubmittedAnswer or makeTimesUp; only a positive value shows the +N badge,
     * and only on WELL_DONE.
     */
    var bubbleAwarded: Int = 0

    /**
     * Expected digits in order, filled by setCorrectAnswer and compared by list equality with the
     * board's answer, so length and order must both match.
     */
    private val correctAnswers = ArrayList<Int>()
    var callback: DragDropWidgetListener? = null

    interface DragDropWidgetListener {
        fun onSubmitClicked(answer: ArrayList<Int>)
    }

    enum class ActionState {
        DEFAULT, NICE_TRY, TIMES_UP, WELL_DONE
    }

    /**
     * Formats milliseconds as m:ss after clamping negatives to zero, using integer division:
     * 65_400 gives 65 seconds, shown as 1:05.
     */
    fun updateTimer(remainingTime: Long) {
        val remainingTimeSeconds = remainingTime.coerceAtLeast(0) / 1000
        val minutes = remainingTimeSeconds / 60
        val seconds = remainingTimeSeconds % 60

        // Tested on the raw value, so 500 ms shows 0:00 but stays white; only 0 or less switches
        // text and icon to the warning color.
        val timeEnded = remainingTime <= 0

        val timerText = "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"

        val tintColor = if (timeEnded) {
            com.belritec.student.core.R.color.GBWarning
        } else {
            com.belritec.student.core.R.color.white
        }

        binding.tvTimer.setTextColor(ContextCompat.getColor(context, tintColor))
        binding.imgTimer.setColorFilter(ContextCompat.getColor(context, tintColor))
        binding.tvTimer.text = timerText

    }

    /**
     * Removes every | and turns each remaining character into one digit, so "1|3|2" becomes [1, 3,
     * 2] and "12|3" becomes [1, 2, 3]. Clearing first means a repeat call replaces the list
     * instead of appending to it. Any non-digit character left makes digitToInt throw.
     */
    fun setCorrectAnswer (answer: String) {
        correctAnswers.clear()

        val correctAnswerFormatted = answer.replace("|", "")

        for (answerChar in correctAnswerFormatted.toCharArray()) {
            correctAnswers.add(answerChar.digitToInt())
        }
    }

    /**
     * Starting layout: the button row and submit are shown, info, result and options are hidden,
     * and the board is in INITIATE mode.
     */
    private fun initViews() {
        binding.llButtons.isVisible = true
        binding.btnSubmit.isVisible = true
        binding.llInfo.isVisible = false

        binding.rlQuizResult.isVisible = false
        binding.llOptions.isVisible = false
        binding.layoutBoardView.visibilityMode = DragAndDropBoardView.VisibilityMode.INITIATE
    }

    private fun setButtonsListener() {

        // Sends the board's current answer, then disables submit so one press sends once; the
        // board can turn it back on through onSubmitEnabled.
        binding.btnSubmit.setOnClickListener {
            if (binding.btnSubmit.isEnabled) {
                callback?.onSubmitClicked(getAnswer())
                binding.btnSubmit.isEnabled = false
            }
        }

        binding.btnDelete.setOnClickListener {
            binding.layoutBoardView.removeButtonFromBoard()
        }

        binding.btnBack.setOnClickListener {
            binding.layoutBoardView.isOptionsVisible = false
        }

        // The board drives the panel swap. When options open, the button row and submit hide, and
        // when they close they return; info and result are hidden either way. The board is put in
        // ONLY_SHOW_BUTTONS_ON_BOARD in both cases.
        binding.layoutBoardView.callback = object : DragAndDropBoardView.DragDropBoardListener {
            override fun onShowOptions(isOptionsVisible: Boolean) {
                binding.llOptions.isVisible = isOptionsVisible

                binding.llButtons.isVisible = !isOptionsVisible
                binding.btnSubmit.isVisible = !isOptionsVisible
                binding.llInfo.isVisible = false
                binding.rlQuizResult.isVisible = false

                binding.layoutBoardView.visibilityMode = DragAndDropBoardView.VisibilityMode.ONLY_SHOW_BUTTONS_ON_BOARD
            }

            override fun onSubmitEnabled(isEnabled: Boolean) {
                binding.btnSubmit.isEnabled = isEnabled
            }
        }
    }

    /**
     * Entry point. Submit starts disabled until the board enables it; calling this again re-sets
     * visibility and replaces the listeners with new ones.
     */
    fun initDragAndDropToolbarWidget() {
        initViews()
        setButtonsListener()
        binding.btnSubmit.isEnabled = false
    }

    /**
     * Derives the button size and the row's origin from measured sizes, so llButtons must already
     * be laid out. Three buttons with two 16 dp gaps share the row's inner width: with dp(16) as
     * 32 px and a 360 px inner width, each button is (360 - 64) / 3 = 98 px. The y origin sits one
     * button width plus 12 dp above the bottom of this view's layout height.
     */
    fun setBoardViewParam (boardRect: Rect) {

        val buttonPositionIntArray = IntArray(2)

        val width = binding.llButtons.width - binding.llButtons.paddingLeft - binding.llButtons.paddingRight
                val margin = dp(16, context)
        val buttonCoordinateOnBoardSize = (width - (2 * margin)) / 3
        val marginBottom = dp(12, context)
        buttonPositionIntArray[0] = binding.llButtons.left - (binding.llButtons.paddingLeft/2)
        // Uses layoutParams.height, which must be a pixel height; MATCH_PARENT or WRAP_CONTENT are
        // negative constants and would put the origin above the top.
        buttonPositionIntArray[1] = layoutParams.height - buttonCoordinateOnBoardSize - marginBottom

        binding.layoutBoardView.layoutButtonsPosition = buttonPositionIntArray
        binding.layoutBoardView.buttonWidth = buttonCoordinateOnBoardSize
        binding.layoutBoardView.boardRect = boardRect
    }

    /**
     * Reads the board on every call, so the result reflects the current placement at the moment of
     * the call.
     */
    fun getAnswer(): ArrayList<Int> {
        return binding.layoutBoardView.checkButtonsQuadrant()
    }

    /**
     * Grades locally by list equality with correctAnswers: a board answer of [1, 3, 2] against [1,
     * 3, 2] is WELL_DONE, and [1, 2, 3] is NICE_TRY. Freezes the board to the placed buttons and
     * shows info and the result in place of the button row.
     */
    fun checkSubmitedAnswer() {
        binding.layoutBoardView.visibilityMode = DragAndDropBoardView.VisibilityMode.ONLY_SHOW_BUTTONS_ON_BOARD

        binding.llInfo.isVisible = true
        binding.llBtnAction.isVisible = true

        binding.rlQuizResult.isVisible = true
        binding.llButtons.isVisible = false
        binding.btnSubmit.isVisible = false
        binding.llOptions.isVisible = false
        setAfterAnswerUi(
            if (getAnswer() == correctAnswers) {
                ActionState.WELL_DONE
            } else {
                ActionState.NICE_TRY
            },
            bubbleAwarded
        )
    }

    /**
     * Same screen as checkSubmitedAnswer, but the caller supplies the verdict, for an answer
     * recorded earlier, so correctAnswers is not consulted.
     */
    fun showStudentAlreadySubmittedAnswer(isCorrect: Boolean) {
        binding.layoutBoardView.visibilityMode = DragAndDropBoardView.VisibilityMode.ONLY_SHOW_BUTTONS_ON_BOARD

        binding.llInfo.isVisible = true
        binding.llBtnAction.isVisible = true

        binding.rlQuizResult.isVisible = true
        binding.llButtons.isVisible = false
        binding.btnSubmit.isVisible = false
        binding.llOptions.isVisible = false

        setAfterAnswerUi(
            if (isCorrect) ActionState.WELL_DONE else ActionState.NICE_TRY,
            bubbleAwarded
        )
    }

    /**
     * Unlike the answer screens, this keeps the button row visible, hides info, and sets the board
     * to show only its initial buttons.
     */
    fun makeTimesUp() {
        binding.layoutBoardView.visibilityMode = DragAndDropBoardView.VisibilityMode.ONLY_SHOW_INITIAL_BUTTONS

        binding.llButtons.isVisible = true
        binding.llBtnAction.isVisible = true
        binding.rlQuizResult.isVisible = true

        binding.llInfo.isVisible = false
        binding.btnSubmit.isVisible = false
        binding.llOptions.isVisible = false
        setAfterAnswerUi(
            ActionState.TIMES_UP, bubbleAwarded
        )
    }

    fun clearDrawings() {
        binding.layoutBoardView.visibilityMode = DragAndDropBoardView.VisibilityMode.OFF
    }

    /**
     * DEFAULT only sets the visibility of submit and the result panel, so the other views keep
     * their last state. Each of the other branches sets the text, image, animation and badge views
     * it uses.
     */
    private fun setAfterAnswerUi(actionState: ActionState, bubbleAwarded: Int) {
        when (actionState) {
            ActionState.DEFAULT -> {
                binding.btnSubmit.isVisible = true
                binding.rlQuizResult.isVisible = false
            }

            ActionState.NICE_TRY -> {
                binding.btnSubmit.isVisible = false
                binding.rlQuizResult.isVisible = true

                binding.tvResult.isVisible = true
                binding.tvResult.text = "Nice Try!"
                binding.tvResult.textSize = 12f

                binding.ivNiceTry.isVisible = true
                binding.lottieQuizResult.isVisible = false
                binding.tvBubble.isVisible = false
                binding.ivBubble.isVisible = false
            }

            ActionState.TIMES_UP -> {
                binding.btnSubmit.isVisible = false
                binding.rlQuizResult.isVisible = true

                binding.tvResult.isVisible = true
                binding.tvResult.text = "Time's Up!"
                binding.tvResult.textSize = 12f

                binding.lottieQuizResult.apply {
                    isVisible = true
                    setAnimation(R.raw.times_up_alarm_anim)
                    repeatMode = LottieDrawable.RESTART
                    playAnimation()
                }
                binding.ivNiceTry.isVisible = false

                binding.tvBubble.isVisible = false
                binding.ivBubble.isVisible = false
            }

            ActionState.WELL_DONE -> {
                binding.btnSubmit.isVisible = false
                binding.rlQuizResult.isVisible = true

                binding.tvResult.isVisible = true
                binding.tvResult.text = "Well done!"
                binding.tvResult.textSize = 12f

                // A positive award widens the action row and result panel to 198 dp to fit the
                // badge, so 3 shows "+3". These widths are not reset by later calls; an award of
                // zero or less only hides the badge.
                if (bubbleAwarded > 0) {
                    binding.llBtnAction.apply {
                        layoutParams.width = 198.dpFloat(binding.rlQuizResult.context).toInt()
                    }

                    binding.rlQuizResult.apply {
                        layoutParams.width = 198.dpFloat(context).toInt()
                    }

                    binding.tvBubble.isVisible = true
                    binding.tvBubble.text = "+$bubbleAwarded"
                    binding.tvBubble.textSize = 14f
                    binding.ivBubble.isVisible = true
                } else {
                    binding.tvBubble.isVisible = false
                    binding.ivBubble.isVisible = false
                }

                binding.lottieQuizResult.apply {
                    isVisible = true
                    setAnimation(R.raw.robot_well_done_anim)
                    repeatMode = LottieDrawable.RESTART
                    playAnimation()
                }
                binding.ivNiceTry.isVisible = false
            }
        }
    }
}
