/*
 * Draws a progress bar split into equal sections directly on the canvas, with a floating label
 * card that travels above the filled edge. The caller sets progress and maxProgress, then calls
 * render(), which clamps progress, turns it into a 0 to 1 fraction and animates currentProgress
 * toward it. Each animation frame moves the label card and invalidates, and onDraw paints the
 * remaining track, the filled part and the separators from currentProgress. The label layout is
 * inflated lazily on the first draw, and the colour setters keep the Paint objects in step with
 * the public colour properties.
 */
package com.belritec.android.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.belritec.android.R
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.util.dpFloat

class SectionProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Counts, not a fraction; they take effect only when render() is called.
     */
    var progress: Int = 0
    var maxProgress: Int = 10
    var progressColor: Int = ContextCompat.getColor(context, R.color.new_theme_orange)
        private set
    var progressRemainingColor: Int = ContextCompat.getColor(context, R.color.new_theme_orange_light2)
        private set
    var sectionColor: Int = ContextCompat.getColor(context, R.color.new_theme_yellow)
        private set
    /**
     * Width in pixels of each separator drawn between sections.
     */
    var sectionSeparatorWidth: Int = KotlinViewUtil.convertDpToPixel(context, 3)
    /**
     * Top edge of the drawn track; its bottom is fixed at 12dp in onDraw.
     */
    private var marginTop = 6.dpFloat(context)

    private val paintFillProgress = Paint().apply {
        color = progressColor
        style = Paint.Style.FILL
    }

    private val paintFillRemaining = Paint().apply {
        color = progressRemainingColor
        style = Paint.Style.FILL
    }

    private val paintFillSection = Paint().apply {
        color = sectionColor
        style = Paint.Style.FILL
    }

    private val backgroundFillSection = Paint().apply {
        color = ContextCompat.getColor(context, R.color.transparent)
        style = Paint.Style.FILL
    }

    private var progressAnimator: ValueAnimator? = null
    /**
     * The fraction of the width currently filled, which animateProgressChange moves and onDraw
     * reads.
     */
    private var currentProgress: Float = 0f
    private var progressTextView: TextView? = null
    private var cardProgressView: CardView? = null
    private var view: View? = null

    /**
     * A ViewGroup skips onDraw by default, so without this the bar would never be painted.
     */
    init {
        setWillNotDraw(false)
    }

    private fun animateProgressChange(toProgress: Float) {
        // The label is made visible only when progress moves forward.
        if (toProgress>currentProgress){
            cardProgressView?.visibility = View.VISIBLE
        }
        // Shows the raw counts, for example "3 of 10".
        progressTextView?.text = "$progress of $maxProgress"
        // Cancelling first stops two animators writing currentProgress, and the new one starts
        // from wherever the old one stopped.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(currentProgress, toProgress).apply {
            duration = 1000
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                val value = animatedValue as Float
                currentProgress = value
                // The label stays opaque while climbing and fades out over 600ms once the frame
                // lands exactly on the target, which also happens at the end of a backward move.
                if (toProgress > value) {
                    cardProgressView?.alpha = 1f
                } else if (toProgress == value) {cardProgressView?.animate()?.alpha(0f)?.setDuration(600)?.start()
                }
                // Repositions the card each frame, but only if its layout params are
                // FrameLayout.LayoutParams.
                cardProgressView?.layoutParams = (cardProgressView?.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    leftMargin = calculateTextMargin().toInt()
                }
                invalidate()
            }
        }
        progressAnimator?.start()

    }
    // Left offset that centres the progress label over the current progress position
    private fun calculateTextMargin(): Float {
        // Half the card's width, or 0 before the card exists; for a 300px bar at 0.5 with a 60px
        // card the margin is 150 - 30 = 120.
        val progressWidth = cardProgressView?.width?.div(2)?:0
        return (width * currentProgress) - progressWidth
    }

    public override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, marginTop, width.toFloat(), 12.dpFloat(context), paintFillRemaining)
        canvas.drawRect(0f, marginTop, width * currentProgress, 12.dpFloat(context), paintFillProgress)
        // With a 300px width and maxProgress 10, sections are 30px wide and 9 separators are
        // centred at 30, 60 and so on up to 270.
        val sectionWidth = width.toFloat() / maxProgress
        val halfSeparatorWidth = sectionSeparatorWidth / 2f
        for (i in 1 until maxProgress) {
            val startX = i * sectionWidth - halfSeparatorWidth
            val endX = i * sectionWidth + halfSeparatorWidth
            canvas.drawRect(startX, marginTop, endX, 12.dpFloat(context), paintFillSection)
        }
        canvas.drawRect(0f, marginTop, width.toFloat(), 18.dpFloat(context), backgroundFillSection)
        // The label is inflated once, on the first draw; if render() runs before that, the label
        // updates are skipped while currentProgress still animates.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_text_progress_section, this, true)
            progressTextView = view?.findViewById(R.id.tv_progress)
            cardProgressView = view?.findViewById(R.id.cv_progress_view)
            cardProgressView?.visibility = View.GONE
        }
    }

    fun render() {
        // Writes the clamp back, so progress 12 with maxProgress 10 becomes 10 and a fraction of
        // 1.0, while progress 3 gives 0.3.
        if (progress > maxProgress) progress = maxProgress
        val toProgress: Float = progress.toFloat() / maxProgress.toFloat()
        animateProgressChange(toProgress)
    }

    /**
     * The colour setters do not invalidate; a new colour appears on the next draw, such as during
     * the next render() animation.
     */
    fun setProgressColor(value: Int) {
        progressColor = value
        paintFillProgress.color = value
    }

    fun setProgressRemainingColor(value: Int) {
        progressRemainingColor = value
        paintFillRemaining.color = value
    }

    fun setSectionColor(value: Int) {
        sectionColor = value
        paintFillSection.color = value
    }
}
