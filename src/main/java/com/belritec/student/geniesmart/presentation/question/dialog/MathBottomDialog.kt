/*
 * Builds a bottom sheet where the user fills one or two small text fields laid out as a math
 * template (fraction, superscript, subscript, root or degree) and turns them into a formula string
 * through MathUtil. The constructor inflates the shared template layout and creates the insert
 * button. It then calls initDialogCContentView, which picks the template for answerInputType and
 * calls initMathView once per field, storing each returned EditText in mFirstEditText or
 * mSecondEditText. Each field's text watcher calls setupInsertUI, which recomputes mIsCanSubmit
 * and recolours the button. The button's click handler checks that flag before building the
 * formula, passing it to onSubmitMath and dismissing.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isGone

import com.belritec.student.core.R
import com.belritec.student.core.databinding.DialogBottomTemplateBinding
import com.belritec.student.core.util.dp
import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.presentation.template.view.MathUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class MathBottomDialog(
    context: Context,
    private val answerInputType: Constant.AnswerInput,
    private val onSubmitMath: (String) -> Unit
) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog) {

    /**
     * Shared bottom-sheet template: its title is hidden, and the template row and the insert
     * button are added to its root.
     */
    private val mBinding = DialogBottomTemplateBinding.inflate(layoutInflater)

    /**
     * The same FrameLayout handed to initDialogCContentView, so its children overlap and are
     * placed only by their margins and gravity.
     */
    private lateinit var mMainFrameLayout: FrameLayout
    /**
     * Created in init before initDialogCContentView runs, because each template branch adds it to
     * the root; an input type without a branch never adds it.
     */
    private lateinit var mInsertButton: TextView

    /**
     * Set by the template branches and stays null for input types without a branch;
     * mSecondEditText also stays null for DEGREE, which has one field.
     */
    private var mFirstEditText: EditText? = null
    private var mSecondEditText: EditText? = null

    /**
     * Only setupInsertUI writes this; it starts false, so a click before any text change does
     * nothing.
     */
    private var mIsCanSubmit = false

    init {
        setContentView(mBinding.root)

        // Opens fully expanded instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Resizes the window when the soft keyboard appears, so the fields and the insert button
        // are not covered by it.
        window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        mBinding.tvTitle.isGone = true

        mBinding.root.gravity = Gravity.CENTER

        val frameLayout = FrameLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            foregroundGravity = Gravity.CENTER
        }

        mMainFrameLayout = frameLayout

        val linearLayout = LinearLayout(context).apply {
            // Fixed 192dp-high row that centres the template; the fraction layout reaches 174dp (Y
            // field at 100dp from the top plus its 74dp height).
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, dp(192, context))
            gravity = Gravity.CENTER
            addView(frameLayout)
        }

        mBinding.root.addView(linearLayout)

        mInsertButton = TextView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, dp(48, context)).apply {
                gravity = Gravity.CENTER
                setMargins(0, 0, 0, dp(12, context))
            }
            this.layoutParams = layoutParams
            text = context.getString(com.belritec.student.geniesmart.R.string.gsm_worksheet_insert)
            setTextAppearance(R.style.GeneralText_Caption1)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(ContextCompat.getColor(context, R.color.neutral_eraser))
        }

        // Ignored until the required fields are filled. Each template passes its fields to
        // MathUtil in its own order: SUPERSCRIPT passes the second (SMALL_A) field first, and
        // DEGREE uses only the first field.
        mInsertButton.setOnClickListener {
            if (mIsCanSubmit.not()) return@setOnClickListener

            val firstText = mFirstEditText?.text?.toString().orEmpty()
            val secondText = mSecondEditText?.text?.toString().orEmpty()
            when (answerInputType) {
                Constant.AnswerInput.SUBSCRIPT -> onSubmitMath(MathUtil.subscriptFormula(firstText, secondText))
                Constant.AnswerInput.FRACTION -> onSubmitMath(MathUtil.fractionFormula(firstText, secondText))
                Constant.AnswerInput.SUPERSCRIPT -> onSubmitMath(MathUtil.superscriptFormula(secondText, firstText))
                Constant.AnswerInput.ROOT -> onSubmitMath(MathUtil.rootFormula(firstText, secondText))
                Constant.AnswerInput.DEGREE -> onSubmitMath(MathUtil.degreeFormula(firstText))
                else -> {}
            }
            // Dismisses right after onSubmitMath returns, so the callback runs while the dialog is
            // still showing.
            dismiss()
        }

        // Must run after mInsertButton exists, since every branch adds the button to the root
        // below the template row.
        initDialogCContentView(frameLayout)
    }

    /**
     * Fills the frame for the chosen template: first any static decoration (divider, root sign or
     * degree sign), then one or two fields from initMathView, placed by the margins initMathView
     * picks for each pair of Input and answerInputType. Each branch adds the insert button to the
     * root; any other answerInputType gets no fields and no button.
     */
    private fun initDialogCContentView(frameLayout: FrameLayout) {
        when {
            answerInputType == Constant.AnswerInput.FRACTION -> {
                // Fraction bar, 138dp wide, 2dp thick and 88dp from the top, so it sits between
                // the X field (top 0, 74dp high) and the Y field (top 100dp).
                val dividerView = View(frameLayout.context).apply {
                    val layoutParams = FrameLayout.LayoutParams(dp(138, context), dp(2, context)).apply {
                        setMargins(0, dp(88, context), 0, 0)
                    }
                    this.layoutParams = layoutParams
                    setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_pencil))
                }
                frameLayout.addView(dividerView)

                initMathView(Input.SMALL_X).apply {
                    mFirstEditText = second
                    frameLayout.addView(first)
                }

                initMathView(Input.SMALL_Y).apply {
                    mSecondEditText = second
                    frameLayout.addView(first)
                }

                mBinding.root.addView(mInsertButton)
            }

            answerInputType == Constant.AnswerInput.SUPERSCRIPT -> {
                initMathView(Input.SMALL_X).apply {
                    mFirstEditText = second
                    frameLayout.addView(first)
                }

                // The SMALL_A field is moved 108dp right and keeps top 0, while the SMALL_X field
                // is pushed 46dp down, so the SMALL_A field ends up higher.
                initMathView(Input.SMALL_A).apply {
                    mSecondEditText = second
                    frameLayout.addView(first)
                }

                mBinding.root.addView(mInsertButton)
            }

            answerInputType == Constant.AnswerInput.SUBSCRIPT -> {
                initMathView(Input.SMALL_X).apply {
                    mFirstEditText = second
                    frameLayout.addView(first)
                }

                // In this layout the roles flip: SMALL_A sits 44dp down and 108dp right, while
                // SMALL_X stays at the top, so the SMALL_A field ends up lower.
                initMathView(Input.SMALL_A).apply {
                    mSecondEditText = second
                    frameLayout.addView(first)
                }

                mBinding.root.addView(mInsertButton)
            }

            answerInputType == Constant.AnswerInput.ROOT -> {
                // Root sign image, 94dp high with 15dp left and 18dp top margins; the 56dp-wide
                // SMALL_N field sits at the frame origin, and the SMALL_X field sits 100dp right
                // and 64dp down.
                val imgView = ImageView(frameLayout.context).apply {
                    val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, dp(94, context)).apply {
                        setMargins(dp(15, context), dp(18, context), 0, 0)
                        gravity = Gravity.CENTER
                    }
                    this.layoutParams = layoutParams
                    setImageResource(com.belritec.student.geniesmart.R.drawable.ic_gsm_math_root_symbol)
                }
                frameLayout.addView(imgView)

                initMathView(Input.SMALL_N).apply {
                    mFirstEditText = second
                    frameLayout.addView(first)
                }

                initMathView(Input.SMALL_X).apply {
                    mSecondEditText = second
                    frameLayout.addView(first)
                }

                mBinding.root.addView(mInsertButton)
            }

            answerInputType == Constant.AnswerInput.DEGREE -> {
                // Degree sign pinned to the frame's top-right corner, 14dp high, next to the
                // single BIG_X field, which keeps a 19dp right margin.
                val imgView = ImageView(frameLayout.context).apply {
                    val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, dp(14, context)).apply {
                        gravity = Gravity.TOP or Gravity.RIGHT
                    }
                    this.layoutParams = layoutParams
                    setImageResource(com.belritec.student.geniesmart.R.drawable.ic_gsm_math_degree_symbol)
                }
                frameLayout.addView(imgView)

                initMathView(Input.BIG_X).apply {
                    mFirstEditText = second
                    frameLayout.addView(first)
                }

                mBinding.root.addView(mInsertButton)
            }
        }

    }

    /**
     * Creates one input cell: a RoundedFrameLayout with a placeholder image and an EditText
     * stacked in its centre, returned together with the EditText. The type and answerInputType
     * choose the drawable and the sizes. topText is the placeholder height in dp and later the
     * typed text size in sp, and the field is topText + 56 dp high. Example: SMALL_X in a FRACTION
     * gives topText 18, a field 100dp wide by 74dp high, and 18dp side margins.
     */
    private fun initMathView(type: Input): Pair<ViewGroup, EditText> {
        var topText = 16
        // Field width in dp; SMALL_A narrows it to 70 and SMALL_N to 56.
        var inputTextSize = 100
        var marginTop = 0
        var marginLeft = 0
        var marginRight = 0

        val symbolImageId =
            when (type) {
                Input.SMALL_A -> {
                    inputTextSize = 70
                    if (answerInputType == Constant.AnswerInput.SUBSCRIPT) {
                        marginTop = 44
                        marginLeft = 108
                    } else if (answerInputType == Constant.AnswerInput.SUPERSCRIPT) {
                        marginLeft = 108
                    }
                    com.belritec.student.geniesmart.R.drawable.ic_gsm_math_small_a
                }

                Input.SMALL_X -> {
                    if (answerInputType == Constant.AnswerInput.SUBSCRIPT) {
                        topText = 24
                    } else if (answerInputType == Constant.AnswerInput.SUPERSCRIPT) {
                        topText = 24
                        marginTop = 46
                    } else if (answerInputType == Constant.AnswerInput.FRACTION) {
                        topText = 18
                        marginLeft = 18
                        marginRight = 18
                    } else if (answerInputType == Constant.AnswerInput.ROOT) {
                        topText = 24
                        marginTop = 64
                        marginLeft = 100
                    } else {
                        topText = 18
                    }
                    com.belritec.student.geniesmart.R.drawable.ic_gsm_math_small_x
                }

                Input.SMALL_Y -> {
                    topText = 18
                    marginTop = 100
                    marginLeft = 18
                    marginRight = 18
                    com.belritec.student.geniesmart.R.drawable.ic_gsm_math_small_y
                }

                Input.SMALL_N -> {
                    inputTextSize = 56
                    com.belritec.student.geniesmart.R.drawable.ic_gsm_math_small_n
                }

                Input.BIG_X -> {
                    marginTop = 8
                    topText = 24
                    marginRight = 19
                    com.belritec.student.geniesmart.R.drawable.ic_gsm_math_big_x
                }
            }

        // Placeholder drawn beneath the field (it is added to the cell first), tinted with
        // neutral_eraser.
        val imgView = ImageView(context).apply {
            val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, dp(topText, context)).apply {
                gravity = Gravity.CENTER
            }
            this.layoutParams = layoutParams
            setColorFilter(ContextCompat.getColor(context, R.color.neutral_eraser))
            setImageResource(symbolImageId)
        }

        val editText = AppCompatEditText(context).apply {
            val layoutParams = FrameLayout.LayoutParams(dp(inputTextSize, context), dp(topText + 56, context)).apply {
                gravity = Gravity.CENTER
            }
            this.layoutParams = layoutParams
            setLines(1)
            gravity = Gravity.CENTER
            inputType = InputType.TYPE_CLASS_TEXT
            setBackgroundResource(com.belritec.student.geniesmart.R.drawable.bg_gsm_math_background)

            setTextAppearance(R.style.OpenSansText_Body)
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.neutral_pencil))
            // Cleared before the watcher is attached, so building the dialog triggers no watcher
            // callback.
            setText("")

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(char: CharSequence, start: Int, count: Int, after: Int) {
                    // Changes the text size from the initial 16sp to topText sp on the first edit,
                    // for example 24sp for SMALL_X in a superscript.
                    setTextSize(topText.toFloat())
                }

                override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    if (editable.toString().isEmpty().not()) {
                        // INVISIBLE hides the placeholder but keeps its layout space; it comes
                        // back when the text is emptied again.
                        imgView.visibility = View.INVISIBLE
                    } else {
                        imgView.visibility = View.VISIBLE
                    }

                    // Re-evaluates the submit state after every change, including deleting back to
                    // empty.
                    setupInsertUI()
                }
            })
        }

        val roundedFrameLayout = RoundedFrameLayout(context).apply {
            val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // Margins are given in dp and converted here; the bottom margin is always 0.
                setMargins(dp(marginLeft, context), dp(marginTop, context), dp(marginRight, context), 0)
            }
            this.layoutParams = layoutParams
            setRoundBackgroundColor(R.color.neutral_sketchbook)
            addView(imgView)
            addView(editText)
        }

        return roundedFrameLayout to editText
    }

    /**
     * Recomputes mIsCanSubmit from the stored fields and shows the result through the button
     * colour: apricot_orange when enabled, neutral_eraser otherwise. The first field must exist
     * and be non-empty. Example: DEGREE has no second field, so typing one character into its only
     * field enables insert.
     */
    fun setupInsertUI() {
        val isFirstEditTextFilled = mFirstEditText?.text?.isNotEmpty() == true
        // A missing second input counts as filled
        val isSecondEditTextFilled = mSecondEditText?.text?.isEmpty() != true
        mIsCanSubmit = isFirstEditTextFilled && isSecondEditTextFilled

        if (mIsCanSubmit) {
            mInsertButton.setTextColor(ContextCompat.getColor(context, R.color.apricot_orange))
        } else {
            mInsertButton.setTextColor(ContextCompat.getColor(context, R.color.neutral_eraser))
        }
    }

    /**
     * Shows the dialog and then gives the first field focus so typing goes there; ADJUST_RESIZE,
     * set in init, lets the sheet resize for the keyboard.
     */
    fun showWithKeyboard() {
        show()
        mFirstEditText?.requestFocus()
    }

    /**
     * Placeholder kinds for initMathView; each selects a drawable and its own sizing.
     */
    enum class Input {
        SMALL_A, SMALL_N, SMALL_X, SMALL_Y, BIG_X
    }
}
