/*
 * An EditText that paints its own rounded background: an offset shadow shape, a filled body and a
 * stroked border are drawn under the text, or one flat rounded fill when the view is inactive. The
 * constructor sets default paints, lets the RoundedView attributes override them, and widens the
 * padding once so text clears the border and shadow. The view registers itself as its own text
 * watcher and focus listener and forwards each event to at most one outside listener, so adding a
 * watcher or focus listener replaces the previous one. Setters change a paint or flag and then
 * invalidate to redraw.
 */
package com.belritec.student.geniesmart.presentation.template.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.util.dpFloat
import kotlin.math.roundToInt

class RoundEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttr: Int = 0,
) : AppCompatEditText(context, attrs, defAttr), TextWatcher, View.OnFocusChangeListener {
    /**
     * These insets are added to the inherited padding only in init, so later border changes do not
     * re-pad; left and bottom also reserve mShadowPadding because the shadow shows on those sides,
     * e.g. padding 8, border 2, shadow 4 gives left 14, top 10, right 10, bottom 14.
     */
    private val adjustLeft: Float
        get() = mBorderPaint.strokeWidth + mShadowPadding

    private val adjustRight: Float
        get() = mBorderPaint.strokeWidth

    private val adjustTop: Float
        get() = mBorderPaint.strokeWidth

    private val adjustBottom: Float
        get() = mBorderPaint.strokeWidth + mShadowPadding

    /**
     * Strokes are centred on the path, so insetting the border rect by half the width keeps the
     * stroke inside the view, e.g. width 4 puts the edge at 2 and the stroke covers 0 to 4.
     */
    private val halfBorder: Float
        get() = mBorderPaint.strokeWidth / 2

    /**
     * The single outside watcher that receives forwarded text events; while null, events stop
     * here.
     */
    private var mTextWatcher: TextWatcher? = null
    private var mFocusListener: OnFocusChangeListener? = null
    private lateinit var mBackgroundPaint: Paint
    private lateinit var mBackgroundShadowPaint: Paint
    private lateinit var mBorderPaint: Paint
    private lateinit var mFocusBorderPaint: Paint

    private var mIsFocus = false
    private var mIsActive = false // When false, a grey eraser background is drawn instead of the rounded style

    /**
     * Stored in pixels after dp conversion.
     */
    private var mShadowPadding = 0f
    private var mCornerRadius = 0f
    private var mTextSize = 0f

    init {
        // Default styling
        mBackgroundPaint = Paint().apply {
            this.color = ContextCompat.getColor(context, R.color.neutral_chalk)
            style = Paint.Style.FILL
        }
        mBackgroundShadowPaint = Paint().apply {
            this.color = ContextCompat.getColor(context, R.color.transparent)
            style = Paint.Style.FILL
        }
        mBorderPaint = Paint().apply {
            this.strokeWidth = 0f
            this.color = ContextCompat.getColor(context, R.color.transparent)
            style = Paint.Style.STROKE
        }
        mFocusBorderPaint = Paint().apply {
            this.strokeWidth = 1f
            this.color = ContextCompat.getColor(context, R.color.transparent)
            style = Paint.Style.STROKE
        }
        mIsActive = true
        // Defaults in pixels; the attribute reads below use them as fallbacks.
        mShadowPadding = 0.dpFloat(context)
        mCornerRadius = 16.dpFloat(context)
        mTextSize = 12.dpFloat(context)

        val styles = context.theme.obtainStyledAttributes(
            attrs, R.styleable.RoundedView, defAttr, 0
        )

        // Extract info from styling
        mBackgroundPaint.color = styles.getColor(
            R.styleable.RoundedView_roundBackground, mBackgroundPaint.color
        )
        mBackgroundShadowPaint.color = styles.getColor(
            R.styleable.RoundedView_roundShadowColor, mBackgroundShadowPaint.color
        )
        mBorderPaint.color = styles.getColor(
            R.styleable.RoundedView_roundBorderColor,
            ContextCompat.getColor(context, R.color.transparent)
        )
        // getDimensionPixelSize returns whole pixels, and the float fallback is truncated with
        // toInt, e.g. 16dp at density 2.625 gives 42.
        mShadowPadding = styles.getDimensionPixelSize(
            R.styleable.RoundedView_roundShadowPadding, mShadowPadding.toInt()
        ).toFloat()
        mBorderPaint.strokeWidth = styles.getDimensionPixelSize(
            R.styleable.RoundedView_roundBorderWidth, 0
        ).toFloat()
        mCornerRadius = styles.getDimensionPixelSize(
            R.styleable.RoundedView_roundRadius, mCornerRadius.toInt()
        ).toFloat()
        mIsActive = styles.getBoolean(R.styleable.RoundedView_roundIsActive, true)
        // Recycle only after the last attribute read, since the TypedArray cannot be used
        // afterwards.
        styles.recycle()

        // Additional styling
        this.setPadding(
            paddingLeft + adjustLeft.toInt(),
            paddingTop + adjustTop.toInt(),
            paddingRight + adjustRight.toInt(),
            paddingBottom + adjustBottom.toInt()
        )
        // Clears the stock EditText background so only the shapes drawn in onDraw show.
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        // Ensures onDraw is called so the custom shapes are painted.
        this.setWillNotDraw(false)

        // Calls super because the overrides below only store an outside listener and would not
        // register this view.
        super.addTextChangedListener(this)
        super.setOnFocusChangeListener(this)
    }

    /**
     * Takes a color resource id, while the getter returns the resolved color int, so a getter
     * value cannot be passed back here.
     */
    fun setRoundBackgroundColor(@ColorRes colorResource: Int) {
        mBackgroundPaint.color = ContextCompat.getColor(context, colorResource)
        invalidate()
    }

    fun getRoundBackgroundColor(): Int {
        return mBackgroundPaint.color
    }

    fun setRoundBorderColor(@ColorRes colorResource: Int) {
        mBorderPaint.color = ContextCompat.getColor(context, colorResource)
        invalidate()
    }

    fun getRoundBorderColor(): Int {
        return mBorderPaint.color
    }

    /**
     * Takes dp but the getter returns rounded pixels, so the two differ by the screen density;
     * padding is not recomputed.
     */
    fun setRoundBorderWidth(borderWidthDp: Int) {
        mBorderPaint.strokeWidth = borderWidthDp.dpFloat(context)
        invalidate()
    }

    fun getRoundBorderWidth(): Int {
        return mBorderPaint.strokeWidth.roundToInt()
    }

    fun setActive(active: Boolean) {
        mIsActive = active
        invalidate()
    }

    fun isActive() = mIsActive

    /**
     * While inactive the listener is dropped, not stored, so activating later does not restore it.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        if (!mIsActive) return
        super.setOnClickListener(onClickListener)
    }

    /* TextWatcher interface implementation */
    override fun afterTextChanged(s: Editable) {
        if (mTextWatcher != null) {
            mTextWatcher!!.afterTextChanged(s)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (mTextWatcher != null) {
            mTextWatcher!!.beforeTextChanged(s, start, count, after)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (mTextWatcher != null) {
            mTextWatcher!!.onTextChanged(s, start, before, count)
        }
    }

    /* OnFocusChangeListener interface implementation */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Focus is recorded before the outside listener is told.
        mIsFocus = hasFocus
        if (mFocusListener != null) {
            mFocusListener!!.onFocusChange(v, hasFocus)
        }
    }

    // Set only one is acceptable for RoundEditText class
    override fun addTextChangedListener(textWatcher: TextWatcher?) {
        // Replaces any earlier watcher; passing null stops forwarding.
        mTextWatcher = textWatcher
    }

    // Set only one is acceptable for RoundEditText class
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        // Replaces any earlier focus listener.
        mFocusListener = onFocusChangeListener
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val HALF_BORDER = halfBorder

        if (mIsActive) {
            // With width 200, height 60, border 2 and shadow 4 this gives left 5, top 1, right
            // 199, bottom 55, while the shadow rect is 0, 4, 196, 60, so the shadow shows 4px on
            // the left and bottom.
            val BORDER = RectF(
                HALF_BORDER + mShadowPadding,
                HALF_BORDER,
                width - HALF_BORDER,
                height - (HALF_BORDER + mShadowPadding)
            )
            val SHADOW = RectF(0f, mShadowPadding, width - mShadowPadding, height.toFloat())
            // Shadow, then fill, then stroke, so the border ends up on top of the body.
            canvas.drawRoundRect(SHADOW, mCornerRadius, mCornerRadius, mBackgroundShadowPaint)
            canvas.drawRoundRect(BORDER, mCornerRadius, mCornerRadius, mBackgroundPaint)
            canvas.drawRoundRect(BORDER, mCornerRadius, mCornerRadius, mBorderPaint)
        } else {
            val paint = Paint().apply {
                this.color = ContextCompat.getColor(context, R.color.neutral_eraser)
                style = Paint.Style.FILL
            }
            // Inactive fill covers the whole view, ignoring border and shadow insets.
            val SHADOW = RectF(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(SHADOW, mCornerRadius, mCornerRadius, paint)
        }

        // Drawn last so the text and cursor appear over the shapes.
        super.onDraw(canvas)
    }
}
