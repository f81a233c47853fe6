/*
 * Draws an image button on its own rounded orange background, at a fixed size set by its type
 * rather than by the parent's measure specs. NORMAL draws one rounded rectangle that turns sky
 * blue while clicked. SHADOW draws a darker offset rectangle under an orange face and swaps
 * between the active and inactive icon on each click. Styled attributes are read once in init.
 * After that, each draw paints the background, lets the image view draw the tinted icon on top,
 * then reapplies padding, layout size and icon for the current state.
 */
package com.belritec.student.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat

@SuppressLint("ClickableViewAccessibility")
class GBIconButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs) {

    fun interface OnIconButtonAction {
        fun onItemClick()
    }

    enum class GBIconButtonType {
        NORMAL, SHADOW
    }

    /**
     * Flipped by each click. This setter only repaints; the SHADOW icon swap happens later, in
     * onDraw.
     */
    var isClicked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Setting the type resets width, height, icon size and corner radius to that type's presets,
     * so a radius read from attributes must be assigned after this.
     */
    var type: GBIconButtonType = GBIconButtonType.NORMAL
        set(value) {
            field = value
            updateContentSize()
            invalidate()
        }

    /**
     * Unlike inactiveDrawable, assigning this neither tints nor shows it. updateIconUi picks it up
     * on the next draw while a SHADOW button is clicked.
     */
    var activeDrawable: Drawable?
        get() = mActiveDrawable
        set(value) {
            mActiveDrawable = value
        }

    var inactiveDrawable: Drawable?
        get() = mDrawable
        set(value) {
            mDrawable = value
            value?.let { setIcon(it) }
        }

    var onIconButtonAction: OnIconButtonAction? = null

    /// In Dp To Px
    private var mDrawableSize: Int = 19
    /// In Dp To Px
    private var mHeight: Float = 40F
    /// In Dp To Px
    private var mWidth: Float = 40F
    private val mPaintDefault: Paint = Paint().apply { color = ContextCompat.getColor(context, R.color.apricot_orange) }
    private val mPaintDefaultShadow: Paint = Paint().apply { color = ContextCompat.getColor(context, R.color.GBOrangeShadow) }
    private var mButtonRadius: Float = 0F
    private var mDrawable: Drawable? = null
    private var mActiveDrawable: Drawable? = null
    @ColorInt
    private var mDrawableColor: Int? = null
    private var mShadowDistance: Float = 0F



    init {
        val style = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GBIconButton,
            defStyle, 0
        )

        try {
            // The attribute index maps straight onto enum order, 0 = NORMAL and 1 = SHADOW. Any
            // other value throws inside the try, so the remaining reads are skipped and keep their
            // defaults.
            type = GBIconButtonType.values()[style.getInt(R.styleable.GBIconButton_buttonType, 0)]
            // Read after type because the type setter overwrites mButtonRadius. The default is 16
            // for NORMAL and 6 for SHADOW before conversion.
            mButtonRadius = style.getInt(R.styleable.GBIconButton_radiusButton, if (type == GBIconButtonType.NORMAL) 16 else 6).dpFloat(context)
            mDrawable = style?.getDrawable(R.styleable.GBIconButton_srcCompat)
            mActiveDrawable = style?.getDrawable(R.styleable.GBIconButton_activeDrawable)
            // The tint defaults to white and becomes the SRC_IN filter colour of every icon set
            // later.
            mDrawableColor = style?.getColor(R.styleable.GBIconButton_tint, ContextCompat.getColor(context, R.color.white))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            style.recycle()
        }

        mShadowDistance = 2.dpFloat(context)

        setWillNotDraw(false)
        isClickable = true
        // Clicks go through handleClick, which flips isClicked before calling the listener.
        setOnClickListener { handleClick(it) }
        mDrawable?.let {
            setIcon(it)
        }
    }

    private fun updateContentSize() {
        when(type) {
            GBIconButtonType.NORMAL -> {
                mWidth = 40F
                mHeight = 40F
                mDrawableSize = 19
                mButtonRadius = 16.dpFloat(context)
            }
            GBIconButtonType.SHADOW -> {
                mWidth = 32F
                mHeight = 32F
                mDrawableSize = 16
                mButtonRadius = 6.dpFloat(context)
            }
        }
    }

    private fun updateIconUi() {
        // NORMAL keeps a single icon and shows the clicked state through the background colour in
        // onDraw instead.
        if (type == GBIconButtonType.NORMAL) return

        if (isClicked) {
            // Falls back to the inactive icon when no active one is set. If neither exists, it
            // returns without changing anything.
            val drawable = activeDrawable ?: mDrawable ?: return
            setIcon( drawable)
        } else {
            val drawable = mDrawable ?: return
            setIcon(drawable)
        }
    }

    private fun setIcon(drawable: Drawable) {
        // SRC_IN keeps the icon's alpha shape and fills it with the tint. A null tint clears any
        // filter already on that drawable.
        drawable.colorFilter = mDrawableColor?.let {
            PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
        }
        setImageDrawable(drawable)
    }

    private fun setConstraintUi() {
        // The space left beside the icon is split evenly: NORMAL has 40 − 19 = 21 to share across
        // both sides, SHADOW has 32 − 16 = 16.
        val paddingHorizontal = (mWidth.toInt() - mDrawableSize).dp(context) / 2
        val paddingVertical = (mHeight.toInt() - mDrawableSize).dp(context) / 2
        // Half the shadow offset is added on the left and bottom, which pushes the icon right and
        // up toward the raised face drawn in onDraw.
        val shadowPadding: Int = if (type == GBIconButtonType.SHADOW) mShadowDistance.toInt() / 2 else 0

        setPadding(paddingHorizontal + shadowPadding, paddingVertical, paddingHorizontal, paddingVertical + shadowPadding)

        // The parent must supply MarginLayoutParams; any other type makes this cast throw.
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val paramsWidth = mWidth.dp(context).toInt()
        val paramsHeight = mHeight.dp(context).toInt()
        // Only reassigns when the size differs, since setLayoutParams requests a new layout and
        // this runs on every draw.
        if (layoutParams.width != paramsWidth || layoutParams.height != paramsHeight) {
            layoutParams.width = paramsWidth
            layoutParams.height = paramsHeight
            setLayoutParams(layoutParams)
        }
    }

    private fun handleClick(view: View) {
        // The setter repaints, so the listener below already sees the new state.
        isClicked = isClicked.not()
        onIconButtonAction?.onItemClick()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val w = mWidth.dp(context)
        val h = mHeight.dp(context)

        when(type) {
            GBIconButtonType.NORMAL -> {
                val rect = RectF(0F, 0F, w, h)
                // The colour is picked again on every draw: orange when not clicked, sky blue when
                // clicked.
                mPaintDefault.color = ContextCompat.getColor(context, if (!isClicked) R.color.apricot_orange else R.color.sky_blue)
                canvas.drawRoundRect(rect, mButtonRadius, mButtonRadius, mPaintDefault)
            }

            GBIconButtonType.SHADOW -> {
                // The face moves right and up by mShadowDistance and the shadow moves left and
                // down by the same amount. The shadow is drawn first so the face overlaps it.
                val rect = RectF(mShadowDistance, 0F, w, h - mShadowDistance)
                val rectShadow = RectF(0F, mShadowDistance, w - mShadowDistance, h)
                mPaintDefault.color = ContextCompat.getColor(context, R.color.apricot_orange)
                mPaintDefaultShadow.color = ContextCompat.getColor(context, R.color.GBOrangeShadow)
                canvas.drawRoundRect(rectShadow, mButtonRadius, mButtonRadius, mPaintDefaultShadow)
                canvas.drawRoundRect(rect, mButtonRadius, mButtonRadius, mPaintDefault)
            }
        }
        super.onDraw(canvas)

        // These run after the frame is drawn, so changed padding or a swapped icon shows in a
        // later frame rather than this one.
        setConstraintUi()
        updateIconUi()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored. The view always reports its type's fixed size: 40 × 40
        // for NORMAL or 32 × 32 for SHADOW, converted with dp.
        val w = mWidth.dp(context).toInt()
        val h = mHeight.dp(context).toInt()

        setMeasuredDimension(
            w,
            h
        )
    }
}
