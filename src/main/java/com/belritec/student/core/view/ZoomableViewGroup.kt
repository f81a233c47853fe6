/*
 * Lets the user pan and pinch-zoom a single child view by setting that child's translation and
 * scale, then animates the child back into place when the finger lifts. Touches go to a
 * GestureDetector for drags and taps and to a ScaleGestureDetector for pinches, and both act only
 * when exactly one child exists. scaleFactor follows the child's scale and is reported to the
 * listener through setScaleFactor. On ACTION_UP, animateMagnet either animates back to scale 1
 * with zero translation or clamps the translation to the range the scaled child covers. Gestures
 * and resetZoom cancel the running animation held in animatorMagnet.
 */
package com.belritec.student.core.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

class ZoomableViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onClick and onScale have default bodies that only log, so an implementer must supply only
     * onLogZoomScreen.
     */
    interface OnZoomLayoutAction {
        fun onClick() {
            Timber.d("zoom layout clicked")
        }

        fun onLogZoomScreen()

        fun onScale(scale: Float) {
            Timber.d("zoom scale %f", scale)
        }
    }

    /**
     * Zoom level, kept between 0.8 and 3.0 by ScaleListener and animated back to 1 by
     * animateResetScale.
     */
    private var scaleFactor = 1.0f
    private val scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector = GestureDetector(context, GestureListener())

    /**
     * When false, onTouchEvent returns false, so this view handles no gesture and does not consume
     * the touch.
     */
    var isZoomable = true

    var onZoomLayoutActionListener: OnZoomLayoutAction? = null

    // Function forms of the two properties above, as callers use them.
    @JvmName("setZoomableState")
    fun setZoomable(zoomable: Boolean) { isZoomable = zoomable }

    @JvmName("setOnZoomLayoutActionListenerTo")
    fun setOnZoomLayoutActionListener(listener: OnZoomLayoutAction?) { onZoomLayoutActionListener = listener }

    /**
     * Holds whichever of the two snap-back animations started last, so that a gesture or resetZoom
     * can cancel it.
     */
    private var animatorMagnet: ValueAnimator? = null

    private fun animateWhenOutOfBound() {
        val childView = getChildAt(0)

        val w = childView.width
        val h = childView.height
        val scaleWidth = childView.scaleX * w
        val scaleHeight = childView.scaleY * h

        // With the default centre pivot, a scaled child overhangs each side by (scaleWidth - w) /
        // 2, and translation within that range shows no empty edge. For example, w = 100 at scale
        // 2 allows -50 to 50.
        val minTransX = -1f * (scaleWidth - w) / 2f
        val maxTransX = -1f * minTransX

        val minTransY = -1f * (scaleHeight - h) / 2f
        val maxTransY = -1f * minTransY

        // Despite the name, this checks both axes, and the animation is skipped only when both are
        // in range.
        val inBoundX = childView.translationX in minTransX..maxTransX
                && childView.translationY in minTransY..maxTransY

        if (inBoundX) {
            return
        }

        // Each axis is clamped to its range, so an axis already inside keeps its value and does
        // not move. For example, translationX 80 with a range of -50..50 targets 50.
        val fromMagnetTranslationXValue = min(max(childView.translationX, minTransX), maxTransX)
        val fromMagnetTranslationYValue = min(max(childView.translationY, minTransY), maxTransY)

        val initTranslationX = childView.translationX
        val initTranslationY = childView.translationY

        // Animates a 0..1 fraction, and onOutOfBoundsFrame maps it linearly onto both axes, so one
        // animator drives X and Y together.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 250
        animator.interpolator = LinearOutSlowInInterpolator()
        animator.addUpdateListener { v ->
            onOutOfBoundsFrame(
                initTranslationX,
                fromMagnetTranslationXValue,
                initTranslationY,
                fromMagnetTranslationYValue,
                childView,
                v
            )
        }
        animator.start()

        this.animatorMagnet = animator

    }

    private fun onOutOfBoundsFrame(
        initTranslationX: Float,
        fromMagnetTranslationXValue: Float,
        initTranslationY: Float,
        fromMagnetTranslationYValue: Float,
        v: View,
        value: ValueAnimator
    ) {
        val fraction = value.animatedValue as Float
        // Linear interpolation from the start value to the target. At fraction 0.5, going from 80
        // to 50 gives 65.
        val currentTranslationXValue =
            (fromMagnetTranslationXValue - initTranslationX) * fraction + initTranslationX
        val currentTranslationYValue =
            (fromMagnetTranslationYValue - initTranslationY) * fraction + initTranslationY

        // apply frame
        v.translationX = currentTranslationXValue
        v.translationY = currentTranslationYValue
    }

    private fun onResetScaleFrame(
        initTranslationX: Float,
        translationX: Int,
        initTranslationY: Float,
        translationY: Int,
        initScaleFactor: Float,
        scaleFactor: Float,
        view: View,
        viewGroup: ZoomableViewGroup,
        value: ValueAnimator
    ) {
        val fraction = value.animatedValue as Float
        val currentTransX =
            (translationX.toFloat() - initTranslationX) * fraction + initTranslationX

        val currentTransY =
            (translationY.toFloat() - initTranslationY) * fraction + initTranslationY

        val currentScale = (scaleFactor - initScaleFactor) * fraction + initScaleFactor

        view.translationX = currentTransX
        view.translationY = currentTransY
        view.scaleX = currentScale
        view.scaleY = currentScale

        // Keeps scaleFactor and the listener's onScale in step with the child on each frame.
        viewGroup.setScaleFactor(currentScale)

        if (fraction == 1f) {
            // apply the exact final values on the last frame
            view.translationX = 0f
            view.translationY = 0f
            view.scaleX = 1f
            view.scaleY = 1f

            viewGroup.setScaleFactor(1f)
        }
    }

    private fun animateResetScale() {
        val childView = getChildAt(0)

        val initTranslationX = childView.translationX
        val initTranslationY = childView.translationY
        // Only scaleX is read, because every path in this class sets scaleX and scaleY to the same
        // value.
        val initScaleFactor = childView.scaleX

        val animatorResetScale = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener { v ->
                onResetScaleFrame(
                    initTranslationX = initTranslationX,
                    translationX = 0,
                    initTranslationY = initTranslationY,
                    translationY = 0,
                    initScaleFactor = initScaleFactor,
                    scaleFactor = 1.0f,
                    view = childView,
                    viewGroup = this@ZoomableViewGroup,
                    value = v
                )
            }
            start()
        }

        this.animatorMagnet = animatorResetScale

    }

    private fun animateMagnet() {
        animatorMagnet?.cancel()

        // A scale below 1 means the child is smaller than the view, so it is restored to scale 1
        // and centred. Otherwise only the translation is pulled back.
        if (scaleFactor < 1f) {
            animateResetScale()
        } else {
            animateWhenOutOfBound()
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        if (!isZoomable) {
            return false
        }

        // Both detectors see every event: taps and drags come from the first, pinches from the
        // second. Returning true keeps the rest of the gesture coming after ACTION_DOWN.
        gestureDetector.onTouchEvent(event)
        scaleGestureDetector.onTouchEvent(event)

        // Only ACTION_UP starts the snap-back; ACTION_CANCEL does not.
        if (event.action == MotionEvent.ACTION_UP) {
            animateMagnet()
        }

        return true
    }

    private fun setScaleFactor(scaleFactor: Float) {

        this.scaleFactor = scaleFactor

        onZoomLayoutActionListener?.onScale(this.scaleFactor)

    }

    private fun stopMagnetAnimation() {
        animatorMagnet?.cancel()
    }

    /**
     * Animates back to scale 1 and zero translation whatever the current scale is.
     */
    fun resetZoom() {
        animatorMagnet?.cancel()
        animateResetScale()
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            if (childCount == 1) {
                // Cancelling the snap-back first stops its frames from overwriting the translation
                // the finger is setting.
                stopMagnetAnimation()
                val childView = getChildAt(0)
                // The scroll distance is the previous position minus the current one, so
                // subtracting it moves the child with the finger.
                childView.translationX = childView.translationX - distanceX
                childView.translationY = childView.translationY - distanceY
            } else {
                Timber.w("no child to move")
            }

            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

            onZoomLayoutActionListener?.onClick()

            return true

        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            if (childCount == 1) {
                stopMagnetAnimation()
                val childView = getChildAt(0)
                // Multiplies by the detector's per-step factor, then clamps to 0.8..3.0. For
                // example, 2.8 × 1.2 = 3.36 is stored as 3.0.
                setScaleFactor(
                    max(
                        0.8f,
                        min(scaleFactor * detector.scaleFactor, 3.0f)
                    )
                )

                childView.scaleX = scaleFactor
                childView.scaleY = scaleFactor
                // Called on every scale step of a pinch, not once per pinch.
                onZoomLayoutActionListener?.onLogZoomScreen()
            } else {
                Timber.w("no child to move")
            }

            return true
        }
    }
}
