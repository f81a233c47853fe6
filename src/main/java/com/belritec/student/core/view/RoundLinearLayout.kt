/*
 * Draws a rounded card behind a linear layout's children: a shadow shape offset toward the left
 * and bottom, a filled face and a stroked border, or a flat gray shape when inactive. Colors,
 * border width, shadow offset, corner radius and the active flag come from the RoundedView
 * attributes, and the paint values set just before them act as fallbacks. The constructor widens
 * the padding so children stay inside the border and clear of the shadow strip. Each setter
 * updates only a paint or flag and then calls invalidate.
 */
package com.belritec.student.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.view.template.LinearCalculateLayout
import kotlin.math.roundToInt

/**
 * Round corner Linear Layout
 */
class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int = 0) :
    LinearCalculateLayout(context, attrs, defAttr) {
    private val mBackgroundPaint: Paint = Paint()
    private val mBackgroundShadowPaint: Paint = Paint()
    private val mBorderPaint: Paint = Paint()
    private var mIsActive: Boolean
    private var mShadowPadding: Float
    val isActive: Boolean
        get() = mIsActive
    val shadowPadding: Float
        get() = mShadowPadding
    private var mCornerRadius: Float

    val roundBackgroundColor: Int
        get() = mBackgroundPaint.color
    val roundShadowColor: Int
        get() = mBackgroundShadowPaint.color
    val roundBorderColor: Int
        get() = mBorderPaint.color
    val roundBorderWidth: Int
        get() = mBorderPaint.strokeWidth.roundToInt()

    /**
     * Extra padding per side is the border width on every side, plus the shadow offset on the left
     * and bottom where the shadow shows. Example: a 2 px border and a 4 px shadow add 6 px on the
     * left and bottom and 2 px on the top and right.
     */
    private val adjustTop: Float
        get() = mBorderPaint.strokeWidth
    private val adjustLeft: Float
        get() = mBorderPaint.strokeWidth + mShadowPadding
    private val adjustRight: Float
        get() = mBorderPaint.strokeWidth
    private val adjustBottom: Float
        get() = mBorderPaint.strokeWidth + mShadowPadding

    /**
     * A stroke is centred on its path, so insetting the face by half the border keeps the whole
     * stroke inside the view.
     */
    private val mHalfBorder: Float
        get() = mBorderPaint.strokeWidth / 2

    /**
     * The defaults set here are read back as fallbacks by the attribute reads below, so they must
     * come first.
     */
    init {
        mBackgroundPaint.apply {
            color = ContextCompat.getColor(context, R.color.neutral_chalk)
            style = Paint.Style.FILL
        }
        mBackgroundShadowPaint.apply {
            color = ContextCompat.getColor(context, R.color.transparent)
            style = Paint.Style.FILL
        }
        mBorderPaint.apply {
            strokeWidth = 0f
            color = ContextCompat.getColor(context, R.color.transparent)
            style = Paint.Style.STROKE
        }
        mIsActive = true
        mShadowPadding = getDpFloat(0)
        mCornerRadius = getDpFloat(16)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundedView, defAttr, 0
        )

        mBackgroundPaint.color =
            typedArray.getColor(R.styleable.RoundedView_roundBackground, mBackgroundPaint.color)
        mBackgroundShadowPaint.color =
            typedArray.getColor(R.styleable.RoundedView_roundShadowColor, mBackgroundShadowPaint.color)
        mBorderPaint.color =
            typedArray.getColor(R.styleable.RoundedView_roundBorderColor, ContextCompat.getColor(context, R.color.transparent))

        // Dimensions are read as whole pixels, so fractional attribute values are converted to
        // integers before use.
        mShadowPadding =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundShadowPadding, mShadowPadding.toInt()).toFloat()
        mBorderPaint.strokeWidth =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundBorderWidth, 0).toFloat()
        mCornerRadius =
            typedArray.getDimensionPixelSize(R.styleable.RoundedView_roundRadius, mCornerRadius.toInt()).toFloat()
        mIsActive = typedArray.getBoolean(R.styleable.RoundedView_roundIsActive, true)
        typedArray.recycle()
        // This adds to any padding already set from XML and is applied once; later border or
        // shadow changes do not recompute it.
        setPadding(
            paddingLeft + adjustLeft.toInt(),
            paddingTop + adjustTop.toInt(),
            paddingRight + adjustRight.toInt(),
            paddingBottom + adjustBottom.toInt()
        )
        // A layout skips onDraw by default, and the card is drawn there.
        setWillNotDraw(false)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (isActive) {
            // Example with width 100, height 50, border 2 and shadow 4: the face is (5, 1, 99, 46)
            // and the shadow is (0, 4, 96, 50), so the shadow shows along the left and bottom.
            val foregroundRect = RectF(
                mHalfBorder + shadowPadding,
                mHalfBorder,
                this.width - mHalfBorder,
                this.height - shadowPadding
            )
            val backgroundRect =
                RectF(0f, shadowPadding, this.width - shadowPadding, this.height.toFloat())
            // Drawing in the order shadow, fill, border puts the border stroke on top of the face.
            canvas.drawRoundRect(backgroundRect, mCornerRadius, mCornerRadius, mBackgroundShadowPaint)
            canvas.drawRoundRect(foregroundRect, mCornerRadius, mCornerRadius, mBackgroundPaint)
            canvas.drawRoundRect(foregroundRect, mCornerRadius, mCornerRadius, mBorderPaint)
        } else {
            // The inactive look ignores the shadow, border and background colors and fills the
            // whole view in gray.
            val grayPaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.neutral_eraser)
                style = Paint.Style.FILL
            }
            val grayRect = RectF(
                0f,
                0f,
                this.width.toFloat(),
                this.height.toFloat()
            )
            canvas.drawRoundRect(grayRect, mCornerRadius, mCornerRadius, grayPaint)
        }
        super.onDraw(canvas)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // While inactive, the listener is dropped rather than stored, and setActive(true) does not
        // bring it back.
        if (!isActive) return
        super.setOnClickListener(l)
    }

    /**
     * This changes only the drawing and how later setOnClickListener calls behave; a click
     * listener that is already set stays.
     */
    fun setActive(active: Boolean) {
        mIsActive = active
        invalidate()
    }

    /**
     * Takes a color resource id and resolves it here, while roundBackgroundColor returns the
     * resolved color value; the shadow and border setters below work the same way.
     */
    fun setRoundBackgroundColor(color: Int) {
        mBackgroundPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setRoundShadowColor(color: Int) {
        mBackgroundShadowPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setRoundBorderColor(color: Int) {
        mBorderPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    /**
     * The width passes through getDpFloat, unlike setShadowPadding, which stores its argument as
     * given; neither setter updates the padding applied in the constructor.
     */
    fun setRoundBorderWidth(width: Int) {
        mBorderPaint.strokeWidth = getDpFloat(width)
        invalidate()
    }

    fun setShadowPadding(padding: Float) {
        mShadowPadding = padding
        invalidate()
    }
}
