package com.belritec.student.core.util

import android.content.Context

class ViewUtil {
    fun convertDpToPixel(context: Context?, dpValue: Int): Int = context?.let { (dpValue * it.resources.displayMetrics.density).toInt() } ?: 0
    fun convertDpToPixelFloat(context: Context, dpValue: Int): Float = dpValue * context.resources.displayMetrics.density
}
