/*
 * Renders a question's LaTeX content into a bitmap once at construction and draws it inline,
 * vertically centred on the surrounding text. If rendering throws, a fallback error drawable is
 * used instead. getDrawable resets the bounds to the intrinsic size on each call, and getSize and
 * draw both depend on those bounds to size the line and place the image.
 */
package com.belritec.android.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.belritec.android.model.question.QuestionSpan
import spans.LatexSpan
import com.belritec.student.core.R
import color.ColorProvider
import timber.log.Timber

class MathJaxDrawableSpan(
    val context: Context,
    questionSpan: QuestionSpan,
    val textSize: Float
) : DynamicDrawableSpan() {
    private var mDrawable: Drawable? = null

    init {
        // Content is rendered at the text size times the span's scale in the black text colour;
        // for example 40f text with scale 1.5 renders at 60f.
        mDrawable = try {
            val image = LatexSpan.render(
                questionSpan.content, textSize * questionSpan.scale,
                ColorProvider(
                    ContextCompat.getColor(
                        context,
                        R.color.black_text
                    )
                )
            )
            BitmapDrawable(context.resources, image)
        } catch (e: Exception) {
            Timber.d(e)
            AppCompatResources.getDrawable(context, com.belritec.android.R.drawable.ic_latex_cannot_render)
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable?.bounds
        if (rect != null) {
            if (fm != null) {
                // Centres the image on the font midline: with ascent -30 and descent 10,
                // fontHeight is 40 and centerY is -10, so a 60px-tall image gives ascent -40 and
                // bottom 20.
                val currentPaint = paint.fontMetricsInt
                val fontHeight = currentPaint.descent - currentPaint.ascent
                val centerY = currentPaint.ascent + fontHeight / 2
                fm.ascent = centerY - rect.height() / 2
                fm.top = fm.ascent
                fm.bottom = centerY + rect.height() / 2
                fm.descent = fm.bottom
            }
            // Bounds start at 0, so the right edge is the intrinsic width and becomes the span's
            // advance.
            return rect.right
        }
        return 0
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        if (drawable == null) return
        canvas.save()
        val fontMetrics: Paint.FontMetricsInt = paint.fontMetricsInt
        // Puts the image's top so its centre meets the font midline: with y 100, descent 10,
        // ascent -30 and height 60, transY is 100 + 10 - 20 - 30 = 60, centring the image at 90.
        val transY: Int =
            y + fontMetrics.descent - (fontMetrics.descent - fontMetrics.ascent) / 2 - (drawable.bounds.bottom - drawable.bounds.top)/2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable? {
        mDrawable?.apply {
            this.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

        return mDrawable
    }
}
