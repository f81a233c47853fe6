/*
 * GBSnackbar is a FrameLayout that inflates a snackbar layout, styles it from an integer state and
 * slides itself in and out by animating translationY. The constructor reads state, label and
 * button text from XML attributes, and initViews then applies colours, icon, label and button.
 * Every onMeasure finds the icon, label and button children, and measureLabel decides whether the
 * label must wrap. updateContentsConstraint then rewires the ConstraintSet so the button sits
 * either beside the label or below it. showSnackbar and showError run on a MainScope, wait four
 * seconds and hide again, until destroy cancels that scope.
 */
package com.belritec.student.core.view.dialog

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.belritec.student.core.R
import com.belritec.student.core.databinding.LayoutCoreSnackbarBinding
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class GBSnackbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child; onMeasure
     * and the constraint code work on binding.root and clWrapper from this binding.
     */
    private val binding = LayoutCoreSnackbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds a colour resource id, not a resolved colour, so every user passes it through
     * ContextCompat.getColor. initViews must set it before the icon, label and button setters read
     * it.
     */
    @ColorRes
    private var mContentColor: Int = 0

    /**
     * Compared against GBSnackbarState ordinals throughout. Any other value gets white content, a
     * graphite background and no icon.
     */
    private var mState: Int = 0

    private var mLabel: String? = null // information snackbar
    private var mLabelActionBtn: String? = null // action button text
    var onSnackbarAction: OnSnackbarAction? = null

    /**
     * Written by measureLabel during onMeasure and read right after by updateContentsConstraint in
     * the same pass.
     */
    private var isLabelMultiline: Boolean = false
    private var mIcon: Drawable? = null
    /**
     * Captured in showError's posted block and used by hideError to move the view up by its own
     * height plus 16dp.
     */
    private var mMeasureHeight: Int = 0

    /**
     * Main dispatcher, so the view calls inside launched coroutines run on the UI thread. Once
     * destroy cancels it, newly launched blocks do not run.
     */
    private var mainScope = MainScope()

    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SimpleSnackBar, defStyleAttr, 0
        )

        // If reading fails, the exception is only logged and the fields keep their defaults. The
        // TypedArray is recycled either way.
        try {
            mState =
                attributes.getInt(R.styleable.SimpleSnackBar_state, GBSnackbarState.Neutral.ordinal)
            mLabel = attributes.getString(R.styleable.SimpleSnackBar_label)
            mLabelActionBtn = attributes.getString(R.styleable.SimpleSnackBar_labelActionButton)
        } catch (exception: Exception) {
            Timber.e(exception)
        } finally {
            attributes.recycle()
        }

        // Runs after the attributes are read because every style choice depends on mState.
        initViews()

        // The listener is notified first, then the snackbar slides back to translationY 0.
        binding.btnAction.setOnClickListener {
            onSnackbarAction?.onActionButtonClick()
            hideSnackbar()
        }
    }

    /**
     * Function to initiate all views in this component.
     */

    private fun initViews() = with(binding) {
        btnAction.paintFlags = btnAction.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Warning is the only state with black content; every other ordinal, including unknown
        // values, gets white.
        mContentColor = when (mState) {
            GBSnackbarState.Celebratory.ordinal, GBSnackbarState.Error
                .ordinal, GBSnackbarState.Neutral.ordinal -> R.color.white

            GBSnackbarState.Warning.ordinal -> R.color.black
            else -> R.color.white
        }

        // Must follow the mContentColor assignment above, since setIcon, setLabel and
        // setActionButton all read it.
        setBackgroundSnackBar()
        setIcon()
        setLabel()
        setActionButton()
    }

    /**
     * Decides isLabelMultiline by comparing the label's measured width plus margins with the room
     * left after fixed spacing and the button. Example at density 3 with parentWidth 1080: spacing
     * is 24 + 66 + 72 px, and a 240 px button leaves 1080-24-66-240-72 = 678. A 700 px label
     * therefore wraps.
     */
    private fun measureLabel(
        widthMeasureSpec: Int, heightMeasureSpec: Int, iv: View?, label: View, actionBtn: View
    ) {
        // get snackbar width
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Set 24dp
        val marginStartEnd = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
        ).toInt()

        // Set 8dp
        val marginTopBottom = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
        ).toInt()

        // Set 22dp
        val iconSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 22f, resources.displayMetrics
        ).toInt()

        // Measured against the full parent width, so measuredWidth is the label's single-line
        // width, capped at that width.
        measureChildWithMargins(label, widthMeasureSpec, 0, heightMeasureSpec, 0)

        val labelWidth =
            label.measuredWidth + ((label.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + ((label.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)

        // the label wraps when it does not fit beside the icon and the action button

        if (mState == GBSnackbarState.Neutral.ordinal || iv == null) {
            // Neutral state or no icon child: the icon is not measured, and only the fixed 22dp
            // icon allowance is subtracted.
            measureChildWithMargins(actionBtn, widthMeasureSpec, 0, heightMeasureSpec, 0)

            val labelMaxWidth =
                (parentWidth - marginTopBottom - iconSize - ((actionBtn.measuredWidth + ((actionBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + ((actionBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)) + marginStartEnd))

            isLabelMultiline = labelMaxWidth < labelWidth

        } else {
            // With an icon, its width plus margins is passed as widthUsed to the button measure
            // and also added into actionBtnWidth. The 22dp iconSize is still subtracted as well.
            // Example at density 3: an ivWidth of 108 and a button of 240 give 348, so the room is
            // 1080-24-66-348-72 = 570.
            measureChildWithMargins(iv, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val ivWidth =
                iv.measuredWidth + ((iv.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + ((iv.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)

            measureChildWithMargins(actionBtn, widthMeasureSpec, ivWidth, heightMeasureSpec, iv.height)

            val actionBtnWidth = ivWidth +
                    (actionBtn.measuredWidth + ((actionBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) + ((actionBtn.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0))


            val labelMaxWidth =
                (parentWidth - marginTopBottom - iconSize - actionBtnWidth - marginStartEnd)

            isLabelMultiline = labelMaxWidth < labelWidth

        }
    }

    /**
     * Only text, size and colour are set here; the button's visibility and position are decided by
     * updateContentsConstraint on the next measure.
     */
    private fun setActionButton() {
        binding.btnAction.text = mLabelActionBtn
        binding.btnAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        binding.btnAction.setTextColor(
            ContextCompat.getColor(binding.btnAction.context, mContentColor)
        )
    }

    private fun setBackgroundSnackBar() {
        val defaultBackgroundColor = R.color.neutral_graphite

        // Unknown state values fall back to the same graphite colour as Neutral.
        val backgroundColor: Int = when (mState) {
            GBSnackbarState.Celebratory.ordinal -> R.color.alert_celebratory_leaf
            GBSnackbarState.Warning.ordinal -> R.color.alert_banana
            GBSnackbarState.Error.ordinal -> R.color.alert_error_chili
            GBSnackbarState.Neutral.ordinal -> R.color.neutral_graphite
            else -> defaultBackgroundColor
        }

        // The same rounded drawable is used for every state; the state colour comes only from the
        // tint list below.
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.core_bg_rounded_16)
        binding.root.backgroundTintList = ContextCompat.getColorStateList(
            context, backgroundColor
        )
    }

    private fun setIcon() {
        // Neutral and unknown states get no icon, and the view is set GONE.
        val iconRes: Int? = when (mState) {
            GBSnackbarState.Celebratory.ordinal -> R.drawable.core_ic_circle_check
            GBSnackbarState.Warning.ordinal -> R.drawable.core_ic_triangle_exclamation
            GBSnackbarState.Error.ordinal -> R.drawable.core_ic_circle_xmark
            else -> null
        }

        iconRes?.let {
            binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(binding.ivIcon.context, it))
            binding.ivIcon.setColorFilter(ContextCompat.getColor(binding.ivIcon.context, mContentColor))
            binding.ivIcon.visibility = View.VISIBLE
        } ?: run {
            binding.ivIcon.visibility = View.GONE
        }
    }

    /**
     * Runs after every super.onMeasure. A null button label hides the button and pins the label's
     * right edge to the parent; an empty string is not null, so it keeps the button visible.
     */
    private fun updateContentsConstraint() {
        with(binding) {
            if (mLabelActionBtn == null) {
                btnAction.visibility = View.GONE
                ConstraintSet().apply {
                    clone(clWrapper)
                    connect(
                        R.id.txt_label,
                        ConstraintSet.RIGHT,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.RIGHT
                    )
                }.applyTo(clWrapper)
            } else {
                btnAction.visibility = View.VISIBLE
                with(clWrapper) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(this)

                    // Wrapped layout: the button drops below the label with a 6dp gap and is
                    // pinned to the parent's bottom-right. The label is pinned to the top and sits
                    // 14dp right of the icon, which is itself 14dp from the left edge.
                    if (isLabelMultiline) {
                        constraintSet.connect(
                            R.id.btn_action,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            0
                        )
                        constraintSet.connect(
                            R.id.btn_action,
                            ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.RIGHT,
                            0
                        )
                        constraintSet.connect(
                            R.id.btn_action,
                            ConstraintSet.TOP,
                            R.id.txt_label,
                            ConstraintSet.BOTTOM,
                            dp(6, context)
                        )

                        // Constraint for iv_icon
                        constraintSet.connect(
                            R.id.iv_icon,
                            ConstraintSet.LEFT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.LEFT,
                            dp(14, context)
                        )


                        constraintSet.connect(
                            txtLabel.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            0
                        )
                        constraintSet.connect(
                            txtLabel.id,
                            ConstraintSet.LEFT,
                            R.id.iv_icon,
                            ConstraintSet.RIGHT,
                            dp(14, context)
                        )

                        constraintSet.connect(
                            txtLabel.id,
                            ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.RIGHT,
                            0
                        )
                    } else {

                        // Single-line layout: the label ends 24dp before the button, and the
                        // button is pinned to the parent's top-right.
                        constraintSet.connect(
                            txtLabel.id,
                            ConstraintSet.RIGHT,
                            btnAction.id,
                            ConstraintSet.LEFT,
                            dp(24, context)
                        )
                        constraintSet.connect(
                            btnAction.id,
                            ConstraintSet.RIGHT,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.RIGHT,
                            0
                        )
                        constraintSet.connect(
                            btnAction.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP,
                            0
                        )
                    }
                    constraintSet.applyTo(this)
                }
            }
        }
    }


    /**
     * setTextAppearance comes first because it would otherwise overwrite the 16sp size and content
     * colour set after it.
     */
    private fun setLabel() {
        with(binding.txtLabel) {
            text = mLabel
            setTextAppearance(R.style.GeneralText_Caption2)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(ContextCompat.getColor(context, mContentColor))
        }
    }

    fun hideError() {
        // Targets a position above the top by the height captured in showError plus 16dp, over
        // 200ms.
        animate().translationY(-(dp(16, context) + mMeasureHeight).toFloat()).duration = 200
        visibility = View.GONE
    }

    /**
     * translationY 0 is the resting position; the early return skips animating when already there.
     */
    fun hideSnackbar() {
        if (translationY == 0f) return
        animate().translationY(0f)
    }

    /**
     * Scans only the direct children of binding.root by id. The wrap check runs only when both
     * label and button are found, and it is fed EXACTLY specs built from the incoming sizes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat().toInt()
        val newHeight = MeasureSpec.getSize(heightMeasureSpec)

        var iconView: View? = null
        var labelView: View? = null
        var labelActionView: View? = null

        for (child in binding.root.children) {
            when {
                child.id == R.id.iv_icon -> {
                    iconView = child
                }

                child.id == R.id.txt_label -> {
                    labelView = child
                }

                child.id == R.id.btn_action -> {
                    labelActionView = child
                }
            }
        }

        if (labelView != null && labelActionView != null) {
            measureLabel(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY),
                iv = iconView,
                labelView,
                labelActionView
            )
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        updateContentsConstraint()
    }

    fun destroy() {
        // Stops any pending four-second delay, so the hide calls queued by showSnackbar or
        // showError never run.
        mainScope.cancel()
    }

    fun showSnackbar(usingMarginTop: Boolean) {
        // A positive translationY means it is already shown from a bottom-margin slide, so nothing
        // is relaunched.
        if (translationY > 0) return
        mainScope.launch {
            // slide in
            animate().translationY(((layoutParams as? MarginLayoutParams)?.run {
                // Target is the view height plus -topMargin or twice bottomMargin. For example,
                // height 150 with topMargin 48 gives 102, and with bottomMargin 20 it gives 190.
                // Without margin layout params the target is just the height.
                if (usingMarginTop) topMargin * -1 else bottomMargin * 2
            } ?: 0).toFloat() + height)

            delay(4000)
            hideSnackbar()

        }
    }

    /**
     * Setting label updates the text and requests layout, and post defers the measuredHeight read
     * until after that layout pass.
     */
    fun showError(message: String) {
        mainScope.launch {
            label = message
            visibility = View.VISIBLE
            post {
                // measure error item layout
                mMeasureHeight = measuredHeight
                // move up out of viewport, wait for animation
                animate().translationY(-dp(16, context).toFloat()).setDuration(0)
                // animation for move down
                animate().translationY(dpFloat(16, context)).duration = 200
            }

            // hide error after 4 seconds
            delay(4000L)
            hideError()
        }
    }

    var label: String?
        get() = mLabel
        set(value) {
            // requestLayout makes onMeasure run the wrap check and constraint update again for the
            // new text.
            mLabel = value
            setLabel()
            requestLayout()
        }

    val icon: Drawable?
        get() = mIcon

    var labelActionBtn: String?
        get() = mLabelActionBtn
        set(value) {
            // No requestLayout here, so visibility and constraints follow the new text only on the
            // next measure pass.
            mLabelActionBtn = value
            setActionButton()
        }


    var state: Int
        get() = mState
        set(value) {
            mState = value
            // Reruns initViews so colours, icon, label and button are all restyled for the new
            // state.
            initViews()
        }

    // Function forms of the properties above, as callers use them.
    @JvmName("setLabelText")
    fun setLabel(text: String?) { label = text }

    /**
     * The property setters already compile to JVM methods named setLabel and setLabelActionBtn
     * taking a String, so these function forms need different JVM names to avoid a signature
     * clash.
     */
    @JvmName("setLabelActionBtnText")
    fun setLabelActionBtn(text: String?) { labelActionBtn = text }

    @JvmName("setStateValue")
    fun setState(value: Int) { state = value }

    /**
     * Entry ordinals are the integers stored in mState and the default state attribute, so
     * reordering the entries changes what every stored value means.
     */
    enum class GBSnackbarState {
        Celebratory, Warning, Error, Neutral
    }

    /**
     * Called from the button's click listener just before the snackbar slides back.
     */
    interface OnSnackbarAction {
        fun onActionButtonClick()
    }
}
