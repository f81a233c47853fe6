/*
 * Runs an in-class fill-in-the-blank quiz screen with a countdown, a submit button and a result
 * panel showing well done, nice try or time's up. The widget never sees the answer. A submit press
 * only notifies callback, and the host later reports the verdict through showResultAfterSubmit or
 * showStudentAlreadySubmittedAnswer. initFillInTheBlank must run first to attach the click
 * listener and reset the panel. isSubmitEnabled keeps its flag and the button's enabled state in
 * step.
 */
package com.belritec.student.genieclass.widget.inclassquiz

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieDrawable
import com.belritec.student.core.util.dpFloat
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutFillInTheBlankWidgetBinding

class FillInTheBlankWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE = 5
    }

    private val binding = LayoutFillInTheBlankWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    var callback: OnFillInTheBlankListener? = null
    /**
     * Set this before reporting a correct result; only a positive value shows the +N badge.
     */
    var bubbleAwarded: Int = 0

    /**
     * The setter copies the flag onto the button, so the click handler's check and the button's
     * enabled look always match.
     */
    var isSubmitEnabled: Boolean = false
        set(value) {
            field = value
            binding.btnSubmit.isEnabled = value
        }

    interface OnFillInTheBlankListener {
        fun onSubmitAnswer()
    }

    enum class ActionState {
        DEFAULT, WELL_DONE, NICE_TRY, TIMES_UP
    }

    /**
     * A press while enabled calls the host once and clears the flag, which also disables the
     * button; the host must set isSubmitEnabled again to allow another send.
     */
    private fun setListener() {
        binding.btnSubmit.setOnClickListener {
            if (isSubmitEnabled) {
                callback?.onSubmitAnswer()
                isSubmitEnabled = false
            }
        }
    }

    /**
     * DEFAULT shows submit and hides the panel without touching its children. The other states
     * hide submit and set the text, image or animation, and the badge.
     */
    private fun setResultUi(actionState: ActionState, bubbleAwarded: Int) {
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

                // A positive award widens the action row and result panel to 198 dp for the badge,
                // so 2 shows "+2". Later calls do not narrow them again.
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

                //set nice try off
                binding.ivNiceTry.isVisible = false
            }
        }
    }

    /**
     * Attaches the listener, hides info, resets the panel to DEFAULT with no award, and leaves
     * submit disabled until the host enables it.
     */
    fun initFillInTheBlank() {
        setListener()
        binding.llInfo.isVisible = false
        setResultUi(ActionState.DEFAULT, 0)
        isSubmitEnabled = false
    }

    /**
     * Also shows the info row, for an answer recorded earlier; otherwise the same as
     * showResultAfterSubmit.
     */
    fun showStudentAlreadySubmittedAnswer(isCorrect: Boolean) {
        binding.llInfo.isVisible = true
        showResultAfterSubmit(isCorrect)
    }

    fun showResultAfterSubmit(isCorrect: Boolean) {
        setResultUi(
            if (isCorrect) ActionState.WELL_DONE else ActionState.NICE_TRY,
            bubbleAwarded
        )
    }

    fun makeTimesUp() {
        setResultUi(ActionState.TIMES_UP, bubbleAwarded)
    }

    /**
     * Uses the same m:ss formatting as the drag-drop timer: 125_000 ms gives 2:05 and negatives
     * show 0:00. Only a raw value of 0 or less turns the text and icon to the warning color, so
     * 800 ms shows 0:00 in white.
     */
    fun updateTimer(remainingTime: Long) {
        val remainingTimeSeconds = remainingTime.coerceAtLeast(0L) / 1000
        val minutes = remainingTimeSeconds / 60
        val seconds = remainingTimeSeconds % 60

        val timeEnded =  remainingTime <= 0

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
}
