/*
 * Reserves blank space in styled text using a transparent drawable whose width is the span style's
 * text indentation and whose height is its bottom padding, both converted from dp to pixels.
 * getSize uses those bounds to stretch the line metrics around the font midline, and draw places
 * the drawable centred the same way. Every getDrawable call fetches a fresh drawable from
 * resources.
 */
package com.belritec.android.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.belritec.android.R
import com.belritec.android.model.question.QuestionSpan

class PaddingHtmlSpan(val context: Context, val span: QuestionSpan) : DynamicDrawableSpan() {

    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics

    /**
     * Truncates rather than rounds: 10f at density 2.75 gives 27 pixels.
     */
    private fun getDp(value: Float): Int {
        return (value * displayMetrics.density).toInt()
    }


    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = drawable
        if (drawable == null) return
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        val transY =
            y + fontMetrics.descent - (fontMetrics.descent - fontMetrics.ascent) / 2 - (drawable.bounds.bottom - drawable.bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable? {
        val dr = ContextCompat.getDrawable(context, R.drawable.drawable_transparant)
        dr?.setBounds(
            0,
            0,
            getDp(span.style.textIndentation ?: 0f),
            getDp(span.style.paddingBottom)
        )

        return dr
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
                val pfm = paint.fontMetricsInt
                val fontHeight = pfm.descent - pfm.ascent
                // Tall padding grows the line evenly above and below the font midline; for example
                // drHeight 40 with centerY -10 gives ascent -30 and bottom 10.
                val drHeight = rect.bottom - rect.top
                val centerY = pfm.ascent + fontHeight / 2
                fm.ascent = centerY - drHeight / 2
                fm.top = fm.ascent
                fm.bottom = centerY + drHeight / 2
                fm.descent = fm.bottom
            }
            return rect.right
        }
        return 0
    }
}
