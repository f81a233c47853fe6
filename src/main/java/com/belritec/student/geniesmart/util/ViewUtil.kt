/*
 * Helpers for worksheet lists and for sizing and styling views. Views are sized from the larger
 * screen side, rounded layouts show a clicked state through orange or transparent backgrounds that
 * the getters read back, and widths map to column counts.
 */
package com.belritec.student.geniesmart.util

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.belritec.student.core.R
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.util.dp
import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.core.view.template.getMaxHeight
import com.belritec.student.core.view.template.getMaxWidth
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity

import com.belritec.student.core.view.template.maxHeight
import com.belritec.student.core.view.template.maxWidth
import kotlin.math.roundToInt

/**
 * Returns a new list that keeps, in order, only entries whose shouldHideSATimedWsExpire is false;
 * the receiver is left unchanged.
 */
fun ArrayList<WorksheetEntity>.filterOutExpiredSAWorksheet(): ArrayList<WorksheetEntity> {
    val filteredWorksheetList = ArrayList<WorksheetEntity>()
    this.forEach {
        if (!it.shouldHideSATimedWsExpire) {
            filteredWorksheetList.add(it)
        }
    }
    return filteredWorksheetList
}

val Context.actualWidth: Int
    get() {
        // The larger screen dimension, regardless of orientation
        return if (maxWidth > maxHeight) {
            maxWidth
        } else {
            maxHeight
        }
    }

fun Context.getTimeManager(): TimeManager? {
    val context = applicationContext as? Application
    return context?.let {
        TimeManager.create(it)
    }
}

/**
 * Width is the larger screen side minus margin; height divides that width, floored at 1200.dp, by
 * ratio. Nothing happens when layoutParams is null.
 */
fun View.implementWidth(ratio: Float, margin: Int = 0) {
    val actualWidth = context.actualWidth - margin
    // The height is based on a width of at least 1200dp
    val heightBaseWidth = if (actualWidth > 1200.dp(context)) actualWidth else 1200.dp(context)

    val layoutParams = this.layoutParams
    layoutParams?.also {
        it.width = actualWidth
        // For example, ratio 2 on a screen narrower than 1200dp gives a height of 600dp.
        it.height = (heightBaseWidth / ratio).roundToInt()
        this.layoutParams = it
    }
}

inline var RoundedFrameLayout.isClicked: Boolean
    get() = roundBackgroundColor == ContextCompat.getColor(context, R.color.apricot_orange)
    set(value) {
        // Without an ImageView as the first child the setter does nothing, backgrounds included.
        val image = children.firstOrNull() as? ImageView ?: return
        if (value) {
            setRoundBackgroundColor(R.color.apricot_orange)
            setRoundSecondBackgroundColor(R.color.apricot_orange)
            image.setColorFilter(ContextCompat.getColor(context, R.color.neutral_chalk))
        } else {
            setRoundBackgroundColor(R.color.transparent)
            setRoundSecondBackgroundColor(R.color.transparent)
            image.setColorFilter(ContextCompat.getColor(context, R.color.apricot_orange))
        }
    }

/**
 * Like isClicked, but it only changes the main background and needs no child image.
 */
inline var RoundedFrameLayout.isCustomClicked: Boolean
    get() = roundBackgroundColor == ContextCompat.getColor(context, R.color.apricot_orange)
    set(value) {
        if (value) {
            setRoundBackgroundColor(R.color.apricot_orange)
        } else {
            setRoundBackgroundColor(R.color.transparent)
        }
    }


/**
 * Dividing by scaledDensity turns a pixel count into sp.
 */
fun Int.sp(context: Context): Int {
    return try {
        (this / context.resources.displayMetrics.scaledDensity).roundToInt()
    } catch (e: Exception) {
        // fall back to the unscaled value
        this
    }
}

/**
 * The receiver is a width, and the comparisons are strict: exactly 640.dp gives 1 column, just
 * over 920.dp gives 3.
 */
fun Int.spanCount(context: Context) = when {
    this > 920.dp(context) -> 3
    this > 640.dp(context) -> 2
    else -> 1
}

/**
 * Same idea using the context's maxWidth, with 720.dp as the two-column threshold.
 */
fun Context.spanCountTab() = when {
    this.maxWidth > 920.dp(this) -> 3
    this.maxWidth > 720.dp(this) -> 2
    else -> 1
}
