/*
 * Shows four multiple-choice answer buttons, an info line and a countdown timer, all inflated from
 * one binding, and reports a tap as an MCQ_OPTION to whatever OnClickAnswer is set. Each button's
 * click is routed through its onMcqNClick method, which passes the option on only while that
 * button is enabled. The caller drives every visual state from outside: enabling or disabling
 * buttons, swapping their backgrounds for correct, wrong, inactive or normal, and switching
 * between the timer and the info text. Button labels are letters or digits depending on
 * isVietnameseSubject.
 */
package com.belritec.android.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belritec.android.R
import com.belritec.android.databinding.LayoutQuizAnswerBinding

class QuizAnswerWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * When null, taps are silently dropped.
     */
    var onClickAnswerListener: OnClickAnswer? = null
    /**
     * The custom setter relabels the buttons at once, so the flag can be changed after
     * construction; the initial false value does not run the setter, which is why init calls
     * setVariable itself.
     */
    var isVietnameseSubject = false
        set(value) {
            field = value
            setVariable()
        }
    /**
     * Attached to this FrameLayout on inflation, so the layout becomes this view's child; it is
     * declared before init, so it exists when init wires the listeners.
     */
    private val binding =
        LayoutQuizAnswerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Checks the tapped view's enabled state before notifying, so disabling a button also stops
     * its answer from being reported.
     */
    fun onMcq1Click(mcq: View) {
        if (mcq.isEnabled)
            onClickAnswerListener?.onClick(MCQ_OPTION.MCQ1)
    }

    fun onMcq2Click(mcq: View) {
        if (mcq.isEnabled)
            onClickAnswerListener?.onClick(MCQ_OPTION.MCQ2)
    }

    fun onMcq3Click(mcq: View) {
        if (mcq.isEnabled)
            onClickAnswerListener?.onClick(MCQ_OPTION.MCQ3)
    }

    fun onMcq4Click(mcq: View) {
        if (mcq.isEnabled)
            onClickAnswerListener?.onClick(MCQ_OPTION.MCQ4)
    }

    interface OnClickAnswer {
        fun onClick(mcqOption: MCQ_OPTION)
    }

    enum class MCQ_OPTION {
        MCQ1, MCQ2, MCQ3, MCQ4
    }

    /**
     * Every button forwards the tapped view to its onMcqNClick method, and the labels are set once
     * here, giving digits by default.
     */
    init {
        binding.mcq1.setOnClickListener {
            onMcq1Click(it)
        }
        binding.mcq2.setOnClickListener {
            onMcq2Click(it)
        }
        binding.mcq3.setOnClickListener {
            onMcq3Click(it)
        }
        binding.mcq4.setOnClickListener {
            onMcq4Click(it)
        }
        setVariable()
    }

    /**
     * True gives A to D and false gives 1 to 4, in button order MCQ1 to MCQ4.
     */
    private fun setVariable() {
        if (isVietnameseSubject) {
            binding.mcq1.text = "A"
            binding.mcq2.text = "B"
            binding.mcq3.text = "C"
            binding.mcq4.text = "D"
        } else {
            binding.mcq1.text = "1"
            binding.mcq2.text = "2"
            binding.mcq3.text = "3"
            binding.mcq4.text = "4"
        }
    }

    fun changeInfoText(info: String) {
        binding.txtInfo.text = info
    }

    fun changeInfoToCorrect() {
        binding.txtInfo.text = context.getString(R.string.label_quiz_correct)
    }

    fun changeInfoToTimeOut() {
        binding.txtInfo.text = context.getString(R.string.label_quiz_timeout)
    }

    fun changeInfoToWrong() {
        binding.txtInfo.text = context.getString(R.string.label_quiz_incorrect)
    }

    /**
     * Changes only the enabled state; backgrounds stay as they were unless
     * updateAllButtonToInactive or a mark method is also called.
     */
    fun disableAllButton() {
        binding.mcq1.isEnabled = false
        binding.mcq2.isEnabled = false
        binding.mcq3.isEnabled = false
        binding.mcq4.isEnabled = false
    }

    /**
     * The when covers every enum value, so it always yields a button to disable.
     */
    fun disableButton(mcqOption: MCQ_OPTION) {
        when (mcqOption) {
            MCQ_OPTION.MCQ1 -> binding.mcq1
            MCQ_OPTION.MCQ2 -> binding.mcq2
            MCQ_OPTION.MCQ3 -> binding.mcq3
            MCQ_OPTION.MCQ4 -> binding.mcq4
        }.isEnabled = false
    }

    fun enableAllButton() {
        binding.mcq1.isEnabled = true
        binding.mcq2.isEnabled = true
        binding.mcq3.isEnabled = true
        binding.mcq4.isEnabled = true
    }

    fun enableButton(mcqOption: MCQ_OPTION) {
        when (mcqOption) {
            MCQ_OPTION.MCQ1 -> binding.mcq1
            MCQ_OPTION.MCQ2 -> binding.mcq2
            MCQ_OPTION.MCQ3 -> binding.mcq3
            MCQ_OPTION.MCQ4 -> binding.mcq4
        }.isEnabled = true
    }

    /**
     * Each timer toggle shows one of the timer and the info text and hides the other with GONE.
     */
    fun hideTimer() {
        binding.txtTimer.visibility = View.GONE
        binding.txtInfo.visibility = View.VISIBLE
    }

    /**
     * Replaces the whole background drawable; updateAllButtonToNormal is what restores the default
     * look.
     */
    fun markButtonAsCorrect(mcqOption: MCQ_OPTION) {
        when (mcqOption) {
            MCQ_OPTION.MCQ1 -> binding.mcq1
            MCQ_OPTION.MCQ2 -> binding.mcq2
            MCQ_OPTION.MCQ3 -> binding.mcq3
            MCQ_OPTION.MCQ4 -> binding.mcq4
        }.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_correct)
    }

    fun markButtonAsWrong(mcqOption: MCQ_OPTION) {
        when (mcqOption) {
            MCQ_OPTION.MCQ1 -> binding.mcq1
            MCQ_OPTION.MCQ2 -> binding.mcq2
            MCQ_OPTION.MCQ3 -> binding.mcq3
            MCQ_OPTION.MCQ4 -> binding.mcq4
        }.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_wrong)
    }

    fun showTimer() {
        binding.txtTimer.visibility = View.VISIBLE
        binding.txtInfo.visibility = View.GONE
    }

    fun updateAllButtonToInactive() {
        binding.mcq1.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_disable)
        binding.mcq2.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_disable)
        binding.mcq3.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_disable)
        binding.mcq4.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_disable)
    }

    fun updateAllButtonToNormal() {
        binding.mcq1.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_normal)
        binding.mcq2.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_normal)
        binding.mcq3.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_normal)
        binding.mcq4.background = ContextCompat.getDrawable(context, R.drawable.bg_quiz_option_normal)
    }

    /**
     * Takes milliseconds and drops any part below a whole second; seconds are zero-padded but
     * minutes are not, so 125000 gives 125 seconds and shows "2:05", and 600000 shows "10:00".
     */
    fun updateTimer(remainingTime: Long) {
        val minutes = (remainingTime / 1000) / 60
        val seconds = (remainingTime / 1000) % 60
        val timeString = "$minutes:${if (seconds < 10) "0$seconds" else seconds}"
        binding.txtTimer.text = timeString
    }


}
