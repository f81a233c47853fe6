package com.belritec.android.view.dynamic

import com.belritec.android.activity.BaseActivity

open class MultiSizeActivity : BaseActivity() {

    private val displayMetrics = resources.displayMetrics

    /**
     * Read once at construction; not refreshed on rotation or resize.
     */
    open val screenWidth = displayMetrics.widthPixels
    open val screenHeight = displayMetrics.heightPixels

    /**
     * Truncates toward zero, e.g. 3 at density 2.625 gives 7.
     */
    open val Int.dp: Int
        get() = (this * displayMetrics.density).toInt()

    open val Int.dpFloat: Float
        get() = this * displayMetrics.density
}
