/*
 * Shows a four-option multiple choice answer as radio buttons labelled either A to D or 1 to 4,
 * restores a saved answer and tracks the current pick. setupAnswers must be called before use: it
 * wires the listeners first, then loadState relabels the buttons and re-checks the saved option,
 * which fires the check listener and so fills mAnswer. Each pick is reported through
 * answerClickListener and activates submit, whose click is only forwarded while active.
 */
package com.belritec.student.genieclass.widget.prepost

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutPrepostMcqWidgetBinding
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite

class PrePostQuizMCQAnswerWidget  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * A QuestionLite whose psle equals this string gets digit labels instead of letters.
         */
        const val CONS_PSLE_TRUE = "1"
    }

    private val binding = LayoutPrepostMcqWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by loadState; when true labels are "1" to "4", otherwise "A" to "D".
     */
    private var isPsle : Boolean = false

    /**
     * Position i in this list is option i, so the add order in init fixes which button means A/1
     * through D/4.
     */
    private val answerComponents = ArrayList<RadioButton>()

    /*
    Invoked when the user picks an mcq option or clicks submit
    * */
    var answerClickListener: OnMCQAnswerOnClickListener? = null

    /**
     * Label of the last checked option in the current labelling: null after loadState until a
     * button is checked, empty after resetAnswer.
     */
    private var mAnswer : String? = null

    interface OnMCQAnswerOnClickListener {
        fun onSubmitClicked()
        fun onAnswerClicked()
    }

    init {
        answerComponents.run {
            clear()
            add(binding.mcqAnswer1)
            add(binding.mcqAnswer2)
            add(binding.mcqAnswer3)
            add(binding.mcqAnswer4)
        }

        clipChildren = false
    }

    val answer: String?
        get() = mAnswer

    private fun initEvent() {
        binding.btnSubmit.setOnClickListener {
            if (binding.btnSubmit.isActive) {
                answerClickListener?.onSubmitClicked()
            }
        }

        // Calling setupAnswers again replaces these listeners rather than adding more, since each
        // view keeps a single check listener.
        answerComponents.forEachIndexed { index, view ->
            view.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked && index != -1) {
                    // Uses the stored isPsle flag, so with PSLE on, checking the second button
                    // stores "2".
                    mAnswer = getLabelAnswer(index)
                    answerClickListener?.onAnswerClicked()
                    binding.radioGroupAnswer.check(buttonView.id)
                    if (!binding.btnSubmit.isActive)
                        binding.btnSubmit.isActive = true
                }
            }
        }
    }

    /**
     * Accepts either form in either case and converts to the requested one, e.g. "b" with isPSLE
     * true gives "2"; null or anything else gives an empty string.
     */
    fun getAnswerNormalize(isPSLE : Boolean = false) : String {
        return when (this.mAnswer) {
            "1", "A", "a" -> if (isPSLE) "1" else "A";
            "2", "B", "b" -> if (isPSLE) "2" else "B";
            "3", "C", "c" -> if (isPSLE) "3" else "C";
            "4", "D", "d" -> if (isPSLE) "4" else "D";
            else -> ""
        }
    }

    /**
     * Only digits and upper-case letters match; "a" or an empty string gives -1.
     */
    fun getIndexAnswered(answerMCQ: String): Int {
        return when (answerMCQ) {
            "1", "A" -> {
                0
            }

            "2", "B" -> {
                1
            }

            "3", "C" -> {
                2
            }

            "4", "D" -> {
                3
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Any index other than 0 to 2, including -1, falls through to the last option; a non-null
     * isPSLE overrides the stored flag.
     */
    fun getLabelAnswer(index : Int, isPSLE: Boolean? = null) : String {
        return when(index) {
            0 -> if (isPSLE ?: this.isPsle) "1" else "A"
            1 -> if (isPSLE ?: this.isPsle) "2" else "B"
            2 -> if (isPSLE ?: this.isPsle) "3" else "C"
            else -> if (isPSLE ?: this.isPsle) "4" else "D"
        }
    }

    /**
     * Converts an answer to the requested form, e.g. ("C", true) gives "3"; an unmatched answer
     * becomes index -1 and so "4" or "D".
     */
    fun getLabelAnswerFromIndex(isPSLE: Boolean, answer: String) : String {
        return getLabelAnswer(getIndexAnswered(answer), isPSLE)
    }

    fun setupAnswers(questionLite: QuestionLite?) {
        initEvent()
        loadState(questionLite)
    }

    private fun getAnswerBasedOnIndex(index: Int): String {
        return when (index) {
            0 -> "A"

            1 -> "B"

            2 -> "C"

            else -> "D"

        }
    }

    private fun loadState(questionLite: QuestionLite?) {
        // A null question counts as non-PSLE with no saved answer.
        val isPsle = questionLite?.psle == CONS_PSLE_TRUE
        this.isPsle = isPsle
        val selectedAnswer = questionLite?.answer ?: ""
        val idChecked = getIndexAnswered(selectedAnswer)
        answerComponents.forEachIndexed { index, radioBtn ->
            // always refresh to PSLE or normal order
            radioBtn.run {
                text = getLabelAnswer(index)
                invalidate()
            }
        }

        // submit is active only when an answer already exists
        binding.btnSubmit.isActive = selectedAnswer.isNotEmpty()

        // The answered background is applied whether or not an answer was saved.
        findViewById<LinearLayout>(R.id.rootLayout)?.let {
            val backGroundSelected = ContextCompat.getDrawable(context,
                R.drawable.gc_bg_mcq_prepost_container_answered)
            it.background = backGroundSelected
        }
        // have to reset before update stated checked
        binding.radioGroupAnswer.check(-1)
        // Cleared so that only the restore loop below can set it.
        mAnswer = null
        answerComponents.forEachIndexed { index, radioBtn ->
            radioBtn.run {
                isEnabled = true
                // Because initEvent ran first, turning a button on here calls its check listener,
                // which sets mAnswer, calls onAnswerClicked and activates submit; e.g. saved "B"
                // with PSLE on stores "2".
                isChecked = idChecked >= 0 && index == idChecked

                if (idChecked >= 0 && index == idChecked) {
                    // also mark it as checked in the group
                    binding.radioGroupAnswer.check(radioBtn.id)
                }
            }
        }
    }

    fun resetAnswer() {
        // Sets an empty string rather than null, so answer returns "" and getAnswerNormalize
        // returns "".
        mAnswer = ""
    }
}
