/*
 * Draws a score as a coloured pie wedge that sweeps clockwise from the top, covers it with a
 * smaller white disc so only a ring shows, and prints the score in the centre. setScore turns the
 * score into a percentage, and startAnimate animates the sweep angle from 0 up to that percentage
 * times 3.6 degrees, redrawing on each frame. onDraw only reads the current angle. Paints and
 * rectangles are rebuilt from the current width and height on every access, so the drawing follows
 * layout changes. Call setScore before startAnimate, because the animator's end value is fixed
 * when it starts.
 */
package com.belritec.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.belritec.android.R
import com.belritec.android.util.dp

class CustomPieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    // Maximum value for score
    private val maxScore = 100f
    // Receive value from setScore method
    private var percentageScore = 0f
    /**
     * Share of maxScore not reached; for example, a score of 30 gives 70.
     */
    private var percentageDiffScore = maxScore
    // Receive value after the percent calculation is done
    private var percentDegreeValue = 0f
    // Text size of circle inside score
    private var mTextSize = 16f
    // Margin for drawn inside circle
    private var margin = 9f
    // Set user desire color for percent score
    private var mColor: Int? = null

    private var progressAnimator: ValueAnimator? = null

    /**
     * Function for initialize percentage score and percentage different from user score
     *
     * @param score score value from user
     */
    fun setScore(score: Float) {
        // Only values above maxScore are rejected, so a score of exactly 100 is accepted.
        if (score > maxScore) throw Exception("Score must not be more 100")
        // Because maxScore is 100, the percentage equals the score: 42 stays 42.
        percentageScore = score * 100 / maxScore
        percentageDiffScore = (maxScore - score) * 100 / maxScore
    }

    override fun onDraw(canvas: Canvas) {
        // The wedge starts at -90 degrees, which is twelve o'clock, and uses the centre, so it is
        // a filled slice rather than an outline.
        canvas.drawArc(mRect, -90f, percentDegreeValue, true, mPaint)
        // A white disc inset by margin dp covers the slice's centre, leaving a coloured ring
        // margin dp wide.
        canvas.drawArc(insideRect, 0f, 360f, true, mInsidePaint)
        // The text is placed at the vertical centre plus margin dp minus a quarter of the text
        // size; with the defaults this is 9dp - 4dp = 5dp below centre. The float is printed as it
        // is, for example "42.0%".
        canvas.drawText(
            "$percentageScore%",
            width / 2f,
            height / 2f + dp(margin, context) - dp(mTextSize, context) / 4,
            mInsideText
        )
    }

    fun setColor(color: Int) {
        mColor = color
    }

    fun startAnimate(animationDuration: Long) {
        // Cancelling the previous animator stops two animators from writing percentDegreeValue at
        // once.
        progressAnimator?.cancel()
        // There are 3.6 degrees per percent, so 100 gives a full 360-degree circle and 42 gives
        // 151.2 degrees.
        progressAnimator = ValueAnimator.ofFloat(0f, percentageScore * 3.6f).apply {
            duration = animationDuration
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                percentDegreeValue = it.animatedValue as Float
                invalidate()
            }
        }
        progressAnimator?.start()
    }

    private val mInsidePaint: Paint
        get() {
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, R.color.white)
            return paint
        }

    private val mInsideText: Paint
        get() {
            val paint = Paint()
            paint.color = ContextCompat.getColor(context, R.color.black)
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = dp(mTextSize, context)
            // The font asset is loaded again each time this getter runs, which happens on every
            // onDraw.
            paint.typeface = Typeface.createFromAsset(context.assets, "fonts/DMSans-Bold.ttf")
            return paint
        }

    private val mPaint: Paint
        get() {
            val paint = Paint()
            paint.color = mColor ?: ContextCompat.getColor(context, R.color.new_theme_cyan)
            return paint
        }

    /**
     * These getters centre the largest square in the view: for 300x200, adjustLeft is 50,
     * adjustTop is 0 and dimension is 200.
     */
    private val adjustLeft: Float
        get() = if (width > height) width / 2f - height / 2f else 0f

    private val adjustTop: Float
        get() = if (width > height) 0f else height / 2f - width / 2f

    private val dimension: Float
        get() = if (width > height) height.toFloat() else width.toFloat()

    private val mRect: RectF
        get() = RectF(
            adjustLeft,
            adjustTop,
            dimension + adjustLeft,
            dimension + adjustTop
        )

    /**
     * Uses the same square as mRect, shrunk by margin dp on every side.
     */
    private val insideRect: RectF
        get() {
            val margin = dp(margin, context)
            return RectF(
                adjustLeft + margin,
                adjustTop + margin,
                dimension - margin + adjustLeft,
                dimension - margin + adjustTop
            )
        }
}
