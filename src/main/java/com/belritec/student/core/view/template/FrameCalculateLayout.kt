/*
 * FrameLayout base giving subclasses dp-to-pixel conversion through the Context density extension,
 * plus screen size. The JvmName methods expose the Int extension properties to Java as dpOf,
 * dpFloatOf and maxWidthScreenOf.
 */
package com.belritec.student.core.view.template

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class FrameCalculateLayout @JvmOverloads constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0):FrameLayout(context,attrs, defStyleAttr) {
    /**
     * Convert with density of device
     * @param this is input value for calculate
     */
    val Int.dp get() = (this * context.density).toInt()
    val Int.dpFloat get() = this * (context?.density ?: 0f)

    @JvmName("dpOf")
    fun getDp(dp: Int): Int = dp.dp

    @JvmName("dpFloatOf")
    fun getDpFloat(dp: Int): Float = dp.dpFloat

    val maxHeightScreen get() = context.maxHeight
    val maxWidthScreen get() = context.maxWidth

    @JvmName("maxWidthScreenOf")
    fun getMaxWidthScreen(): Int = maxWidthScreen
}
