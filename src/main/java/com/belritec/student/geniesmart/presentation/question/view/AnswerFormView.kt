package com.belritec.student.geniesmart.presentation.question.view

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.belritec.student.core.R as CoreR
import com.belritec.student.core.config.Constant as CoreConstant
import com.belritec.student.core.util.isVisible
import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.core.view.template.FrameParam
import com.belritec.student.core.view.template.LinearCalculateLayout
import com.belritec.student.core.view.template.showSoftKeyboard
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.databinding.LayoutAnswerFormBinding
import com.belritec.student.geniesmart.presentation.question.adapter.MCQAdapter
import com.belritec.student.geniesmart.presentation.question.adapter.StructureImageAdapter
import com.belritec.student.geniesmart.presentation.question.dialog.MathBottomDialog
import com.belritec.student.geniesmart.presentation.question.listener.OnAnswerFormListener
import com.belritec.student.geniesmart.presentation.template.view.hideKeyboard

import kotlinx.coroutines.delay

class AnswerFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearCalculateLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutAnswerFormBinding =
        LayoutAnswerFormBinding.inflate(LayoutInflater.from(context), this, true)

    private var mListener: OnAnswerFormListener? = null
    /**
     * The form is treated as MCQ until setupContent picks a type.
     */
    private var mType = Constant.QuestionType.MCQ.index
    private var mAnswer = ""
    private var mIsShowHints = false

    private var mImageAdapter: StructureImageAdapter? = null
    private var mcqAdapter: MCQAdapter? = null

    private lateinit var btnMathCanvas: View
    private lateinit var btnMathGallery: View
    private lateinit var btnMathFraction: View
    private lateinit var btnMathSuperscript: View
    private lateinit var btnMathDegree: View
    private lateinit var btnMathSubscript: View
    private lateinit var btnMathRoot: View
    private lateinit var btnMathArrow: View
    private var mMathDialog: MathBottomDialog? = null
    private var mAnswerImageSize = 0
    private val ivNotificationAnimator: ObjectAnimator

    init {
        // Gaining focus switches to keyboard layout. Losing focus is handled only through
        // clearFormFocus.
        binding.etStructure.setOnFocusChangeListener { view, focus ->
            if (focus) {
                showKeyboardMode()
                mListener?.onClearDictionary()
            }
        }
        binding.etStructure.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // An empty field uses the italic font, and any typed character switches to the
                // regular one.
                binding.etStructure.typeface = if (editable.toString().isNotEmpty()) {
                    ResourcesCompat.getFont(
                        context, CoreR.font.opensans
                    )
                } else {
                    ResourcesCompat.getFont(
                        context, CoreR.font.opensans_italic
                    )
                }

                mAnswer = editable.toString()
                // The preview shows only when there is typed text. Images alone do not show it.
                binding.llPreview.isVisible(mAnswer.isNotEmpty())
                binding.btnSubmit.isActive = isHavingAnswer()
            }

        })

        // The tablet hint uses a fixed 132x87dp size with negative margins, so it draws past its
        // container. The phone hint is 62dp wide and fills the height.
        val isTablet = context.resources.getBoolean(CoreR.bool.isTablet)
        val hintLayoutParam: FrameParam
        if (isTablet) {
            hintLayoutParam = FrameParam(
                width = getDp(132), height = getDp(87)
            ).apply {
                setMargins(
                    -getDp(20), -getDp(12), -getDp(20), -getDp(8)
                )
            }
        } else {
            hintLayoutParam = FrameParam(
                width = getDp(62), height = LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(0, getDp(2), 0, -getDp(4))
            }
        }

        binding.ivBtnHint.layoutParams = hintLayoutParam
        val hintRes = if (isTablet) R.raw.tablet_hint else R.raw.mobile_hint
        binding.ivBtnHint.setAnimation(hintRes)

        // Picking an MCQ option stores its value as the answer and always enables submit, whatever
        // the text field held.
        mcqAdapter = MCQAdapter {
            binding.btnSubmit.isActive = true
            mAnswer = it
        }

        mImageAdapter = StructureImageAdapter(
            { mListener?.onSelectedImage(it) }, { mListener?.onRemoveImage(it) })


        binding.rvLayoutMcq.adapter = mcqAdapter
        binding.rvLayoutMcq.layoutManager = GridLayoutManager(context, 2)

        // The icon colour follows the state after the click. Sky blue background means the tools
        // are now open.
        binding.btnShowMathTools.setOnClickListener {
            val isVisible = binding.cardMathTools.visibility == View.VISIBLE
            setClickedMathPopup(!isVisible)
            binding.cardMathTools.visibility = (if (isVisible) View.GONE else View.VISIBLE)
        }

        // Focus is cleared first so the form leaves keyboard mode before the loading state
        // disables submit. Submit stays disabled until errorSubmit or the next setupContent.
        binding.btnSubmit.setOnClickListener {
            clearFormFocus()
            mListener?.onSubmitAnswer(getAnswer())
            showingButton(Constant.QuestionLoadState.LoadingSubmit)
        }
        binding.llPreview.setOnClickListener {
            mListener?.onPreviewAnswer(getAnswer())
        }
        binding.btnHint.setOnClickListener { mListener?.onRequestHint() }
        binding.sbTeacherChat.setOnClickListener { mListener?.onClickOnTeacherChat() }

        binding.ivLottieSubmit.apply {
            setAnimation(CoreR.raw.core_three_dot)
            k()
        }

        binding.rvAnswerImages.adapter = mImageAdapter
        binding.rvAnswerImages.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


        initMathButton()

        // The animator toggles the badge between GONE and VISIBLE over 600ms. repeatCount 2 means
        // three passes in total.
        ivNotificationAnimator = ObjectAnimator.ofInt(
            binding.ivNotification, "visibility", View.GONE, View.VISIBLE
        ).apply {
            duration = 600
            setEvaluator(ArgbEvaluator())
            repeatCount = 2
        }.also { it.repeatCount = 2 }
    }

    private fun addMathFormula(value: String) {
        // The value goes in at the selection end, and any text after the cursor is kept. Focus is
        // requested again so the form stays in keyboard mode.
        val position = binding.etStructure.selectionEnd
        binding.etStructure.text.insert(position, value)
        binding.etStructure.requestFocus()
    }

    private fun hideKeyboardMode() {
        binding.btnShowMathTools.visibility = View.GONE

        // In non-keyboard mode the tools card is docked bottom-end, always visible and flat. The
        // 66dp bottom margin on the form, compared with 8dp in keyboard mode, is the space that
        // differs between the two layouts.
        val layoutParams = (binding.cardMathTools.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.BOTTOM or Gravity.END
        }

        binding.cardMathTools.visibility = View.VISIBLE
        binding.cardMathTools.layoutParams = layoutParams
        binding.cardMathTools.setCardElevation(getDpFloat(0))
        binding.layoutStructureForm.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(getDp(8), 0, getDp(8), getDp(66))
        }
        setClickedMathPopup(false)

    }

    private fun initMathButton() {
        btnMathCanvas = initMathView(Constant.AnswerInput.CANVAS)
        btnMathGallery = initMathView(Constant.AnswerInput.GALLERY)
        btnMathRoot = initMathView(Constant.AnswerInput.ROOT)
        btnMathFraction = initMathView(Constant.AnswerInput.FRACTION)
        btnMathSuperscript = initMathView(Constant.AnswerInput.SUPERSCRIPT)
        btnMathDegree = initMathView(Constant.AnswerInput.DEGREE)
        btnMathSubscript = initMathView(Constant.AnswerInput.SUBSCRIPT)
        btnMathArrow = initMathView(Constant.AnswerInput.ARROW)
    }

    private fun initMathView(inputType: Constant.AnswerInput): RoundedFrameLayout {
        // Canvas and gallery icons get 12dp padding and math symbols 8dp, all inside a 42dp
        // square.
        var padding = 12
        val iconRes = when (inputType) {
            Constant.AnswerInput.CANVAS -> R.drawable.ic_worksheet_pen
            Constant.AnswerInput.GALLERY -> R.drawable.ic_gsm_paperclip
            Constant.AnswerInput.FRACTION -> {
                padding = 8
                R.drawable.ic_gsm_math_fraction
            }
            Constant.AnswerInput.SUPERSCRIPT -> {
                padding = 8
                R.drawable.ic_gsm_math_superscript
            }
            Constant.AnswerInput.SUBSCRIPT -> {
                padding = 8
                R.drawable.ic_gsm_math_subscript
            }
            Constant.AnswerInput.ROOT -> {
                padding = 8
                R.drawable.ic_gsm_math_root
            }
            Constant.AnswerInput.DEGREE -> {
                padding = 8
                R.drawable.ic_gsm_math_degree
            }
            Constant.AnswerInput.ARROW -> {
                padding = 8
                R.drawable.ic_gsm_math_arrow
            }
        }

        val view = RoundedFrameLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(getDp(42), getDp(42))
            setPadding(getDp(padding), getDp(padding), getDp(padding), getDp(padding))
        }

        view.addView(ImageView(view.context).apply {
            setImageResource(iconRes)
            setColorFilter(
                ContextCompat.getColor(
                    view.context, CoreR.color.apricot_orange
                )
            )
        })

        view.setOnClickListener {
            when {
                inputType == Constant.AnswerInput.CANVAS -> {
                    mListener?.onClickCanvas()
                }
                inputType == Constant.AnswerInput.GALLERY -> {
                    mListener?.onClickGallery()
                }
                else -> {
                    // A new dialog is created on each click. The field is kept so clearFormFocus
                    // can check whether it is showing.
                    mMathDialog = MathBottomDialog(view.context, inputType) {
                        addMathFormula(it)
                    }
                    mMathDialog?.showWithKeyboard()
                }
            }

        }
        return view
    }

    /**
     * Submit is allowed with text, attached images, or both. For example, 2 images and empty text
     * still counts as an answer.
     */
    private fun isHavingAnswer() = mAnswerImageSize > 0 || mAnswer.isNotEmpty()

    private fun setClickedMathPopup(isClicked: Boolean) {
        if (isClicked) {
            binding.ivShowMathTools.setColorFilter(
                ContextCompat.getColor(context, CoreR.color.neutral_chalk)
            )
            binding.btnShowMathTools.setRoundBackgroundColor(CoreR.color.sky_blue)
        } else {
            binding.ivShowMathTools.setColorFilter(
                ContextCompat.getColor(context, CoreR.color.apricot_orange)
            )
            binding.btnShowMathTools.setRoundBackgroundColor(CoreR.color.neutral_chalk)
        }
    }

    private fun showAnswerImage(question: QuestionEntity) {
        mImageAdapter?.setup(question, true)
    }

    private fun showKeyboardMode() {
        binding.btnShowMathTools.visibility = View.VISIBLE

        // In keyboard mode the tools card starts hidden and centred with 3dp elevation, and the
        // toggle button opens it.
        val layoutParams = (binding.cardMathTools.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER or Gravity.BOTTOM
        }

        binding.cardMathTools.visibility = View.GONE
        binding.cardMathTools.layoutParams = layoutParams
        binding.cardMathTools.setCardElevation(getDpFloat(3))
        binding.layoutStructureForm.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(getDp(8), 0, getDp(8), getDp(8))
        }
        setClickedMathPopup(false)
    }

    /**
     * The keyboard counts as showing whenever the answer field holds focus.
     */
    fun isShowingKeyboard() = binding.etStructure.isFocused

    /**
     * This suspends for 100ms before filling options, so it must run in a coroutine. A restored
     * answer enables submit before the options appear.
     */
    private suspend fun showMCQForm(question: QuestionEntity) {
        mType = Constant.QuestionType.MCQ.index
        binding.tvFormTitle.text = context.getString(R.string.gsm_answer_form_mcq)
        binding.layoutStructure.visibility = View.GONE
        binding.rvLayoutMcq.visibility = View.VISIBLE
        binding.btnShowMathTools.visibility = View.GONE
        binding.llPreview.visibility = View.GONE

        if (mAnswer.isNotEmpty()) {
            binding.btnSubmit.isActive = true
        }

        delay(100)
        mcqAdapter?.setup(question)
    }

    private fun showMathFormulaButton(subjectId: String) {
        // The same button instances are reused on every call. Adding a view that still has a
        // parent throws IllegalStateException, so the container must be emptied first.
        binding.layoutMathTools.removeAllViews()
        binding.layoutMathTools.addView(btnMathCanvas)
        binding.layoutMathTools.addView(btnMathGallery)

        // Only the first matching subject adds its tools. A subject matching none of them gets
        // only canvas and gallery.
        when {
            CoreConstant.isMathSubject(subjectId) -> {
                binding.layoutMathTools.addView(btnMathFraction)
                binding.layoutMathTools.addView(btnMathSuperscript)
                binding.layoutMathTools.addView(btnMathRoot)
                binding.layoutMathTools.addView(btnMathDegree)
            }
            CoreConstant.isScienceSubject(subjectId) -> {
                binding.layoutMathTools.addView(btnMathSuperscript)
                binding.layoutMathTools.addView(btnMathDegree)
            }
            CoreConstant.isPhysicSubject(subjectId) -> {
                binding.layoutMathTools.addView(btnMathSuperscript)
                binding.layoutMathTools.addView(btnMathDegree)
            }
            CoreConstant.isChemistrySubject(subjectId) -> {
                binding.layoutMathTools.addView(btnMathSuperscript)
                binding.layoutMathTools.addView(btnMathSubscript)
                binding.layoutMathTools.addView(btnMathDegree)
                binding.layoutMathTools.addView(btnMathArrow)
            }
        }
    }

    private suspend fun showStructureForm(
        question: QuestionEntity, subjectId: String
    ) {
        mType = Constant.QuestionType.STRUCTURE.index
        binding.tvFormTitle.text = context.getString(R.string.gsm_answer_form_structure)
        binding.layoutStructure.visibility = View.VISIBLE
        binding.rvLayoutMcq.visibility = View.GONE
        binding.btnShowMathTools.visibility = View.GONE
        // Image list visibility uses the count set in setupContent, not the adapter contents.
        binding.rvAnswerImages.visibility = if (mAnswerImageSize > 0) View.VISIBLE else View.GONE
        showAnswerImage(question)

        delay(100)
        // setText runs afterTextChanged, which overwrites mAnswer with the field text and
        // recomputes the preview and submit state. A null saved answer leaves the field empty.
        binding.etStructure.setText(question.answer?.answer)
        showMathFormulaButton(subjectId)
        hideKeyboardMode()
    }

    /**
     * Every state other than LoadingSubmit restores the label and bases submit on whether an
     * answer exists.
     */
    private fun showingButton(state: Constant.QuestionLoadState) {
        if (state == Constant.QuestionLoadState.LoadingSubmit) {
            binding.tvBtnSubmit.visibility = View.GONE
            binding.ivLottieSubmit.apply {
                m()
                visibility = View.VISIBLE
            }
            binding.btnSubmit.isActive = false
        } else {
            binding.tvBtnSubmit.visibility = View.VISIBLE
            binding.ivLottieSubmit.apply {
                l()
                visibility = View.GONE
            }
            binding.btnSubmit.isActive = isHavingAnswer()
        }
    }

    /**
     * This is set in setupContent and read by updateUnReadMessagesGAChat.
     */
    private var shouldActiveTeacherChat = false
    fun clearFormFocus() {
        // Focus is kept while the math dialog is open, so an inserted formula lands in the
        // still-focused field. This also does nothing when the field is not focused.
        if (mMathDialog?.isShowing == true) return
        if (!binding.etStructure.isFocused) return
        binding.etStructure.clearFocus()
        hideKeyboardMode()
        hideKeyboard()
    }

    fun errorSubmit() {
        showingButton(Constant.QuestionLoadState.FailedLoad)
    }

    // Strips HTML tags and escapes angle brackets in the typed answer.
    fun getAnswer() = mAnswer.replace(Constant.REGEX_HTML, "").replace("<", "&lt;").replace(">", "&gt;")

    fun getBtnHint(): FrameLayout = binding.btnHint

    /**
     * requestFocus fires the focus listener only if the field was not already focused, so keyboard
     * mode is applied explicitly as well.
     */
    fun openKeyboard() {
        binding.etStructure.requestFocus()
        context.showSoftKeyboard(binding.etStructure)
        showKeyboardMode()
    }

    /**
     * Stopping also rewinds progress to 0f, so the next start begins at the first frame.
     */
    fun setAnimationHint(isStarting: Boolean) {
        if (isStarting) {
            binding.ivBtnHint.m()
        } else {
            binding.ivBtnHint.l()
            binding.ivBtnHint.progress = 0f
        }

    }

    suspend fun setupContent(
        question: QuestionEntity, worksheet: WorksheetEntity,
        state: Constant.QuestionLoadState, subjectId: String, isAllowGenieAsk: Boolean = true
    ) {
        mAnswer = ""
        shouldActiveTeacherChat = worksheet.shouldActiveTeacherChat(false)

        // A submitted answer or any load state other than FinishLoad hides the whole form. The
        // return comes before the image count, buttons and adapters are touched, so they keep the
        // previous question's values. Only mAnswer and shouldActiveTeacherChat are already reset.
        if (question.answer?.submitStatus == Constant.QuestionSubmitStatus.Submitted.index || state != Constant.QuestionLoadState.FinishLoad) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // The image count is stored before showingButton and showStructureForm, because both
        // depend on it through isHavingAnswer and the image list visibility.
        mAnswerImageSize = question.answer?.answerImages?.size ?: 0

        showingButton(state)
        // The hint button needs checkShowHint(true) to have been called before this, and no
        // solution of type "image".
        binding.btnHint.visibility =
            if (mIsShowHints && question.solutions.none { it.type == "image" }) View.VISIBLE else View.GONE
        binding.btnTeacherChat.apply {
            visibility = if (worksheet.isNeedToShowTeacherChat() && isAllowGenieAsk) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        shouldActiveTeacherChat = worksheet.shouldActiveTeacherChat(false)
        if (shouldActiveTeacherChat) {
            val activeColor = CoreR.color.blue_light
            val activeBorderColor = CoreR.color.blue_bright
            binding.sbTeacherChat.buttonBackgroundColor = activeColor
            binding.sbTeacherChat.buttonShadowColor = activeBorderColor
            binding.imvChatIcon.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.btnTeacherChat.context, CoreR.color.black
                )
            )
        }
        mAnswer = question.answer?.answer ?: ""
        if (question.type == Constant.QuestionType.MCQ.index) {
            showMCQForm(question)
        } else {
            showStructureForm(question, subjectId)
        }
    }

    fun updateUnReadMessagesGAChat(unRead: Int) {
        // The badge shows for any non-zero count, including negative ones, but only while teacher
        // chat is active.
        if (unRead == 0 || (!shouldActiveTeacherChat))
            binding.ivNotification.visibility = View.GONE
        else
            binding.ivNotification.visibility = View.VISIBLE
    }

    fun checkShowHint(isShow: Boolean) {
        mIsShowHints = isShow
    }

    fun setListener(listener: OnAnswerFormListener) {
        mListener = listener
    }

}
