/*
 * This is the frame layout counterpart: it keeps all appearance state in a RoundViewData and lets
 * that object do the drawing. The constructor copies the RoundedView attributes into mData,
 * including second background and border colors, banner size and radius, and a gradient type. It
 * then widens the padding by the adjustments mData provides. On each frame onDraw hands the
 * current size to mData before it draws, and every setter writes one mData field and calls
 * invalidate.
 */
package com.belritec.student.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.view.roundView.RoundViewData
import com.belritec.student.core.view.template.FrameCalculateLayout
import kotlin.math.roundToInt

class RoundedFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) :
    FrameCalculateLayout(context, attrs, defAttr) {
    /**
     * Holds paints, sizes and flags; its starting values serve as fallbacks for the attribute
     * reads in init.
     */
    private val mData = RoundViewData(context)

    val roundBackgroundColor: Int
        get() = mData.backgroundPaint.color
    val roundSecondBackgroundColor: Int
        get() = mData.backgroundPaint2.color
    val roundShadowColor: Int
        get() = mData.shadowPaint.color
    val shadowPadding: Float
        get() = mData.shadowPadding
    val isActive: Boolean
        get() = mData.isActive
    val roundBorderColor: Int
        get() = mData.borderColor
    val roundBorderColor2: Int
        get() = mData.borderColor2
    val roundBorderWidth: Int
        get() = mData.border.roundToInt()
    val roundBannerHeight: Float
        get() = mData.bannerHeight
    val roundBannerWidth: Float
        get() = mData.bannerWidth

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundedView, defAttr, 0
        )

        mData.backgroundPaint.color =
            typedArray.getColor(R.styleable.RoundedView_roundBackground, mData.backgroundPaint.color)
        // Defaults to the first background color as read on the line above, so with only
        // roundBackground set both backgrounds match; this depends on that line running first.
        mData.backgroundPaint2.color =
            typedArray.getColor(R.styleable.RoundedView_roundBackground2, mData.backgroundPaint.color)
        mData.shadowPaint.color =
            typedArray.getColor(R.styleable.RoundedView_roundShadowColor, mData.shadowPaint.color)
        mData.borderColor = typedArray.getColor(R.styleable.RoundedView_roundBorderColor, mData.borderColor)
        // Likewise falls back to roundBorderColor as read on the previous line.
        mData.borderColor2 = typedArray.getColor(R.styleable.RoundedView_roundBorderColor2, mData.borderColor)

        mData.shadowPadding =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundShadowPadding, mData.shadowPadding.toInt())
                .toFloat()
        mData.border =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundBorderWidth, 0).toFloat()
        mData.cornerRadius =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundRadius, mData.cornerRadius.toInt())
                .toFloat()
        mData.isActive = typedArray.getBoolean(R.styleable.RoundedView_roundIsActive, true)
        // Banner width and height default to 0 when the attributes are absent.
        mData.bannerHeight =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundBannerHeight, 0).toFloat()
        mData.bannerWidth =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundBannerWidth, 0).toFloat()
        mData.bannerRadius =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundBannerRadius, mData.bannerRadius.toInt())
                .toFloat()
        // Read as a plain integer and handed to mData unchanged.
        mData.gradientType = typedArray.getInteger(R.styleable.RoundedView_roundGradientType, mData.gradientType)
        typedArray.recycle()
        // Padding grows once here by mData's adjustments, on top of any XML padding; later border
        // or shadow changes do not recompute it.
        setPadding(
            paddingLeft + mData.adjustLeft.toInt(),
            paddingTop + mData.adjustTop.toInt(),
            paddingRight + mData.adjustRight.toInt(),
            paddingBottom + mData.adjustBottom.toInt()
        )
        setWillNotDraw(false)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The size is copied in on every draw, so mData always works from the view's current
        // bounds, including after a resize.
        mData.width = width.toFloat()
        mData.height = height.toFloat()
        // mData draws before super.onDraw, so the card lies under anything the view itself draws.
        mData.draw(canvas)
        super.onDraw(canvas)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // A listener passed while inactive is dropped, and setActive(true) does not restore it.
        if (!mData.isActive) return
        super.setOnClickListener(l)
    }

    fun setActive(active: Boolean) {
        mData.isActive = active
        invalidate()
    }

    /**
     * The color setters take resource ids and resolve them, while the matching getters return
     * resolved color values.
     */
    fun setRoundBackgroundColor(color: Int) {
        mData.backgroundPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setRoundSecondBackgroundColor(color: Int) {
        mData.backgroundPaint2.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setRoundShadowColor(color: Int) {
        mData.shadowPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setRoundBorderColor(color: Int) {
        mData.borderColor = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setRoundBorderColor2(color: Int) {
        mData.borderColor2 = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setRoundBorderWidth(width: Int) {
        // Border width passes through getDpFloat, whereas shadow padding and the banner sizes are
        // stored exactly as given.
        mData.border = getDpFloat(width)
        invalidate()
    }

    fun setShadowPadding(padding: Float) {
        mData.shadowPadding = padding
        invalidate()
    }

    fun setRoundBannerHeight(height: Float) {
        mData.bannerHeight = height
        invalidate()
    }

    fun setRoundBannerWidth(width: Float) {
        mData.bannerWidth = width
        invalidate()
    }
}
