/*
 * Shows one worksheet question, with its optional multi-part context and, once submitted, the
 * student's answer, marks, solution and explanation. The host calls setListener first and then
 * setup each time the question changes; setup rebuilds the content views and ends early for
 * unsubmitted questions. Text selection, image taps and dismiss events from every MathView come
 * back through this view's MathListener methods, which convert coordinates and pass them to the
 * host's MathListener. mScrollPosition and mSelectedMathView are shared between those callbacks,
 * the scroll listener and clearDictionary. Button taps go to the OnQuestionListener.
 */
package com.belritec.student.geniesmart.presentation.question.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewstyle.ViewSetting
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat
import com.belritec.student.core.util.isVisible
import com.belritec.student.core.view.template.FrameParam
import com.belritec.student.core.view.template.LinearCalculateLayout
import com.belritec.student.core.view.template.LinearParam
import com.belritec.student.geniesmart.R
import com.belritec.student.core.R as CoreR
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.databinding.ItemMcqQuestionBinding
import com.belritec.student.geniesmart.databinding.LayoutQuestionViewBinding
import com.belritec.student.geniesmart.presentation.question.adapter.StructureImageAdapter
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import com.belritec.student.geniesmart.presentation.template.view.getIndexAnswer
import com.belritec.student.geniesmart.presentation.template.view.getLabelAnswer
import com.belritec.student.geniesmart.util.DateUtil
import com.lorlalin.jlatexmath.MathView
import listener.MathListener

/**
 * Touch listeners are set without performClick handling, which is why the accessibility lint
 * warning is suppressed. The view also acts as the MathListener of its own content, explanation
 * and solution MathViews.
 */
@SuppressLint("ClickableViewAccessibility")
class QuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearCalculateLayout(context, attrs, defStyleAttr), MathListener {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view right
     * away.
     */
    private val binding =
        LayoutQuestionViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shared by the MathViews built for the full-question parts in setup, so its isSelectable
     * value is set there before those views are created.
     */
    private val mathViewSettings: ViewSetting = ViewSetting().apply {
        textSize = 16f
        isSelectable = true
        textColor = ContextCompat.getColor(context, CoreR.color.neutral_pencil)
        fontRegular = ResourcesCompat.getFont(context, CoreR.font.opensans_regular)
            ?: Typeface.DEFAULT
        fontItalic = ResourcesCompat.getFont(context, CoreR.font.opensans_italic)
            ?: Typeface.DEFAULT
        fontBoldItalic = ResourcesCompat.getFont(context, CoreR.font.opensans_bold_italic)
            ?: Typeface.DEFAULT_BOLD
        fontBold = ResourcesCompat.getFont(context, CoreR.font.opensans_bold)
            ?: Typeface.DEFAULT_BOLD
        imageSpacing = 8f
        lineSpacing = 4f
        lineBreakSpacingScale = 0.2f
    }

    private val mathAnswerSettings: ViewSetting =
        mathViewSettings.apply { isSelectable = false }

    private var mMathListener: MathListener? = null
    private var mQuestionListener: OnQuestionListener? = null
    private var mImageAnswerAdapter: StructureImageAdapter? = null
    /**
     * Last vertical scroll offset reported by the root scroll listener; onTextSelected subtracts
     * it to turn content coordinates into visible ones.
     */
    private var mScrollPosition: Int = 0
    /**
     * The part MathView that last reported a text selection, kept so clearDictionary can clear it
     * as well as the main content.
     */
    private var mSelectedMathView: MathView? = null
    /**
     * Tracks whether the full-question part list is expanded; only the dropdown click listener
     * flips it.
     */
    private var mIsShowFullQuestion: Boolean = false
    private var mQuestion: QuestionEntity? = null
    /**
     * Set from the question's psle field in setup and passed to getLabelAnswer, so MCQ labels
     * follow the PSLE style.
     */
    private var mIsPSLE = false

    private val ivNotificationAnimator: ObjectAnimator

    init {
        val quizView = binding.contentView.apply {
            settings = mathAnswerSettings
            setCallback(this@QuestionView)
        }
        binding.explanationView.apply {
            settings = mathAnswerSettings
            setCallback(this@QuestionView)
        }
        binding.solutionView.apply {
            settings = mathAnswerSettings
            setCallback(this@QuestionView)
        }
        mImageAnswerAdapter = StructureImageAdapter(onSelectedImage = {
            mQuestionListener?.onSelectedImage(it)
        })
        binding.rvAnswerImages.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAnswerImages.adapter = mImageAnswerAdapter
        // Touching the background clears the main content's selection; returning false leaves the
        // touch unconsumed, so other handling still happens.
        binding.background.setOnTouchListener { _, _ ->
            quizView.clear()
            false
        }
        // Every scroll first dismisses the selection popup, because its recorded position would no
        // longer match the text, then stores the new offset.
        binding.root.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            onDismissSelection()
            mScrollPosition = scrollY
        }
        // Toggles the part list: collapsed hides the content, sets the arrow to 0 degrees and
        // shows the "more" text; expanded does the reverse with a 180 degree arrow.
        binding.llShowQuestionPartDropdown.setOnClickListener {
            onDismissSelection()
            if (mIsShowFullQuestion) {
                mIsShowFullQuestion = false
                binding.llQuestionPartContent.visibility = View.GONE
                binding.ivShowQuestionPartDropdown.rotation = 0f
                binding.tvFullQuestion.text =
                    context.getString(R.string.gsm_show_more_full_question)
            } else {
                mIsShowFullQuestion = true
                binding.llQuestionPartContent.visibility = View.VISIBLE
                binding.ivShowQuestionPartDropdown.rotation = 180f
                binding.tvFullQuestion.text =
                    context.getString(R.string.gsm_show_less_full_question)
            }

        }
        // Reset The IvHint Size for pad devices
        val layoutParamHint: ViewGroup.MarginLayoutParams
        // Chosen from a boolean resource, so the device type comes from resource qualifiers, not
        // from a runtime size check.
        val isPad = context.resources.getBoolean(CoreR.bool.isTablet)
        // Adjust hint icon size according to the device type
        if (isPad) {
            // On tablets the hint animation gets a fixed 132x87 dp frame with negative margins on
            // all four sides, and the phone branch uses a 62 dp wide, full-height frame.
            layoutParamHint = FrameParam(132.dp, 87.dp)
            layoutParamHint.setMargins(-(20.dp), -(12.dp), -(20.dp), -(8.dp))
        } else {
            // mobile
            layoutParamHint = FrameParam(62.dp, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParamHint.setMargins(0, 2.dp, 0, -(4.dp))
        }
        binding.ivBtnHint.apply {
            layoutParams = layoutParamHint
            // The animation file matches the frame size chosen above.
            setAnimation(if (isPad) R.raw.tablet_hint else R.raw.mobile_hint)
        }
        binding.btnNext.setOnClickListener {
            mQuestionListener?.onSelectedNextQuestion()
        }
        binding.sbTeacherChat.setOnClickListener {
            // Nothing is sent before setup has stored a question.
            mQuestion?.let {
                mQuestionListener?.onSelectedChat(it)
            }
        }
        binding.btnHint.setOnClickListener {
            mQuestionListener?.onRequestHint()
        }
        ivNotificationAnimator = ObjectAnimator
            .ofInt(binding.ivNotification, "visibility", GONE, VISIBLE).apply {
                duration = 600
                setEvaluator(ArgbEvaluator())
                repeatCount = 2
                repeatCount = 2
            }
    }

    /**
     * Either listener may be null; every forwarding call uses a safe call, so events are then
     * dropped.
     */
    fun setListener(mathListener: MathListener?, questionListener: OnQuestionListener?) {
        mMathListener = mathListener
        mQuestionListener = questionListener
    }

    /**
     * color is a color resource id; it is resolved through ContextCompat for the icon tint and
     * number text, and the card gets a 2-wide border.
     */
    private fun setupMCQ(answerMcqView: ItemMcqQuestionBinding, color: Int) {
        answerMcqView.let {
            it.icImage.setColorFilter(ContextCompat.getColor(context, color))
            it.tvNumber.setTextColor(ContextCompat.getColor(context, color))
            it.root.apply {
                setRoundBorderWidth(2)
                setRoundBorderColor(color)
            }
        }
    }

    /**
     * The Next button and the completion animation swap places: when the updated-time state is
     * shown, Next is hidden and the Lottie animation plays, otherwise it is cancelled.
     */
    private fun showHideUpdateTimeWS(isShowUpdatedTimeWs: Boolean) {
        binding.apply {
            btnNext.visibility = if (isShowUpdatedTimeWs) View.GONE else View.VISIBLE
            sbLottie.visibility = if (isShowUpdatedTimeWs) View.VISIBLE else View.GONE

            if (isShowUpdatedTimeWs) {
                lavComplete.playAnimation()
            } else {
                lavComplete.cancelAnimation()
            }
        }
    }

    /**
     * Any nonzero count, including a negative one, shows the badge.
     */
    fun setUnreadNotificationGA(unreadCount: Int) {
        binding.ivNotification.visibility =
            if (unreadCount == 0) View.GONE else View.VISIBLE
    }

    /**
     * Renders the main question content into a bitmap 16 dp larger than its measured size on each
     * axis; the 8 dp translate centres the content with an 8 dp white border. For example, a
     * 300x200 px content on a 2x density screen gives a 332x232 px bitmap. Before the first layout
     * the measured size is 0, so only the border area is produced.
     */
    fun getQuestionBitmap(): Bitmap? {
        val viewW = binding.contentView.measuredWidth
        val viewH = binding.contentView.measuredHeight
        val bitmap = Bitmap.createBitmap(
            16.dp(context) + viewW,
            16.dp(context) + viewH,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.translate(8.dpFloat(context), 8.dpFloat(context))
        canvas.drawBitmap(bitmap, 0f, viewH.toFloat(), paint)
        // Fills white before drawing the content, so transparent areas of the content come out
        // white, not clear.
        canvas.drawColor(Color.WHITE)
        binding.contentView.draw(canvas)

        return bitmap
    }

    /**
     * Steps run in order: header, main content, full-question parts, then an early return for
     * unsubmitted questions, then solution, explanation, marks, answer and button states. The
     * worksheet-level time restriction is applied last so it overrides the earlier visibility
     * choices.
     */
    fun setup(
        subject: RealmSubject?,
        question: QuestionEntity,
        worksheet: WorksheetEntity,
        fullQuestions: List<QuestionEntity>?,
        isHaveUnCompletedQuestion: Boolean,
        isSupportDictionary: Boolean,
        isAllowExplanation: Boolean,
        isShowHints: Boolean,
        unReadMsgWithTeacherChat: Int,
        isShowUpdatedTimeWs: Boolean,
        isAllowGenieAsk: Boolean, allowExpandExplainRecsys: Boolean
    ) {
        val newAnswer = question.answer
        // A null answer counts as not submitted.
        val isSubmitted =
            (newAnswer?.submitStatus == Constant.QuestionSubmitStatus.Submitted.index)
        mQuestion = question
        // Dictionary support controls whether part text can be selected; it must be set before the
        // part MathViews below take these settings.
        mathViewSettings.isSelectable = isSupportDictionary
        mIsPSLE = question.psle == Constant.CONS_PSLE_TRUE

        binding.lHeader.apply {
            setup(
                question = question,
                worksheet = worksheet,
                subject = subject,
                allowExpandRecsysExplanation = allowExpandExplainRecsys
            )
        }

        binding.contentView.apply {
            // Cleared before setting content, so reusing this view for another question does not
            // stack the old content.
            removeAllViews()
            setContent(question.htmlContent)
        }
        // The premium explanation block is always hidden here.
        binding.llExplanationPremium.apply {
            isVisible(false)
        }

        // Set up full question
        val subjectId = subject?.subjectId ?: ""
        // Mock-exam rules are checked with a DateUtil, so whether parts show can depend on the
        // current date as judged by that worksheet method.
        val hasAllowedFunction = worksheet.allowFunctionWithMockExam(DateUtil(context))
        // The part section is hidden when there are no parts, when the subject is configured to
        // hide them, or when the worksheet does not allow the function.
        if (fullQuestions.isNullOrEmpty() || Constant.isHideFullQuestion(subjectId) || !hasAllowedFunction) {
            binding.llShowQuestionPart.visibility = View.GONE
        } else {
            binding.llShowQuestionPart.visibility = View.VISIBLE
            // Each setup rebuilds the part list from scratch and starts it collapsed.
            binding.llQuestionPartContent.visibility = View.GONE
            binding.llQuestionPartContent.removeAllViews()
            // Character code of the part letter; it advances once per part, so parts are labelled
            // A, B, C and so on.
            var questionPartNumber = 'A'.code
            // Parts are labelled in descending fullQuestionOrder: for orders 1, 2 and 3, the part
            // with order 3 becomes A and order 1 becomes C.
            fullQuestions.sortedByDescending { it.fullQuestionOrder }.forEach { fullQuestion ->
                if (questionPartNumber != 'A'.code) {
                    binding.llQuestionPartContent.addView(View(context).apply {
                        layoutParams = LinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, 24.dp(context))
                    })
                }
                // part title
                binding.llQuestionPartContent.addView(TextView(context).apply {
                    layoutParams = LinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            setMargins(0, 0, 0, 8.dp(context))
                        }
                    setTextAppearance(CoreR.style.GeneralText_Title1)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    setTextColor(ContextCompat.getColor(context, CoreR.color.black_text))
                    // The letter is formatted into the part-title string, for example "A" for the
                    // first part.
                    text = context.getString(R.string.gsm_worksheet_part, questionPartNumber.toChar())
                })
                // Moves to the next letter, for example 'A' (65) to 'B' (66).
                questionPartNumber = (questionPartNumber.toChar() + 1.toInt()).code

                // part content
                binding.llQuestionPartContent.addView(MathView(context).apply {
                    settings = mathViewSettings
                    setContent(fullQuestion.fullHtmlContent)
                    setCallback(object : MathListener {
                        override fun onDismissSelection() {
                            this@QuestionView.onDismissSelection()
                        }

                        override fun onDismissKeyboard() {
                            this@QuestionView.onDismissKeyboard()
                        }

                        override fun onSendError(message: String) {

                        }

                        override fun onTextSelected(
                            text: String,
                            left: Int,
                            top: Int,
                            bottom: Int
                        ) {
                            // Remembers this part view so clearDictionary can clear its selection
                            // later.
                            mSelectedMathView = this@apply
                            // Shifts the part's coordinates by a fixed 16 dp horizontally and by
                            // the section's top vertically before the shared handler subtracts the
                            // scroll offset.
                            this@QuestionView.onTextSelected(
                                text,
                                16.dp(context) + left,
                                binding.llShowQuestionPart.top + top,
                                binding.llShowQuestionPart.top + bottom
                            )
                        }

                        override fun onLatexSelected(drawable: Drawable?) {

                        }

                        override fun onImageSelected(source: String) {
                            this@QuestionView.onImageSelected(source)
                        }

                    })
                })

                // part solution, only when timed worksheet functions are allowed
                if (fullQuestion.fullSolutionHtmlContent.isNotEmpty() && worksheet.allowFunctionsWithTimeWS) {
                    binding.llQuestionPartContent.addView(TextView(context).apply {
                        layoutParams = LinearParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(0, 16.dp(context), 0, 8.dp(context))
                        }
                        setTextAppearance(CoreR.style.GeneralText_Title1)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                        setTextColor(ContextCompat.getColor(context, CoreR.color.black_text))
                        // The heading follows the type of the main question, not of the part: MCQ
                        // questions get the correct-answer title, others the solution title.
                        text = if (question.type == Constant.QuestionType.MCQ.index) {
                            context.getString(R.string.gsm_correct_answer)
                        }
                        else {
                            context.getString(R.string.gsm_solution)
                        }
                    })
                    binding.llQuestionPartContent.addView(MathView(context).apply {
                        settings = mathViewSettings
                        setContent(fullQuestion.fullSolutionHtmlContent)
                        setCallback(object : MathListener {
                            override fun onDismissSelection() {
                                this@QuestionView.onDismissSelection()
                            }

                            override fun onDismissKeyboard() {
                                this@QuestionView.onDismissKeyboard()
                            }

                            override fun onSendError(message: String) {

                            }

                            override fun onTextSelected(
                                text: String,
                                left: Int,
                                top: Int,
                                bottom: Int
                            ) {
                                // Same coordinate handling as the part content view above, so
                                // selections in solutions behave alike.
                                mSelectedMathView = this@apply
                                this@QuestionView.onTextSelected(
                                    text,
                                    16.dp(context) + left,
                                    binding.llShowQuestionPart.top + top,
                                    binding.llShowQuestionPart.top + bottom
                                )
                            }

                            override fun onLatexSelected(drawable: Drawable?) {

                            }

                            override fun onImageSelected(source: String) {
                                this@QuestionView.onImageSelected(source)
                            }

                        })
                    })
                }
            }
        }

        // For unsubmitted questions, the answer block, notification badge and timed-worksheet
        // hiding below are skipped.
        if (!isSubmitted) return

        binding.layoutAnswer.visibility = View.VISIBLE

        if (question.getSolutionHtmlContent().isNotEmpty() && worksheet.allowFunctionsWithTimeWS) {
            binding.layoutSolution.visibility = View.VISIBLE
            // For MCQ questions the solution content is turned into an option label through
            // getIndexAnswer and getLabelAnswer, so the answer is shown in the same style as the
            // student's option.
            if (question.type == Constant.QuestionType.MCQ.index) {
                binding.tvSolutionCorrect.text = context.getText(R.string.gsm_correct_answer)
                binding.solutionView.removeAllViews()
                binding.solutionView.setContent(
                    getLabelAnswer(mIsPSLE, getIndexAnswer(question.getSolutionHtmlContent()))
                )
            } else {
                binding.tvSolutionCorrect.text = context.getText(R.string.gsm_solution)
                binding.solutionView.removeAllViews()
                binding.solutionView.setContent(question.getSolutionHtmlContent())
            }
        }

        if (question.explanationHtmlContent.isNotEmpty() && worksheet.allowFunctionsWithTimeWS) {
            binding.layoutExplanation.visibility = View.VISIBLE
            binding.explanationView.removeAllViews()
            binding.explanationView.setContent(question.explanationHtmlContent)
        }

        // Mark label plurals: strMarksLabel depends on the question's total marks, strMarkedLabel
        // on the marks awarded; a value of exactly 1 picks the singular string.
        newAnswer?.let { answer ->
            val strMarksLabel =
                if (question.marks == 1)
                    R.string.gsm_worksheet_mark
                else
                    R.string.gsm_worksheet_marks

            val strMarkedLabel =
                if (answer.marked == 1)
                    R.string.gsm_worksheet_mark
                else
                    R.string.gsm_worksheet_marks

            // Pending or forced marking shows the marking text instead of a score. MCQ questions
            // get no banner; others get a banner that includes the awarded marks when a mark
            // exists and the worksheet is not a mock exam.
            if (question.isMarking() || worksheet.isForceMarking) {
                binding.tvMark.text =
                    context.getString(R.string.gsm_worksheet_marking)
                if (question.type == Constant.QuestionType.MCQ.index) {
                    binding.llMarkingBanner.visibility = View.GONE
                } else {
                    binding.llMarkingBanner.visibility = View.VISIBLE
                    if (answer.marked != null && !worksheet.isMockExam) {
                        binding.tvMarkingBanner.text =
                            context.getString(R.string.gsm_teacher_marking_banner_ai,
                                context.getString(strMarkedLabel, answer.marked))
                    } else {
                        binding.tvMarkingBanner.text =
                            context.getString(R.string.gsm_teacher_marking_banner)
                    }
                }
            } else if (question.marks == answer.marked) {
                binding.tvMark.text =
                    context.getString(strMarksLabel, "${answer.marked} / ${question.marks}")
                // Clears any icon left on the mark text from a previous setup.
                binding.tvMark.setCompoundDrawables(null, null, null, null)
                binding.llMarkingBanner.visibility = View.GONE
            } else if ((question.marks ?: 0) > (answer.marked ?: 0)) {
                binding.tvMark.text =
                    context.getString(strMarksLabel, "${answer.marked} / ${question.marks}")
                binding.tvMark.setCompoundDrawables(null, null, null, null)
                binding.llMarkingBanner.visibility = View.GONE
            }

            // The button reads Next while questions remain, otherwise Complete.
            if (isHaveUnCompletedQuestion) {
                binding.btnNext.label = context.getString(R.string.gsm_next)
            } else {
                binding.btnNext.label = context.getString(R.string.gsm_worksheet_complete)
            }

            showHideUpdateTimeWS(isShowUpdatedTimeWs)

            val shouldShowTeacherChat = worksheet.isNeedToShowTeacherChat
            // The hint button shows only when hints are enabled and no solution has type "image".
            binding.btnHint.visibility =
                if (isShowHints && question.solutions.any { it.type == "image" })
                    View.GONE
                else if (isShowHints) View.VISIBLE else View.GONE

            // An active chat recolours the button and enables it; visibility is a separate check
            // needing both the worksheet's show flag and isAllowGenieAsk.
            val isActiveTeacherChat = worksheet.shouldActiveTeacherChat(isHost = true)
            binding.btnTeacherChat.apply {
                if (isActiveTeacherChat) {
                    binding.sbTeacherChat.buttonBackgroundColor = CoreR.color.blue_light
                    binding.sbTeacherChat.buttonShadowColor = CoreR.color.blue_bright
                    binding.imvChatIcon.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(this.context, CoreR.color.black)
                        )
                }
                visibility = if (shouldShowTeacherChat && isAllowGenieAsk) View.VISIBLE else View.GONE
                isEnabled = isActiveTeacherChat
            }
            // MCQ answers use the option card and hide the structured answer area; other types do
            // the reverse.
            if (question.type == Constant.QuestionType.MCQ.index) {
                binding.answerSqView.visibility = View.GONE
                binding.answerMcqView.root.visibility = View.VISIBLE
                binding.answerMcqView.apply {
                    // The student's answer is shown as an option label in the same PSLE style as
                    // the solution.
                    tvNumber.text =
                        getLabelAnswer(mIsPSLE, getIndexAnswer(answer.answer))
                    if (worksheet.isForceMarking) {
                        // Forced marking shows a neutral orange dot instead of a right or wrong
                        // state.
                        icImage.setImageResource(R.drawable.ic_gsm_circle_dot)
                        setupMCQ(this, CoreR.color.apricot_orange)
                        // This return leaves only the answer block, so setUnreadNotificationGA and
                        // the timed-worksheet hiding below still run for force-marked MCQ answers.
                        // The return for incorrect ones behaves the same way.
                        return@let
                    } else {
                        // Only an answer marked incorrect gets the cross; any other correctStatus
                        // is shown as correct.
                        if (answer.correctStatus == Constant.QuestionCorrectStatus.InCorrect.index) {
                            icImage.setImageResource(R.drawable.ic_gsm_circle_x)
                            setupMCQ(this, R.color.gsm_marked_false)
                            return@let
                        } else {
                            icImage.setImageResource(R.drawable.ic_gsm_circle_check_solid)
                            setupMCQ(this, R.color.gsm_marked)
                        }
                    }
                }
            } else {
                binding.answerMcqView.root.visibility = View.GONE
                binding.answerSqView.visibility = View.VISIBLE
                // A null answer text shows empty content.
                binding.answerView.setContent(answer.answer ?: "")
                // The image strip and its margin view appear only when the answer has images; the
                // adapter receives the whole question, not just the image list.
                val images = question.answer?.answerImages ?: listOf()
                binding.rvAnswerImages.isVisible(images.isNotEmpty())
                binding.answerMarginView.isVisible(images.isNotEmpty())
                mImageAnswerAdapter?.setup(question, isShowDelete = false)
            }
        }
        // Runs for every submitted question, whether or not an answer object exists.
        setUnreadNotificationGA(unReadMsgWithTeacherChat)

        // When the worksheet does not allow these functions, chat, explanation, hint and solution
        // are hidden even if the steps above showed them.
        if (!worksheet.allowFunctionsWithTimeWS) {
            binding.sbTeacherChat.visibility = View.GONE
            binding.layoutExplanation.visibility = View.GONE
            binding.btnHint.visibility = View.GONE
            binding.layoutSolution.visibility = View.GONE
        }
    }

    /**
     * Clears the selection in the main content and in the last part view that reported one; the
     * explanation and solution views are not cleared here.
     */
    fun clearDictionary() {
        binding.contentView.clear()
        mSelectedMathView?.clear()
    }

    override fun onTextSelected(text: String, left: Int, top: Int, bottom: Int) {
        // Converts content coordinates to visible ones; for example top 500 with a scroll of 120
        // reaches the host as 380.
        mMathListener?.onTextSelected(text, left, top - mScrollPosition, bottom - mScrollPosition)
    }

    override fun onLatexSelected(drawable: Drawable?) {
    }

    override fun onImageSelected(source: String) {
        mMathListener?.onImageSelected(source)
    }

    override fun onSendError(message: String) {
    }

    override fun onDismissSelection() {
        mMathListener?.onDismissSelection()
    }

    override fun onDismissKeyboard() {
        mMathListener?.onDismissKeyboard()
    }

    fun selectFirstText() {
        binding.contentView.selectFirstText()
    }

    /**
     * Posting defers the scroll to the next pass of the message queue, after a pending layout, so
     * the background's measured height is current. The target y is that height, scrolled over 200
     * ms.
     */
    fun scrollToAnswer() {
        binding.background.post {
            // Scroll down to the position of answer layout
            binding.root.smoothScrollTo(0, binding.background.measuredHeight, 200)
        }
    }
}
