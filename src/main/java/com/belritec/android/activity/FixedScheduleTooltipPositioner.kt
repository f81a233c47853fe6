/*
 * Runnable that reads a view's position in the window and points the activity's fixed-schedule
 * tooltip at a rectangle ending at that view's computed bottom edge.
 */
package com.belritec.android.activity

import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import com.belritec.android.view.SingleTooltipWidget

internal class FixedScheduleTooltipPositioner(
    private val view           : View,
    private val activity       : NewMainActivity
) : Runnable {
    override fun run() {

        val location = IntArray(2).also {
            view.getLocationInWindow(it)
        }

        val metrics = activity.resources.displayMetrics
        // Refills the resources' metrics object from the default display, so heightPixels reflects
        // that display.
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels

        var y = 0

        // When the root's measured height fills the screen, the raw top is used; otherwise the
        // view's top padding and bottom margin are added.
        if(screenHeight - activity.binding.root.measuredHeight <= 0) {
            y   = location[1]
        }
        else {
            y   = location[1] + view.paddingTop
            y   += (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }

        // Does nothing if no tooltip exists; e.g. top 400, padding 8, margin 12, height 50 gives a
        // rectangle from 370 to 420.
        activity.fixedScheduleTooltip?.let { tooltip ->
            tooltip.highlightPosition = (
                RectF(
                    Rect(
                        location[0],
                        y - view.height,
                        location[0] + view.width,
                        y
                    )
                )
            )
            tooltip.type = (
                SingleTooltipWidget.SingleTooltipType.FixedScheduleTooltip
            )
        }
    }
}
