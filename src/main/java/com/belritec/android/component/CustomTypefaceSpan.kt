/*
 * A text span that puts a given Typeface on the paint for both drawing and measuring, so text is
 * laid out with the same face it is drawn in. It fakes bold or italic when the old paint had that
 * style and the new face lacks it, and it can also set a text colour.
 */
package com.belritec.android.component

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private var newTypeface: Typeface, family: String?) :
    TypefaceSpan(family) {
    /**
     * When null, the paint keeps whatever colour it already had.
     */
    var customColor: Int? = null

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle = paint.typeface?.style ?: 0
        // These are the style bits the old paint had but the new face lacks; e.g. an old
        // BOLD_ITALIC (3) with a BOLD face (1) gives 3 and not 1 = 2, ITALIC, so only the skew is
        // faked.
        val fakeStyle: Int = oldStyle and tf.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
        customColor?.let {
            paint.color = it
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newTypeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newTypeface)
    }

}
