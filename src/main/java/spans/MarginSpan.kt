package spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import dimension.DimensionUtils

/**
 * Takes the place of the character it covers with a blank gap [margin] wide (a CSS length in px,
 * drawn as dp): the indent of an element's first text.
 */
class MarginSpan(val context: Context, val margin: Float) : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.getFontMetricsInt(fm)
        return DimensionUtils.dimenToPx(context, margin)
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
    }
}
