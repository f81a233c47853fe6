/*
 * Turns RecyclerView scroll events into page-change callbacks. On each scroll it asks the
 * PagerSnapHelper for the snapped view and its position, and calls onSnapped only when that
 * position differs from the stored one.
 */
package com.belritec.android.listener

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

abstract class SnapPageScrollListener(
        private val snapHelper: PagerSnapHelper?
) : RecyclerView.OnScrollListener() {

    var snapPosition = 0

    abstract fun onSnapped(position: Int)
    /**
     * Notification depends on the previous position. A move from 2 to 3 calls onSnapped(3), but a
     * move from NO_POSITION to 0 just records 0.
     */
    private fun notifyListenerIfNeeded(newSnapPosition: Int) {
        if (snapPosition != newSnapPosition) {
            if (hasItemPosition()) {
                onSnapped(newSnapPosition)
            }
            snapPosition = newSnapPosition
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        notifyListenerIfNeeded(getSnapPosition(recyclerView))
    }
    /**
     * Gives NO_POSITION when there is no layout manager, no snap helper or no snapped view.
     */
    private fun getSnapPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION
        } else {
            val snapView = snapHelper?.findSnapView(layoutManager)
            if (snapView != null) {
                return layoutManager.getPosition(snapView)
            }
        }
        return RecyclerView.NO_POSITION
    }

    private fun hasItemPosition() = RecyclerView.NO_POSITION != snapPosition

    private val ON_SETTLED = 1

    var type = ON_SETTLED
    var notifyOnInit = true
}
