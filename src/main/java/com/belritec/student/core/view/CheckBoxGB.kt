/*
 * Draws a square checkbox as a plain View whose background drawable, tint and alpha carry all of
 * its visual state. Checked, dark and validation flags are read from XML attributes in init. Every
 * setter that changes a flag, and setEnabled, calls updateUI, so the drawable matches the flags. A
 * click toggles the state through setChecked, which does nothing while the view is disabled and
 * otherwise notifies onCheckChange.
 */
package com.belritec.student.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import timber.log.Timber
import kotlin.math.min

class CheckBoxGB @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private var mIsChecked = false
    private var mIsDarkMode = false
    private var mIsValidationMode = false
    var onCheckChange: OnCheckedChange? = null

    /**
     * Lambda convenience that wraps the listener in OnCheckedChange, replacing any listener set
     * before.
     */
    fun setOnCheckChange(listener: (Boolean) -> Unit) {
        onCheckChange = OnCheckedChange(listener)
    }

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CheckBoxGB, 0, 0)
        try {
            // Stored directly rather than through setChecked, so the initial XML state never fires
            // onCheckChange, which is still null at this point anyway.
            mIsChecked = ta.getBoolean(R.styleable.CheckBoxGB_android_checked, false)
            mIsDarkMode = ta.getBoolean(R.styleable.CheckBoxGB_darkMode, false)
            mIsValidationMode = ta.getBoolean(R.styleable.CheckBoxGB_validationMode, false)
            // Goes through the overridden setEnabled, which already runs updateUI once before the
            // explicit call below.
            isEnabled = ta.getBoolean(R.styleable.CheckBoxGB_android_enabled, true)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            ta.recycle()
        }
        updateUI()
        setOnClickListener {
            toggle()
        }
    }

    private fun updateUI() {
        // Tint and alpha are reset first so a disabled look does not linger after the view is
        // re-enabled.
        backgroundTintList = null
        alpha = 1F
        if (isChecked) {
            setBackgroundResource(R.drawable.core_ic_check_square_solid)
            backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.apricot_orange)
        } else {
            if (mIsValidationMode) {
                setBackgroundResource(R.drawable.core_ic_check_empty_validation)
            } else {
                setBackgroundResource(R.drawable.core_ic_check_empty)
            }
        }
        // Applied after the checked or unchecked drawable is chosen, so the gray tint replaces the
        // orange checked tint; dark mode only changes which gray is used here.
        if (!isEnabled) {
            val colorId = if (mIsDarkMode) R.color.neutral_notebook else R.color.neutral_dust
            backgroundTintList = ContextCompat.getColorStateList(context, colorId)
            alpha = 0.5F
        }
    }

    // Square view; falls back to 18dp when the height is wrap_content
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wih = MeasureSpec.getSize(widthMeasureSpec)
        val hih = MeasureSpec.getSize(heightMeasureSpec)
        val himode = MeasureSpec.getMode(heightMeasureSpec)

        // For example, an exact 40dp width and 30dp height give a 30x30 view, while a wrap_content
        // height gives an 18dp square whatever the width.
        var min = min(wih, hih)
        if (himode == MeasureSpec.AT_MOST || himode == MeasureSpec.UNSPECIFIED) min = dp(18, context)
        setMeasuredDimension(
            min,
            min
        )
    }

    override fun setChecked(checked: Boolean) {
        // Disabled views ignore both programmatic and click-driven changes, and no callback fires.
        if (!isEnabled) {
            return
        }

        mIsChecked = checked
        updateUI()
        // Fires on every accepted call, even when the new value equals the old one.
        onCheckChange?.onChecked(mIsChecked)
    }

    fun isDarkMode(): Boolean = mIsDarkMode

    fun setDarkMode(value: Boolean) {
        mIsDarkMode = value
        updateUI()
    }

    override fun isChecked(): Boolean = mIsChecked

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateUI()
    }

    override fun toggle() {
        // Routes through setChecked so the enabled check, the redraw and the callback all apply to
        // clicks too.
        isChecked = !isChecked
    }

    fun isValidationMode(): Boolean = mIsValidationMode

    fun setValidationMode(value: Boolean) {
        mIsValidationMode = value
        updateUI()
    }

    fun interface OnCheckedChange {
        fun onChecked(checked: Boolean)
    }
}
