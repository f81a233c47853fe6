/*
 * A frame that paints a rounded card behind its children, with shadow, border and an optional
 * banner area, by handing all drawing to RoundViewData. The constructor reads the RoundedView
 * styleable attributes into mData. It then widens the padding by mData's adjust values so that
 * children sit inside the decoration. The public properties write into mData and invalidate.
 * onDraw passes the current size to mData before drawing it. onMeasure sizes the banner from the
 * child with id fl_banner_content. Click listeners are refused while the card is inactive.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.belritec.student.core.R
import com.belritec.student.core.view.roundView.RoundViewData
import com.belritec.student.core.view.template.FrameCalculateLayout
import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

class WorksheetItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defAttr) {

    /**
     * Holds every paint, colour and size used when drawing; all properties below read and write
     * it.
     */
    private val mData: RoundViewData = RoundViewData(context)

    init {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedView, defAttr, 0
        )
        mData.run {
            backgroundPaint.color = array.getColor(R.styleable.RoundedView_roundBackground, backgroundPaint.color)
            shadowPaint.color = array.getColor(R.styleable.RoundedView_roundShadowColor, shadowPaint.color)
            borderColor = array.getColor(R.styleable.RoundedView_roundBorderColor, borderColor)
            // Falls back to the border colour just resolved, so a card that sets only
            // roundBorderColor gets the same value for both.
            borderColor2 = array.getColor(R.styleable.RoundedView_roundBorderColor2, borderColor)
            shadowPadding = array.getDimensionPixelSize(R.styleable.RoundedView_roundShadowPadding, shadowPadding.toInt())
                .toFloat()
            // Border width and banner sizes default to 0 when the attribute is absent, while
            // shadow padding and the radii keep mData's existing values.
            border = array.getDimensionPixelSize(R.styleable.RoundedView_roundBorderWidth, 0).toFloat()
            cornerRadius = array.getDimensionPixelSize(R.styleable.RoundedView_roundRadius, cornerRadius.toInt()).toFloat()
            isActive = array.getBoolean(R.styleable.RoundedView_roundIsActive, true)
            bannerHeight = array.getDimensionPixelSize(R.styleable.RoundedView_roundBannerHeight, 0).toFloat()
            bannerWidth = array.getDimensionPixelSize(R.styleable.RoundedView_roundBannerWidth, 0).toFloat()
            bannerRadius = array.getDimensionPixelSize(R.styleable.RoundedView_roundBannerRadius, bannerRadius.toInt())
                .toFloat()
        }
        // The typed array must be recycled after the last read; reading from it afterwards is not
        // allowed.
        array.recycle()

        // Runs after the attributes are applied, so the adjustments reflect the XML values;
        // fractions are truncated by toInt. The property setters never call setPadding again.
        setPadding(
            paddingLeft + mData.adjustLeft.toInt(),
            paddingTop + mData.adjustTop.toInt(),
            paddingRight + mData.adjustRight.toInt(),
            paddingBottom + mData.adjustBottom.toInt()
        )

        // ViewGroups skip onDraw by default; without this the card would not be painted.
        setWillNotDraw(false)
    }

    var roundSecondBackgroundColor: Int
        get() = mData.backgroundPaint.color
        set(value) {
            mData.backgroundPaint.color = ContextCompat.getColor(context, value)
            invalidate()
        }

    /**
     * The setter takes a colour resource id and stores the resolved colour, while the getter
     * returns the resolved ARGB value, so the two do not round-trip.
     */
    var roundBackgroundColor: Int
        get() = mData.backgroundPaint.color
        set(value) {
            mData.backgroundPaint.color = ContextCompat.getColor(context, value)
            invalidate()
        }

    var roundShadowColor: Int
        get() = mData.shadowPaint.color
        set(value) {
            mData.shadowPaint.color = ContextCompat.getColor(context, value)
            invalidate()
        }

    /**
     * The setter converts through getDpFloat, while the getter returns the stored float rounded to
     * the nearest Int.
     */
    var roundBorderWidth: Int
        get() = mData.border.roundToInt()
        set(value) {
            mData.border = getDpFloat(value)
            invalidate()
        }

    var roundBorderColor: Int
        get() = mData.borderColor
        set(value) {
            mData.borderColor = ContextCompat.getColor(context, value)
            invalidate()
        }

    var roundBorderColor2: Int
        get() = mData.borderColor2
        set(value) {
            mData.borderColor2 = ContextCompat.getColor(context, value)
            invalidate()
        }

    /**
     * Only redraws; the padding set at construction is not recomputed, so children do not move.
     */
    var shadowPadding: Float
        get() = mData.shadowPadding
        set(value) {
            mData.shadowPadding = value
            invalidate()
        }

    var isActive: Boolean
        get() = mData.isActive
        set(value) {
            mData.isActive = value
            invalidate()
        }

    var roundBannerHeight: Float
        get() = mData.bannerHeight
        set(value) {
            mData.bannerHeight = value
            invalidate()
        }

    var roundBannerWidth: Float
        get() = mData.bannerWidth
        set(value) {
            mData.bannerWidth = value
            invalidate()
        }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        mData.run {
            // Size is copied on every draw so the card follows the view's current bounds after any
            // resize.
            width = this@WorksheetItemLayout.width.toFloat()
            height = this@WorksheetItemLayout.height.toFloat()
            draw(canvas)
        }

        // The card is painted here, and ViewGroup draws the children after onDraw, so they appear
        // on top of it.
        super.onDraw(canvas)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // The check happens only when the call is made. A listener refused while inactive is not
        // added later, and setting isActive to false afterwards does not remove one.
        if (!mData.isActive) return
        super.setOnClickListener(l)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (child in this.children) {
            // The banner size comes from the measured banner child plus fixed extra margins. If no
            // child has that id, the attribute or property values stay in place.
            if (child.id == com.belritec.student.geniesmart.R.id.fl_banner_content) {
                mData.bannerHeight = child.measuredHeight.toFloat() + getDpFloat(14)
                mData.bannerWidth = child.measuredWidth.toFloat() + getDpFloat(32)

            }
        }
    }
}
