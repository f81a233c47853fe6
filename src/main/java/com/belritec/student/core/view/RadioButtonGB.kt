/*
 * A square checkable view that shows its state only through a background drawable, a tint and
 * alpha. XML attributes set checked, dark mode, validation mode and enabled, and every later
 * change to any of these goes through updateUI, which rebuilds drawable, tint and alpha from
 * scratch. A click only ever checks the button. setChecked notifies onCheckChange and then
 * rbGroupListener, and while the view is disabled it does nothing, so neither clicks nor code
 * change the checked state.
 */
package com.belritec.student.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import kotlin.math.min
import timber.log.Timber

/**
 * Custom radio button drawn with background drawables
 * Supports dark mode and validation mode
 * */
class RadioButtonGB : View, Checkable {
    /**
     * Called after each accepted setChecked with the new value and the button itself, even when
     * the value did not change.
     */
    interface OnCheckedChange {
        fun onChecked(checked: Boolean, rb: RadioButtonGB)
    }

    private var mIsChecked: Boolean = false
    private var mIsDarkMode: Boolean = false
    private var mIsValidationMode: Boolean = false

    var onCheckChange: OnCheckedChange? = null
    /**
     * Fired right after onCheckChange with the same arguments, giving a second independent
     * listener slot.
     */
    var rbGroupListener: OnCheckedChange? = null

    /**
     * Wraps a Kotlin lambda as OnCheckedChange; passing null clears the listener.
     */
    fun setRbGroupListener(listener: ((Boolean, RadioButtonGB) -> Unit)?) {
        rbGroupListener = listener?.let { l ->
            object : OnCheckedChange {
                override fun onChecked(checked: Boolean, rb: RadioButtonGB) = l(checked, rb)
            }
        }
    }

    var isDarkMode: Boolean
        get() = mIsDarkMode
        set(value) {
            mIsDarkMode = value
            updateUI()
        }

    var isValidationMode: Boolean
        get() = mIsValidationMode
        set(value) {
            mIsValidationMode = value
            updateUI()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RadioButtonGB, 0, 0
        )
        try {
            // Checked state is stored directly here, so no listener fires during inflation.
            mIsChecked = a.getBoolean(R.styleable.RadioButtonGB_android_checked, false)
            mIsDarkMode = a.getBoolean(R.styleable.RadioButtonGB_darkMode, false)
            mIsValidationMode = a.getBoolean(R.styleable.RadioButtonGB_validationMode, false)
            // Assigning isEnabled goes through the overridden setEnabled, so updateUI already runs
            // once inside the try.
            isEnabled = a.getBoolean(R.styleable.RadioButtonGB_android_enabled, true)
        }
        catch (e: Exception) {
            Timber.e(e)
        }
        finally {
            a.recycle()
        }

        // Applies the values that were read, including when reading stopped early in the catch.
        updateUI()

        setOnClickListener {
            // Clicking a checked button checks it again, and both listeners are still notified.
            isChecked = true
        }
    }

    private fun updateUI() {
        // Tint and alpha are reset first so an earlier checked or disabled look does not carry
        // over.
        backgroundTintList = null
        alpha = 1f
        if (isChecked) {
            setBackgroundResource(R.drawable.core_ic_radio_solid)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.apricot_orange)
        } else {
            if (mIsValidationMode) {
                setBackgroundResource(R.drawable.core_ic_radio_empty_validation)
            } else {
                setBackgroundResource(R.drawable.core_ic_radio_empty)
            }
        }

        // A disabled button gets this tint and half alpha whether or not it is checked, e.g. a
        // checked, disabled button in dark mode shows the solid drawable tinted neutral_notebook
        // at 0.5 alpha.
        if (!isEnabled) {
            val color = if (mIsDarkMode) {
                R.color.neutral_notebook
            } else {
                R.color.neutral_dust
            }

            this.backgroundTintList = ContextCompat.getColorStateList(context, color)
            this.alpha = 0.5f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = MeasureSpec.getSize(heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val hMode = MeasureSpec.getMode(heightMeasureSpec)
        val wMode = MeasureSpec.getMode(widthMeasureSpec)

        // The view is kept square on the smaller side, and AT_MOST (such as wrap_content) or
        // UNSPECIFIED forces an 18dp square.
        height = min(height, width)
        width = height

        // Only the height mode is checked for AT_MOST: width wrap_content with an exact 24dp
        // height gives a 24dp square, while an exact 40x30 gives 30x30.
        if (hMode == MeasureSpec.AT_MOST || hMode == MeasureSpec.UNSPECIFIED || wMode == MeasureSpec.UNSPECIFIED) {
            height = 18.dp(context)
            width = 18.dp(context)
        }

        setMeasuredDimension(
            width,
            height
        )
    }

    override fun setChecked(isChecked: Boolean) {
        // A disabled button ignores both check and uncheck, whether they come from a click, from
        // toggle or from group code.
        if (!isEnabled) {
            return
        }
        mIsChecked = isChecked
        updateUI()

        onCheckChange?.onChecked(mIsChecked, this)
        rbGroupListener?.onChecked(mIsChecked, this)
    }

    override fun isChecked(): Boolean {
        return mIsChecked
    }

    override fun setEnabled(enable: Boolean) {
        super.setEnabled(enable)
        // Recomputes tint and alpha so the disabled look appears or clears as soon as enabled
        // changes.
        updateUI()
    }

    override fun toggle() {
        // Goes through setChecked, so toggling is also blocked while disabled and notifies both
        // listeners.
        isChecked = !isChecked
    }
}
