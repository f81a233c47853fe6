package com.belritec.android.view.dynamic

import com.belritec.android.activity.BaseActivity

open class MultiSizeActivity : BaseActivity() {

    private val displayMetrics by lazy { resources.displayMetrics }

    /**
     * Read once on first access; not refreshed on rotation or resize.
     */
    open val screenWidth: Int by lazy { displayMetrics.widthPixels }
    open val screenHeight: Int by lazy { displayMetrics.heightPixels }

    /**
     * Truncates toward zero, e.g. 3 at density 2.625 gives 7.
     */
    open val Int.dp: Int
        get() = (this * displayMetrics.density).toInt()

    open val Int.dpFloat: Float
        get() = this * displayMetrics.density
}
