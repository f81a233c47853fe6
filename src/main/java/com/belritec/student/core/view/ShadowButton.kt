/*
 * Draws a rounded, pressable button with a solid offset shadow and an optional image beside a
 * single-line label, and passes taps to one stored click listener. The init block reads styled
 * attributes into the paints, shadow sizes and content fields, then createButton builds the child
 * TextView and, if an image was given, an ImageView; later setters find these again by their tags
 * "label" and "imgButton". Touches go through handleTouch, which starts or cancels a ValueAnimator
 * whose value, mProgress, onDraw uses as the ripple radius, and which fires the click listener on
 * release. updatePadding runs whenever the active state changes, so the content sits on the face
 * above the shadow.
 */
package com.belritec.student.core.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.view.template.LinearCalculateLayout

import kotlin.math.pow
import kotlin.math.sqrt

/**
 * The touch listener never calls performClick; onHandleClick delivers a click straight to the
 * stored listener.
 */
@SuppressLint("ClickableViewAccessibility")
class ShadowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearCalculateLayout(context, attrs) {

    /**
     * The imgPlacement attribute is used as an index into values(), so 0 means LEFT and 1 means
     * RIGHT.
     */
    enum class DrawablePlacement { LEFT, RIGHT }

    var label: String?
        get() = mText
        set(value) {
            // Both layouts that createButton can build contain a TextView tagged "label", so this
            // lookup finds it whether or not an image is shown.
            mText = value
            (findViewWithTag<TextView>("label")).text = value
        }

    var isActive: Boolean
        get() = mIsActive
        set(value) {
            mIsActive = value
            // Padding depends on the state, because only an active button reserves room for the
            // shadow.
            updatePadding()
            invalidate()
        }

    var isHideImage: Boolean
        get() = mIsHideImage
        set(value) {
            // The safe cast makes the visibility change a no-op on a text-only button, which has
            // no "imgButton" view; the flag is still stored.
            mIsHideImage = value
            (findViewWithTag<View>("imgButton") as? ImageView)?.visibility =
                if (mIsHideImage) View.GONE else View.VISIBLE
        }

    /**
     * The setter takes a color resource ID and resolves it, while the getter returns the resolved
     * color int, so a value read here must not be passed back in.
     */
    var buttonBackgroundColor: Int
        @ColorInt get() = mPaintDefault.color
        set(@ColorRes value) {
            mPaintDefault.color = ContextCompat.getColor(context, value)
            invalidate()
        }

    /**
     * Same contract as buttonBackgroundColor, for the paint drawn under the face as the shadow.
     */
    var buttonShadowColor: Int
        @ColorInt get() = mPaintDefaultShadow.color
        set(@ColorRes value) {
            mPaintDefaultShadow.color = ContextCompat.getColor(context, value)
            invalidate()
        }

    fun setImageDrawable(drawable: Drawable?) {
        // Only a button built with an img attribute has an ImageView, so without one this returns
        // before the lookup; mDrawable itself is never changed here.
        if (mDrawable == null)
            return
        findViewWithTag<ImageView>("imgButton").setImageDrawable(drawable)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is kept here instead of being registered with View, so View.performClick
        // does not reach it; onHandleClick calls it on ACTION_UP.
        mOnClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        mOnLongClickListener = l
    }

    // Function forms of the properties above, as callers use them.
    @JvmName("setLabelText")
    fun setLabel(text: String?) { label = text }

    @JvmName("setActiveState")
    fun setActive(active: Boolean) { isActive = active }

    @JvmName("setHideImageState")
    fun setHideImage(hide: Boolean) { isHideImage = hide }

    @JvmName("setButtonBackgroundColorRes")
    fun setButtonBackgroundColor(@ColorRes color: Int) { buttonBackgroundColor = color }

    @JvmName("setButtonShadowColorRes")
    fun setButtonShadowColor(@ColorRes color: Int) { buttonShadowColor = color }

    private val mPaintRipple: Paint // Paint that draws ripple
    private val mPaintRippleShadow: Paint // Paint that draws ripple shadow for exceed progress
    private val mPaintDefault: Paint // Paint that draws button background
    private val mPaintDefaultShadow: Paint // Paint that draws shadow background
    /**
     * Fills the whole view, with no shadow, while the button is inactive.
     */
    private val mPaintInactive: Paint // Paint for inactive button color

    private var mIsActive = true // Determine if button is in active or inactive state

    private var mOnClickListener: OnClickListener? = null
    private var mOnLongClickListener: OnLongClickListener? = null
    private var mDrawablePlacement = DrawablePlacement.LEFT

    /**
     * Fallback for the image width and height and for the text size when those attributes are
     * absent.
     */
    private val defaultValue = getDp(16)
    /**
     * Replaces any side padding that is 0; see mPaddingLeft and the related getters.
     */
    private val defaultPadding = getDp(10)

    /**
     * The animator grows from 0 to mRippleRadius in this many milliseconds and does not repeat; a
     * release cancels it.
     */
    private val mRippleDuration: Long = 120 // Duration to reach full animation before resetting the ripple duration

    private var mStartX = 0f // Ripple start x based on ACTION_DOWN event
    private var mStartY = 0f // Ripple start y based on ACTION_DOWN event
    private var mWidth = 0f   // Keeps width
    private var mHeight = 0f  // Keeps height
    private var mButtonRadius = 0f // Keeps the button radius - used for rounded rect
    /**
     * Fallback for either shadow side whose own value is negative; init replaces this initial
     * value from the shadowDistance attribute.
     */
    private var mShadowDistance = getDpFloat(3) // Default shadow distance in pixel
    private var mShadowBottom = 0f // Shadow bottom distance in pixel
    /**
     * Read from shadowDistanceLeft as a plain number without getDpFloat, unlike the bottom
     * distance; a negative value falls back the same way.
     */
    private var mShadowLeft = 0f // Shadow left distance
    private var mProgress = 0f // Keep track of current progress of ripple radius
    /**
     * Also used as the animator's end value, so a full run covers the whole view.
     */
    private var mRippleRadius = 0f  // Length of the from corner to corner to find the biggest radius size
    private var mMaxRippleProgress = 0f // Keep track of how much max progress allowed for ripple
    private val defaultHeight: Int = getDp(42)

    private var mIsHideImage = false

    private var mIsUseAnimation = true // Determine the button use animation or solid color button
    private var mIsPressed = false // Check if button is pressed
    private var mIsHeightAlreadySet = false

    /**
     * Created on the first onDraw; until then mAnimation is null and a press starts no ripple.
     */
    private var mAnimation: ValueAnimator? = null // Ripple progress animation

    private var mDrawable: Drawable? = null
    private var mDrawableWidth: Int = 0
    private var mDrawableHeight: Int = 0
    private var mText: String? = null
    private var mTextSize: Int = 0
    private var mTextStyle: Int = 0
    private var mContentColor: Int = 0
    /**
     * Padding captured before updatePadding overwrites it; 0 counts as unset.
     */
    private var mTempPaddingLeft: Int = 0
    private var mTempPaddingTop: Int = 0
    private var mTempPaddingRight: Int = 0
    private var mTempPaddingBottom: Int = 0

    /**
     * A side set to 0 gets defaultPadding, so no side can keep a padding of exactly 0.
     */
    private val mPaddingBottom: Int
        get() = if (mTempPaddingBottom == 0) defaultPadding else mTempPaddingBottom

    private val mPaddingLeft: Int
        get() = if (mTempPaddingLeft == 0) defaultPadding else mTempPaddingLeft

    private val mPaddingRight: Int
        get() = if (mTempPaddingRight == 0) defaultPadding else mTempPaddingRight

    private val mPaddingTop: Int
        get() = if (mTempPaddingTop == 0) defaultPadding else mTempPaddingTop

    /**
     * Example: mShadowBottom -1 and mShadowDistance 3 give 3, while mShadowBottom 0 gives 0, with
     * no shadow below.
     */
    private val shadowBottom: Float
        get() = if (mShadowBottom >= 0f) mShadowBottom else mShadowDistance

    private val shadowLeft: Float
        get() = if (mShadowLeft >= 0f) mShadowLeft else mShadowDistance

    private val centerX: Float
        get() = mWidth / 2

    /**
     * The ripple grows from the bottom middle of the view, not from the touch point.
     */
    private val centerY: Float
        get() = mHeight

    /**
     * Init the view for this button
     */
    init {
        mPaintRipple = Paint()
        mPaintRippleShadow = Paint()
        mPaintDefault = Paint()
        mPaintDefaultShadow = Paint()
        mPaintInactive = Paint().apply { color = ContextCompat.getColor(context, R.color.GBInactive) }
        // The TypedArray is recycled at the end of this block, after every read; attributes
        // missing from XML take the defaults passed here.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ShadowButton, defStyle, 0)
                .apply {
                    mPaintRipple.color = getColor(
                        R.styleable.ShadowButton_rippleColor, ContextCompat.getColor(context, R.color.GBBlue)
                    ) // Set default color based on current theme if not set in XML
                    mPaintRippleShadow.color = getColor(
                        R.styleable.ShadowButton_rippleShadowColor, ContextCompat.getColor(context, R.color.GBBlueShadow)
                    ) // Set default color based on current theme if not set in XML
                    mPaintDefault.color = getColor(
                        R.styleable.ShadowButton_defaultColor, ContextCompat.getColor(context, R.color.GBOrange)
                    ) // Set default color based on current theme if not set in XML
                    mPaintDefaultShadow.color = getColor(
                        R.styleable.ShadowButton_defaultShadowColor, ContextCompat.getColor(context, R.color.GBOrangeShadow)
                    ) // Set default color based on current theme if not set in XML
                    mButtonRadius = getDpFloat(getInt(R.styleable.ShadowButton_radius, 8))
                    mIsActive = getBoolean(R.styleable.ShadowButton_isActive, true)
                    mShadowDistance = getDpFloat(getInt(R.styleable.ShadowButton_shadowDistance, 3))
                    mShadowBottom = getDpFloat(getInt(R.styleable.ShadowButton_shadowDistanceBottom, -1))
                    mShadowLeft = getInt(R.styleable.ShadowButton_shadowDistanceLeft, -1).toFloat()
                    mIsUseAnimation = getBoolean(R.styleable.ShadowButton_useAnimation, true)

                    mDrawable = getDrawable(R.styleable.ShadowButton_img)
                    mDrawableWidth = getDimensionPixelSize(R.styleable.ShadowButton_imgWidth, defaultValue)
                    mDrawableHeight = getDimensionPixelSize(R.styleable.ShadowButton_imgHeight, defaultValue)
                    // Any imgPlacement value other than 0 or 1 throws here.
                    mDrawablePlacement = DrawablePlacement.values()[getInt(R.styleable.ShadowButton_imgPlacement, 0)]
                    mText = getString(R.styleable.ShadowButton_android_text)
                    mTextSize = getDimensionPixelSize(R.styleable.ShadowButton_android_textSize, defaultValue)
                    // Style and color are kept as resource IDs and resolved only when the child
                    // views are built.
                    mTextStyle = getResourceId(R.styleable.ShadowButton_textStyle, R.style.GeneralText_Caption1)
                    mContentColor = getResourceId(R.styleable.ShadowButton_contentColor, R.color.white)
                    recycle()
                }
        // ViewGroups skip onDraw by default; without this the shadow, face and ripple would not be
        // drawn.
        setWillNotDraw(false)
        // Must follow the attribute reads, since the child views take mDrawable, mText, mTextSize,
        // mTextStyle and mContentColor.
        createButton()
        // Being clickable makes View.onTouchEvent consume ACTION_DOWN, so ACTION_UP and
        // ACTION_CANCEL still reach handleTouch even though it returns false.
        isClickable = true
        isFocusable = true
        // Read before updatePadding calls setPadding; read afterwards, the values would already
        // include the shadow and default padding.
        mTempPaddingLeft = super.getPaddingLeft()
        mTempPaddingTop = super.getPaddingTop()
        mTempPaddingRight = super.getPaddingRight()
        mTempPaddingBottom = super.getPaddingBottom()
        // A parent that adds this view with its own layout parameters replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defaultHeight)
        updatePadding()
        setOnTouchListener { view, event -> handleTouch(view, event) }
    }

    private fun createButton() {
        this.removeAllViews()
        if (mDrawable == null)
            createOnlyTextButton()
        else
            createImageTextButton()
    }

    private fun createImageTextButton() {
        // A 4 dp gap, truncated to whole pixels, placed on the image side that faces the text.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt()
        val textView = TextView(context).apply {
            tag = "label"
            text = mText
            isSingleLine = true
            setTextAppearance(mTextStyle)
            // Set after the text appearance, so the textSize attribute or defaultValue wins over
            // the appearance's own size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            setTextColor(ContextCompat.getColor(context, mContentColor))
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
        }
        val imgView = ImageView(context).apply {
            tag = "imgButton"
            setImageDrawable(mDrawable)
            // Tints the image with the same content color as the text.
            setColorFilter(ContextCompat.getColor(context, mContentColor))
        }
        orientation = HORIZONTAL
        when (mDrawablePlacement) {
            DrawablePlacement.LEFT     -> {
                val param = LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    rightMargin = margin
                    width = mDrawableWidth
                    height = mDrawableHeight
                }
                imgView.layoutParams = param
                addView(imgView)
                addView(textView)
            }
            DrawablePlacement.RIGHT    -> {
                val param = LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = margin
                    width = mDrawableWidth
                    height = mDrawableHeight
                }
                imgView.layoutParams = param
                addView(textView)
                addView(imgView)
            }
        }
    }

    private fun createOnlyTextButton() {
        val textView = TextView(context).apply {
            tag = "label"
            text = mText
            isSingleLine = true
            setTextAppearance(mTextStyle)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            setTextColor(ContextCompat.getColor(context, mContentColor))
            layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
        }
        addView(textView)
    }

    /**
     * Perform the tap action and removing the ripple
     */
    private fun handleTouch(v: View, event: MotionEvent): Boolean {
        // An inactive button returns before any ripple or click handling.
        if (!isActive)
            return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x
                mStartY = event.y
                // Keeps a repeated ACTION_DOWN from restarting the animation while the button is
                // already pressed.
                if (!mIsPressed) {
                    if (mIsUseAnimation)
                        mAnimation?.start()
                    mIsPressed = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mIsPressed = false
                mAnimation?.cancel()
                // Cancel stops the animator at its current value; setting mProgress to 0 then
                // makes onDraw skip the ripple.
                mProgress = 0f
                invalidate()
            }
        }
        // Called for every event, but only ACTION_UP can fire the click.
        onHandleClick(event)
        // Returning false lets View.onTouchEvent handle the event as well.
        return false
    }

    private fun onHandleClick(event: MotionEvent) {
        when (event.action) {
            // A release beyond the touch slop around the button is no click, as View.pointInView decides.
            MotionEvent.ACTION_UP -> {
                val slop = ViewConfiguration.get(context).scaledTouchSlop
                // Example: with a slop of 8 and width 200, a release at an x from -8 up to just
                // under 208 counts.
                if (event.x >= -slop && event.y >= -slop && event.x < width + slop && event.y < height + slop)
                    mOnClickListener?.onClick(this)
            }
            else                  -> Unit
        }
    }

    /**
     * Update padding. Useful to add extra padding for deep shadow
     */
    private fun updatePadding() {
        // Example: with both shadow sides 3 and all paddings unset, so defaultPadding each, active
        // padding is left defaultPadding+3, bottom defaultPadding+3, and top and right unchanged.
        if (isActive)
            setPadding(
                shadowLeft.toInt() + mPaddingLeft, mPaddingTop, mPaddingRight, shadowBottom.toInt() + mPaddingBottom
            )
        else
            setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom)
    }

    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        // Define variables
        mWidth = width.toFloat()
        // The size is read on every draw, so the rectangles follow layout changes.
        mHeight = height.toFloat()
        // mRippleRadius is the distance from the ripple centre to a top corner, and
        // mMaxRippleProgress the same distance for the face above the bottom shadow. Example:
        // width 200, height 42 and shadowBottom 3 give about 108.5 and 107.3.
        if (mIsUseAnimation) {
            // Find the biggest radius size based on max width and height
            mRippleRadius = sqrt((mWidth / 2).toDouble().pow(2.0).toFloat() + mHeight.toDouble().pow(2.0).toFloat())
            mMaxRippleProgress = sqrt(
                (mWidth / 2).toDouble().pow(2.0).toFloat() + (mHeight - shadowBottom).toDouble().pow(2.0).toFloat()
            )

            // Instantiate animator once
            if (mAnimation == null) {
                // The end value is fixed from this first draw, so later size changes do not update
                // the animator.
                mAnimation = ValueAnimator.ofFloat(0f, mRippleRadius).apply {
                    duration = mRippleDuration
                    addUpdateListener {
                        // Each frame stores the current radius and redraws.
                        mProgress = it.animatedValue as Float
                        invalidate()
                    }
                }
            }
        }
        // Example: width 200, height 42 and both shadow sides 3 give a face of (3,0,200,39) and a
        // shadow of (0,3,197,42), so the shadow shows along the left and bottom edges.
        val rectBg = RectF(0f, 0f, mWidth, mHeight)
        val rectDefault = RectF(shadowLeft, 0f, mWidth, mHeight - shadowBottom)
        val rectShadow = RectF(0f, shadowBottom, mWidth - shadowLeft, mHeight)
        // The shadow is drawn before the face, so the face covers all of it but the offset strips.
        if (isActive) {
            // Draw shadow color
            canvas.drawRoundRect(rectShadow, mButtonRadius, mButtonRadius, mPaintDefaultShadow)

            // Draw button color
            canvas.drawRoundRect(rectDefault, mButtonRadius, mButtonRadius, mPaintDefault)
        } else
            canvas.drawRoundRect(rectBg, mButtonRadius, mButtonRadius, mPaintInactive)

        // Draw ripple if button is pressed and animation is use. On release, don't draw the ripple.
        if (mProgress > 0f && mIsUseAnimation) {
            // Past mMaxRippleProgress the circle almost fills the face, so the face and shadow
            // shapes are filled with the ripple paints instead, keeping the rounded corners.
            if (mMaxRippleProgress < mProgress) {
                canvas.drawRoundRect(rectShadow, mButtonRadius, mButtonRadius, mPaintRippleShadow)
                canvas.drawRoundRect(rectDefault, mButtonRadius, mButtonRadius, mPaintRipple)
            } else {
                canvas.drawCircle(centerX, centerY, mProgress, mPaintRippleShadow) // Draw ripple
                canvas.drawCircle(centerX, centerY, mProgress, mPaintRipple) // Draw ripple
            }
        }
        // Children are drawn after onDraw, so the label and image stay above the ripple.
        super.onDraw(canvas)
    }
}
