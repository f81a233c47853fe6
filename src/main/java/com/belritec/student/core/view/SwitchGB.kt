/*
 * Draws a toggle switch: a rounded background tinted by the checked and enabled state, with a
 * circle that slides between the left and right ends. The checked state comes from the
 * android:checked attribute at inflation, then from setChecked, which every click reaches through
 * toggle. setChecked updates the background at once, notifies the listener, then animates
 * circlePos toward 0 or 1, and onDraw reads circlePos on each frame to place the circle.
 */
package com.belritec.student.core.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import kotlin.math.min
import timber.log.Timber

class SwitchGB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private var mIsChecked: Boolean = false
    private var mIsDarkMode: Boolean = false

    /**
     * Gap in pixels between the circle and each edge of the view, used on every side in onDraw.
     */
    private val circleMargin = 4.dp(context)
    private val circlePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.neutral_chalk)
    }

    /**
     * Circle position as a fraction of its travel: 0 is the left end (unchecked), 1 the right end
     * (checked), and values in between appear only while animating.
     */
    private var circlePos = 0f
    /**
     * Kept so that a new animation can cancel a running one.
     */
    private var animator: ValueAnimator? = null

    interface OnCheckedChange {
        fun onChecked(checked: Boolean)
    }

    var onCheckChange: OnCheckedChange? = null

    /**
     * Wraps the lambda in an OnCheckedChange and replaces any listener set before.
     */
    fun setOnCheckChange(listener: (Boolean) -> Unit) {
        onCheckChange = object : OnCheckedChange {
            override fun onChecked(checked: Boolean) = listener(checked)
        }
    }

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SwitchGB,
            0,
            0
        )
        try {
            mIsChecked = ta.getBoolean(R.styleable.SwitchGB_android_checked, false)
            mIsDarkMode = ta.getBoolean(R.styleable.SwitchGB_darkMode, false)
            isEnabled = ta.getBoolean(R.styleable.SwitchGB_android_enabled, true)
            // Puts the circle at its end position without animation, so an inflated checked switch
            // appears already on.
            circlePos = if (mIsChecked) 1f else 0f
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            ta.recycle()
        }

        updateUI()

        setOnClickListener { toggle() }
    }

    private fun animateCheckUncheck(checkState: Boolean) {
        animator?.cancel()

        // Starts from the current circlePos rather than from 0 or 1, so a quick second tap
        // reverses smoothly from where the circle is.
        animator = ValueAnimator.ofFloat(circlePos, if (checkState) 1f else 0f).apply {
            duration = 250
            addUpdateListener {
                circlePos = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun updateUI() {
        // Tint and alpha are reset first so that the disabled look applied below goes away when
        // the view is enabled again.
        backgroundTintList = null
        alpha = 1.0f
        if (isChecked) {
            setBackgroundResource(R.drawable.core_bg_rounded_12)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.apricot_orange)
        } else {
            setBackgroundResource(R.drawable.core_bg_rounded_12)
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.neutral_eraser)
        }

        // Being disabled overrides either checked colour and halves the view's alpha, and onDraw
        // also sets the circle paint to 127 of 255.
        if (!isEnabled) {
            backgroundTintList = ContextCompat.getColorStateList(context, R.color.neutral_dust)
            alpha = 0.5f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        // The radius is half the smaller of the inner height and half the inner width. For
        // example, 40x24 px with a 4 px margin gives min(16, 16) / 2 = 8.
        val r = min(
            (height - circleMargin - circleMargin).toFloat(),
            (width - circleMargin - circleMargin) / 2f
        ) / 2f
        // Moves the centre linearly from circleMargin + r to width - circleMargin - r. With a 40
        // px width, a 4 px margin and r = 8, cx goes from 12 to 28.
        val cx = circleMargin + r + (width - circleMargin - r - (circleMargin + r)) * circlePos
        circlePaint.alpha = if (isEnabled) 255 else 127
        canvas.drawCircle(cx, cy, r, circlePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var specWidthSize = MeasureSpec.getSize(widthMeasureSpec)
        var specHeightSize = MeasureSpec.getSize(heightMeasureSpec)
        val specHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val preferredWidth = 40.dp(context)
        val preferredHeight = 24.dp(context)
        // When the height is AT_MOST or UNSPECIFIED, both sizes are replaced by the preferred
        // 40x24dp, whatever the width spec says.
        if (specHeightMode == MeasureSpec.AT_MOST || specHeightMode == MeasureSpec.UNSPECIFIED) {
            specWidthSize = preferredWidth
            specHeightSize = preferredHeight
        }
        // With an EXACTLY height, both spec sizes are used as given, including the width size
        // whatever its mode.
        setMeasuredDimension(
            specWidthSize,
            specHeightSize
        )
    }

    override fun setChecked(checked: Boolean) {
        // A disabled switch ignores both clicks and direct calls, so its state cannot change until
        // it is enabled.
        if (!isEnabled) {
            return
        }

        this.mIsChecked = checked
        updateUI()
        // The listener fires on every call, even when the state did not change, and before the
        // animation starts.
        onCheckChange?.onChecked(mIsChecked)
        animateCheckUncheck(this.mIsChecked)
    }

    var isDarkMode: Boolean
        get() = mIsDarkMode
        set(value) {
            mIsDarkMode = value
            updateUI()
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateUI()
    }

    override fun toggle() {
        setChecked(!mIsChecked)
    }

    override fun isChecked() = mIsChecked
}
