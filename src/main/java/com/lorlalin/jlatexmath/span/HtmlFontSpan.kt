/*
 * Styles a text span from a render result's style. Measuring and drawing both run the same paint
 * setup, so text is laid out with the same typeface, size and underline it is drawn with.
 */
package com.lorlalin.jlatexmath.span

import dimension.DimensionUtils
import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.text.style.TypefaceSpan
import render.MathRenderResult

/**
 * The typeface's toString() is passed to the parent as its family name.
 */
class HtmlFontSpan(val context: Context, val html: MathRenderResult) :
    TypefaceSpan(html.style.typeface.toString()) {
    fun applyTextStyle(paint: Paint) {
        paint.isAntiAlias = true
        paint.isUnderlineText = html.style.underline
        paint.typeface = html.style.typeface
        paint.color = html.style.textColor
        paint.textSize = DimensionUtils.toTextSize(context, html.style.textSize)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyTextStyle(textPaint)
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        applyTextStyle(textPaint)
    }
}
