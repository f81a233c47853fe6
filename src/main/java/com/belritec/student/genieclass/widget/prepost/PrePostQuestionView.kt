/*
 * Shows one pre/post quiz multiple-choice question in math-capable views, lets the student choose
 * and submit an answer, and then swaps the answer form for the student's answer, the correct
 * answer and the explanation. setup() is the entry point: it stores the question, works out the
 * real option values, renders the content, chooses the pre- or post-submit layout and fills in the
 * explanation. Button and answer events go to OnQuestionActionListener. getSelectedAnswer maps the
 * form's choice back to either a normalized label or a real option value.
 */
package com.belritec.student.genieclass.widget.prepost

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.viewstyle.ViewSetting
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutPrepostQuestionViewBinding
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import listener.MathListener

@SuppressLint("ClickableViewAccessibility")
class PrePostQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr), MathListener {

    /**
     * Set only in setupQuestionView from the "1" string flag, and passed to every label and
     * normalize call on the answer form.
     */
    private var isPSLE: Boolean = false
    /**
     * True when fewer than four non-empty option values remain; answers are then mapped through
     * listRealOptions by index instead of by label.
     */
    private var isTeacherHideOptions: Boolean = false
    private var mQuestionData: QuestionLite? = null
    /**
     * One settings object is shared by all three math views, so changing a field here affects each
     * of them.
     */
    private val mathViewSettings = ViewSetting().apply {
        textSize = 16f
        isSelectable = true
        textColor = ContextCompat.getColor(context, com.belritec.student.core.R.color.neutral_pencil)
        fontRegular = ResourcesCompat.getFont(context, com.belritec.student.core.R.font.opensans_regular)
            ?: Typeface.DEFAULT
        fontItalic = ResourcesCompat.getFont(context, com.belritec.student.core.R.font.opensans_italic)
            ?: Typeface.DEFAULT
        fontBoldItalic = ResourcesCompat.getFont(context, com.belritec.student.core.R.font.opensans_bold_italic)
            ?: Typeface.DEFAULT_BOLD
        fontBold = ResourcesCompat.getFont(context, com.belritec.student.core.R.font.opensans_bold)
            ?: Typeface.DEFAULT_BOLD
        imageSpacing = 8f
        lineSpacing = 10f
        lineBreakSpacingScale = 0.2f
    }

    /**
     * Option values split on "|" from the last structure item; empty when that item gives none.
     */
    private var listRealOptions = mutableListOf<String>()
    private val binding: LayoutPrepostQuestionViewBinding

    var onQuestionActionListener: OnQuestionActionListener? = null

    init {
        binding = LayoutPrepostQuestionViewBinding.inflate(LayoutInflater.from(context), this, true)
        mathViewSettings.isSelectable = true
        binding.contentView.settings = mathViewSettings
        binding.contentView.setCallback(this)
        binding.explanationView.settings = mathViewSettings
        binding.explanationView.setCallback(this)
        binding.correctAnswerView.settings = mathViewSettings
        // Touching the question area clears any selection in the content view
        binding.questionView.setOnTouchListener { _, _ ->
            binding.contentView.clear()
            false
        }
        // The form is cleared before listeners are attached, so no previous selection carries into
        // a new question.
        binding.mcqAnswerForm.resetAnswer()
        initEvents()
    }

    private fun getNormalizedAnswer() = binding.mcqAnswerForm.getAnswerNormalize(isPSLE)

    /**
     * Maps the form's answer to its index and then to the real option value: with options "x|y|"
     * the list is [x, y], so choosing the second gives "y". An index outside the list falls back
     * to the normalized label, and no selection gives "".
     */
    private fun getRealOptionAnswer(): String {
        val answer = binding.mcqAnswerForm.answer ?: ""
        return if (answer.isNotEmpty()) {
            val index = binding.mcqAnswerForm.getIndexAnswered(answer)
            listRealOptions.getOrNull(index) ?: getNormalizedAnswer()
        } else {
            ""
        }
    }

    private fun initEvents() {
        binding.btnNext.setOnClickListener {
            // Next or Done is chosen by comparing the button label with the string resource, so
            // only setUpDoneButton can route clicks to onDoneBtnClicked.
            if (binding.btnNext.label == context.getString(R.string.gc_action_next)) {
                onQuestionActionListener?.onNextBtnClicked()
            } else {
                onQuestionActionListener?.onDoneBtnClicked()
            }
        }

        binding.mcqAnswerForm.answerClickListener = object :
                PrePostQuizMCQAnswerWidget.OnMCQAnswerOnClickListener {
            override fun onAnswerClicked() {
                onQuestionActionListener?.onAnswerMCQClicked()
            }

            // The listener is told first, and then the view switches itself to the post-submit
            // layout.
            override fun onSubmitClicked() {
                onQuestionActionListener?.onSubmitBtnClicked()
                setUpAnswerExplanationLayouts(submittedAnswer = true)
            }
        }
    }

    /**
     * True shows the result layout; false shows the selectable MCQ form.
     */
    private fun setUpAnswerExplanationLayouts(submittedAnswer: Boolean) {
        if (submittedAnswer) {
            updateUiAfterSubmitAnswer()
        } else {
            setUpMcqForm()
        }
    }

    private fun setUpExplanationView() {
        // When options are hidden, the correct answer is a real option value, so it is turned into
        // an index first; indexOf gives -1 if it is absent.
        val labelAnswer = if (isTeacherHideOptions) {
            val correctAnswerIndex = listRealOptions.indexOf(mQuestionData?.correctAnswer)
            binding.mcqAnswerForm.getLabelAnswer(correctAnswerIndex,  isPSLE)
        } else {
            binding.mcqAnswerForm.getLabelAnswerFromIndex( isPSLE, mQuestionData?.correctAnswer ?: "")
        }
        binding.correctAnswerView.apply {
            removeAllViews()
            setContent(labelAnswer)
        }

        // The explanation is replaced only when solution content exists; otherwise the old content
        // stays.
        mQuestionData?.getSolutionHtmlContent()?.let {
            binding.explanationView.apply {
                removeAllViews()
                setContent(it)
            }
        }
    }

    private fun setUpListRealOptions(data: QuestionLite) {
        // With no structure data, four default values are used, so isTeacherHideOptions stays
        // false.
        val optionValueList =
            data.questionStructure?.items?.lastOrNull()?.optionValues?.split("|")?.toMutableList()
                ?: mutableListOf("1", "2", "3", "4")

        listRealOptions = optionValueList
        // remove drops only the first empty string, such as the one left by a trailing "|": "x|y|"
        // gives [x, y, ""] and then [x, y].
        listRealOptions.remove("")
        isTeacherHideOptions = listRealOptions.size < 4
    }

    private fun setUpMcqForm() {
        binding.mcqAnswerForm.apply {
            isVisible = true
            setupAnswers(mQuestionData)
        }
    }

    private fun setupQuestionView(data: QuestionLite) {
        isPSLE = (data.psle == "1")
        binding.contentView.apply {
            removeAllViews()
            setContent(data.getHtmlContent())
        }
        // A question that was already submitted opens straight in the result state.
        val submittedAnswer = data.submitted == "1"
        setUpAnswerExplanationLayouts(submittedAnswer)
    }

    private fun updateUiAfterSubmitAnswer() {
        binding.mcqAnswerForm.isVisible = false
        binding.layoutExplanation.isVisible = true
        binding.layoutCorrectAnswer.isVisible = true
        binding.layoutYourAnswer.isVisible = true
        // Same mapping as setUpExplanationView, but it uses the student's stored answer.
        val labelAnswer = if (isTeacherHideOptions) {
            val correctAnswerIndex = listRealOptions.indexOf(mQuestionData?.answer)
            binding.mcqAnswerForm.getLabelAnswer(correctAnswerIndex,  isPSLE)
        } else {
            binding.mcqAnswerForm.getLabelAnswerFromIndex( isPSLE, mQuestionData?.answer ?: "")
        }
        binding.mcqAnswer.apply {
            isVisible = true
            text = labelAnswer
            isEnabled = false
            // The checked state shows whether the stored answer was marked correct ("1").
            isChecked = mQuestionData?.correct == "1"
        }
        // Scrolls to the bottom so the newly shown result is in view.
        binding.nestedSvQuestionView.fullScroll(View.FOCUS_DOWN)
    }

    fun getSelectedAnswer(): String {
        return if (isTeacherHideOptions) {
            getRealOptionAnswer()
        } else {
            getNormalizedAnswer()
        }
    }

    /**
     * Selection and error callbacks from the math views are ignored here.
     */
    override fun onTextSelected(text: String, left: Int, top: Int, bottom: Int) {
        // No-op
    }

    override fun onLatexSelected(latex: Drawable?) {
        // No-op
    }

    override fun onImageSelected(path: String) {
        // No-op
    }

    override fun onDismissSelection() {
        // No-op
    }

    override fun onDismissKeyboard() {
        // No-op
    }

    override fun onSendError(message: String) {
        // No-op
    }

    /**
     * A null question is ignored. The order matters: options and isTeacherHideOptions must be set
     * before setupQuestionView, which may show results, and isPSLE is set there before
     * setUpExplanationView uses it.
     */
    fun setup(question: QuestionLite?) {
        question ?: return
        mQuestionData = question
        setUpListRealOptions(question)
        setupQuestionView(question)
        setUpExplanationView()
        binding.nestedSvQuestionView.isVisible = true
    }

    /**
     * Call this for the last question; after it, btnNext reports onDoneBtnClicked instead of
     * onNextBtnClicked.
     */
    fun setUpDoneButton() {
        binding.btnNext.label = context.getString(R.string.gc_action_done)
    }

    interface OnQuestionActionListener {
        fun onAnswerMCQClicked()

        fun onSubmitBtnClicked()

        fun onNextBtnClicked()

        fun onDoneBtnClicked()
    }
}
