/*
 * Tracks a one-finger horizontal drag across two screen-wide pages and settles on a page when the
 * finger lifts. ACTION_DOWN records the start point and time, and ACTION_MOVE turns the drag into
 * a content offset relative to the current page. While that offset stays within one screen width,
 * it reports both the offset and a scaled tab offset to subclasses. ACTION_UP may switch
 * selectedPosition, then reports the final percentage. A gesture must begin with ACTION_DOWN,
 * since later steps read its saved values.
 */
package com.belritec.student.geniesmart.util.listener

import android.content.Context
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

abstract class OnSwipeTouchListener(val context: Context) : View.OnTouchListener {
    private val displayMetrics: DisplayMetrics?
        get() = context.resources.displayMetrics

    private val maxWidth: Int
        get() = displayMetrics?.widthPixels ?: 0

    var selectedPosition = 0

    private var lastPercentage = 0f
    private var curPercentage = 0f
    private var viewX = 0f
    private var startX = 0f
    private var startClickTime: Long = 0
    private var distanceX: Float = 0f

    private fun inScrollRange(value: Float): Boolean {
        // Allowed offsets run from minus one screen width (page 1 fully shown) to 0 (page 0). When
        // no display metrics exist, maxWidth is 0 and only 0 passes.
        return -maxWidth <= value && value <= 0
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val currentX = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = currentX
                startClickTime = System.currentTimeMillis()
                viewX = if (selectedPosition == 0) 0f else -maxWidth.toFloat()
            }
            MotionEvent.ACTION_MOVE -> {
                distanceX = abs(currentX - startX)
                // Example: width 1080, selectedPosition 1, start 500, finger at 700 gives -1080 +
                // 700 - 500 = -880. That is about 81.5 percent, and the tab offset is 540 * 81.5 /
                // 100, about 440.
                val moveX: Float = ((if (selectedPosition == 0) 0f else -maxWidth.toFloat()) + currentX) - (startX + 0)
                if (inScrollRange(moveX)) {
                    viewX = moveX
                    curPercentage = -100 * moveX / maxWidth
                    onSwipeHorizontal(moveX, (maxWidth / PAGE_COUNT) * curPercentage / 100)
                }
            }
            MotionEvent.ACTION_UP -> {
                val heldTime = System.currentTimeMillis() - startClickTime
                // Releases under 102 ms keep the page. Otherwise 52 percent or more selects page
                // 1, 48 or less selects page 0, and values between leave it unchanged.
                if (heldTime >= TIME_HOLD_DURATION) {
                    if (curPercentage >= 100 - PERCENTAGE_THRESHOLD) {
                        selectedPosition = 1
                    } else if (curPercentage <= PERCENTAGE_THRESHOLD) {
                        selectedPosition = 0
                    }
                }
                // Reports only when the percentage differs from the last report, so a tap with no
                // movement triggers no callback.
                if (lastPercentage != curPercentage) {
                    lastPercentage = curPercentage
                    onApplyPosition(selectedPosition, curPercentage)
                }
            }
        }
        // Every event is consumed, so the view gets no further touch handling.
        return true
    }

    abstract fun onSwipeHorizontal(contentX: Float, tabX: Float)
    abstract fun onApplyPosition(position: Int, percentage: Float)

    companion object {
        private const val TIME_HOLD_DURATION = 102
        private const val PAGE_COUNT = 2
        private const val PERCENTAGE_THRESHOLD = 48
    }
}
