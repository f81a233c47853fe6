/*
 * Converts dp values to pixels using the display density, sets view visibility and LinearLayout
 * orientation, trims a trailing 's' for a count of one, and picks a Lottie animation. Every dp
 * helper returns zero for a null Context instead of throwing. The animation picker reads
 * ContentSession on each call, and when its flag is false it also sets the view height to 42 dp.
 */
package com.belritec.student.core.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.belritec.student.core.R
import com.belritec.student.core.database.sharedpreferences.ContentSession

class ViewUtil {
    /**
     * The result is truncated toward zero: 3 dp at density 2.625 gives 7.875, which is returned as
     * 7.
     */
    fun convertDpToPixel(context: Context?, dpValue: Int): Int = context?.let { (dpValue * it.resources.displayMetrics.density).toInt() } ?: 0
    fun convertDpToPixelFloat(context: Context, dpValue: Int): Float = dpValue * context.resources.displayMetrics.density
}

fun Float.dp(context: Context?): Float {
    if (context == null) return 0.0f
    return this * context.resources.displayMetrics.density
}

fun Int.dp(context: Context?): Int {
    if (context == null) return 0
    return (this * context.resources.displayMetrics.density).toInt()
}

fun Int.dpFloat(context: Context?): Float {
    if (context == null) return 0.0f
    return this * context.resources.displayMetrics.density
}

// Function forms of dp and dpFloat: dp(16, context).
@JvmName("dpOf")
fun dp(value: Int, context: Context?): Int = value.dp(context)

/**
 * These function forms would have the same JVM static signature as the matching extensions in this
 * file's class, so JvmName keeps them apart.
 */
@JvmName("dpFloatOf")
fun dpFloat(value: Int, context: Context?): Float = value.dpFloat(context)

fun View.isVisible(isVisible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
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
    // "lessons" with 1 gives "lesson", and with 0 or 2 it stays unchanged. The isNotEmpty check
    // stops last() from throwing on an empty string.
    return if (value == 1 && isNotEmpty()) {
        if (last() == 's') dropLast(1) else this
    } else {
        this
    }
}

fun LottieAnimationView.checkJCAnimation(resource: Int? = null) {
    val context = context
    if (!ContentSession(context).isShowForNonJCSubject) {
        setAnimation(R.raw.core_loading_jc)
        // The params are checked as ConstraintLayout, then FrameLayout, then LinearLayout.
        // Assigning layoutParams back makes the view apply the new height, and any other params
        // type keeps its height.
        val constraintParams = layoutParams as? ConstraintLayout.LayoutParams
        val framePram = layoutParams as? FrameLayout.LayoutParams
        val linearParam = layoutParams as? LinearLayout.LayoutParams

        if (null != constraintParams) {
            constraintParams.height = 42.dp(context)
            layoutParams = constraintParams
            return;
        }

        if (null != framePram) {
            framePram.height = 42.dp(context)
            layoutParams = framePram
            return;
        }

        if (null != linearParam) {
            linearParam.height = 42.dp(context)
            layoutParams = linearParam
            return;
        }
        return;
    }
    // Falls back to the small rocket animation when no resource is passed.
    setAnimation(resource ?: R.raw.core_small_rocket)
}
