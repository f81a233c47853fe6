package com.belritec.android.component

import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

/**
 * Measuring and drawing use the DynamicDrawableSpan defaults, which align the image to the bottom.
 */
class MyDynamicDrawableSpan(private val imgDrawable : Drawable) : DynamicDrawableSpan() {
    override fun getDrawable(): Drawable {
        // Overrides other image bounds to the image original bounds
        imgDrawable.setBounds(0, 0, imgDrawable.intrinsicWidth, imgDrawable.intrinsicHeight)
        return imgDrawable
    }

}
