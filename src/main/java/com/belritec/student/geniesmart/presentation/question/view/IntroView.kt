/*
 * Onboarding overlay that highlights one target view through a rounded hole and places a tooltip
 * above it. setupPosition records the mode, wires the content and posts positionAndShow, which
 * runs once the target has been laid out. positionAndShow computes the highlight rect, shows the
 * overlay, posts the tooltip placement and invalidates. onDraw then paints a bitmap with the rect
 * cleared. Either dismissal path hides the overlay and runs the callback from setListener.
 */
package com.belritec.student.geniesmart.presentation.question.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.databinding.LayoutSmartTooltipBinding

class IntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {

    private var mRectF: RectF = RectF()
    private var mRoundHighlight: Float = getDpFloat(16)
    private val binding: LayoutSmartTooltipBinding = LayoutSmartTooltipBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    private var mCallback: (() -> Unit)? = null
    /**
     * True dims the screen, uses the first description and lets a tap anywhere on the root
     * dismiss. False skips dimming, uses the second description and leaves only the close icon to
     * dismiss.
     */
    private var mIsShowingBlocker = true

    init {
        setWillNotDraw(false) // Needed so onDraw is called
    }

    /**
     * Looks up the platform status_bar_height dimension; returns 0 when it is missing or the
     * lookup throws.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId)
            }
        } catch (_: Exception) {

        }
        return result
    }

    /**
     * Screen y minus the status bar height gives the overlay y, then the edges are inset. Example:
     * target at (100, 500), 200x80 px, status bar 60 gives left 100+getDpFloat(2), top
     * 440+getDp(4), right 300-getDpFloat(2) and bottom 520+getDpFloat(2).
     */
    private fun calculateHighLightSize(view: View): RectF {
        val viewPosition = IntArray(2)
        view.getLocationOnScreen(viewPosition)
        val statusBarHeight = getStatusBarHeight()
        val left = viewPosition[0].toFloat()
        val top = viewPosition[1].toFloat()

        val l = left + getDpFloat(2)
        val t = top - statusBarHeight + getDp(4)
        val r = left + view.measuredWidth - getDpFloat(2)
        val b = top + view.measuredHeight - statusBarHeight + getDpFloat(2)
        return RectF(l, t, r, b)
    }

    /**
     * Builds a new Paint on each read. CLEAR mode makes every pixel it covers fully transparent in
     * the target bitmap.
     */
    private val mClearPaint: Paint
        get() {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            return paint
        }

    /**
     * Builds a full-size bitmap, dims it in blocker mode and clears the highlight rect. It returns
     * null when creation throws, as createBitmap does for a zero width or height.
     */
    private fun drawCropBackground(): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(bitmap)
            if (mIsShowingBlocker) {
                canvas.drawColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gsm_black_highlight
                    )
                )
            }
            // Erase the cutout
            canvas.drawRoundRect(
                mRectF,
                mRoundHighlight,
                mRoundHighlight,
                mClearPaint
            )
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs on every setupPosition and attaches the tap listener that matches the current mode.
     */
    private fun setupContent() {
        if (mIsShowingBlocker) {
            binding.tvDescription.text = context.getString(R.string.gsm_hint_tooltip_desc)
            binding.root.setOnClickListener {
                onBlockerClicked(it)
            }
        } else {
            binding.ivClose.setOnClickListener {
                onCloseClicked(it)
            }
            binding.tvDescription.text = context.getString(R.string.gsm_hint_tooltip_desc2)
        }
    }

    fun onBlockerClicked(view: View) {
        visibility = GONE
        mCallback?.invoke()
    }

    fun onCloseClicked(view: View) {
        visibility = GONE
        mCallback?.invoke()
    }

    fun setupPosition(view: View, isShowingBlocker: Boolean = true) {
        // An invisible or gone target shows nothing and leaves the mode unchanged.
        if (view.visibility != VISIBLE) {
            return
        }
        mIsShowingBlocker = isShowingBlocker
        // Posted so the target's screen location and measured size are ready when read.
        view.post { positionAndShow(view) }
        setupContent()
    }

    private fun positionAndShow(view: View) {
        visibility = VISIBLE
        // INVISIBLE keeps the tooltip measurable but unseen until postTooltipShow places it.
        binding.llTooltip.visibility = INVISIBLE
        mRectF = calculateHighLightSize(view)
        showTooltip()
        invalidate()
    }

    private fun showTooltip() {
        binding.llTooltip.post(::postTooltipShow)
    }

    private fun postTooltipShow() {
        binding.llTooltip.visibility = VISIBLE
        val x = getDpFloat(16)
        // Places the tooltip 16 dp from the left with its bottom at the highlight's top. The arrow
        // is shifted to half the rect width less 30 dp.
        val y = mRectF.top - binding.llTooltip.measuredHeight
        binding.llTooltip.animate().translationY(y).translationX(x).setDuration(0)
        binding.ivArrowBottom.animate()
            .translationX((mRectF.width() / 2) - getDpFloat(30))
            .setDuration(0)
    }

    /**
     * onDraw allocates a new bitmap and Paint on every pass, which the suppression covers.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // In case the highlight rect isn't set (0,0), just draw normally
        if (mRectF.top != 0f || mRectF.bottom != 0f) {
            val cropScreenshot = drawCropBackground() // Will create a new bitmap with transparent area
            if (cropScreenshot != null) {
                canvas.drawBitmap(cropScreenshot, 0f, 0f, Paint()) // Draw the background with the highlight spot cut out
            }
        }
        super.onDraw(canvas)
    }

    /**
     * The callback runs after either the blocker tap or the close tap hides the overlay.
     */
    fun setListener(callback: () -> Unit) {
        mCallback = callback
    }
}
