package com.belritec.student.core.util

import android.content.Context
import android.view.View
import android.widget.LinearLayout

class ViewUtil {
    fun convertDpToPixel(context: Context?, dpValue: Int): Int = context?.let { (dpValue * it.resources.displayMetrics.density).toInt() } ?: 0
    fun convertDpToPixelFloat(context: Context, dpValue: Int): Float = dpValue * context.resources.displayMetrics.density
}

/**
 * A null context yields 0 instead of throwing.
 */
fun Float.dp(context: Context?): Float {
    if (context == null) return 0.0f
    return this * context.resources.displayMetrics.density
}

fun Int.dp(context: Context?): Int {
    if (context == null) return 0
    // Truncates: 3 dp at density 1.5 gives 4.5, returned as 4.
    return (this * context.resources.displayMetrics.density).toInt()
}

fun Int.dpFloat(context: Context?): Float {
    if (context == null) return 0.0f
    return this * context.resources.displayMetrics.density
}

// Function forms of dp and dpFloat: dp(16, context).
@JvmName("dpOf")
fun dp(value: Int, context: Context?): Int = value.dp(context)

@JvmName("dpFloatOf")
fun dpFloat(value: Int, context: Context?): Float = value.dpFloat(context)

fun View.isVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun LinearLayout.isHorizontalMode(isHorizontal: Boolean) {
    this.orientation = if (isHorizontal) {
        LinearLayout.HORIZONTAL
    } else {
        LinearLayout.VERTICAL
    }
}

fun String.removePlural(value: Int): String {
    // The emptiness check keeps last() from throwing; "cats" with 1 gives "cat".
    return if (value == 1 && isNotEmpty()) {
        if (last() == 's') dropLast(1) else this
    } else {
        this
    }
}
