package com.belritec.student.core.view.template

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * linear layout with especial params and can access to context
 */
open class LinearCalculateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Convert with density of device
     * @param this is input value for calculate
     */
    val Int.dp get() = (this * context.density).toInt()
    /**
     * Keeps the fraction, unlike dp, which truncates toward zero. It is 0 when no context is
     * available.
     */
    val Int.dpFloat get() = this * (context?.density ?: 0f)

    @JvmName("dpOf")
    fun getDp(dp: Int): Int = dp.dp

    @JvmName("dpFloatOf")
    fun getDpFloat(dp: Int): Float = dp.dpFloat

    /**
     * The whole display height in pixels, not this layout's measured height.
     */
    val maxHeightScreen get() = context.maxHeight
    val maxWidthScreen get() = context.maxWidth

}
