/*
 * Adds per-item offsets to a GridLayoutManager grid of media items, spreading the outer left and
 * right margins across the columns by span index. Items of the DATE_HEADER view type keep the
 * default offsets. Under any other layout manager no offsets are set. Every other item also gets a
 * bottom gap equal to space.
 */
package com.belritec.android.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Space is implemented as margin
 */
class GridSpacingMediaItemDecoration(
    var space: Int,
    var marginLeft: Int,
    var marginRight: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Gives the item's column as reported by the span size lookup, or -1 when the layout manager
     * is not a grid.
     */
    private fun getItemSpanIndex(parent: RecyclerView, itemIndex: Int): Int {
        val layoutManager = parent.layoutManager
        // Only support grid layout manager
        if (layoutManager is GridLayoutManager) {
            return layoutManager.spanSizeLookup.getSpanIndex(itemIndex, layoutManager.spanCount)
        }
        return -1
    }

    private fun getSpanCount(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            return layoutManager.spanCount
        }
        return -1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val adapterCurrent: RecyclerView.Adapter<*>? = parent.adapter
        // This returns early only when no adapter is attached.
        val viewType: Int = adapterCurrent?.getItemViewType(itemPosition) ?: return
        // A non-grid layout manager yields -1, which the check below handles.
        val itemSpanIndex: Int = getItemSpanIndex(parent, itemPosition)
        val spanCount = getSpanCount(parent)
        if (itemSpanIndex == -1) {
            return
        }
        if (spanCount == -1) {
            return
        }
        if (viewType == ChatAttachmentAdapter.AttachmentViewType.DATE_HEADER.ordinal) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            val halfSpace = space / 2

            // Worked example with space 10, marginLeft 20, marginRight 20 and three spans, so
            // halfSpace is 5. Column 0 gets left 25 and right -(13 - 6 - 5) = -2. Column 1 gets
            // left |5 + 13 - 6| = 12 and right |6 - 13 - 5| = 12. Column 2 gets left 6 - 13 + 5 =
            // -2 and right 25. Integer division truncates each share, so 40 / 3 becomes 13.
            when (itemSpanIndex) {
                // With a single span, index 0 is also spanCount - 1 and this branch wins. Its
                // formula still gives a right offset of halfSpace + marginRight, because leftRight
                // is 0 and rightRight is all of marginRight.
                0 -> {
                    outRect.left = halfSpace + marginLeft
                    val leftRight = marginLeft * (spanCount - 1) / spanCount
                    val rightRight = marginRight / spanCount
                    outRect.right = -(leftRight - rightRight - halfSpace)
                }
                spanCount - 1 -> {
                    outRect.right = halfSpace + marginRight
                    val leftRight = marginLeft / spanCount
                    val rightRight = marginRight * (spanCount - 1) / spanCount
                    outRect.left = leftRight - rightRight + halfSpace
                }
                else -> {
                    outRect.left = Math.abs(
                        halfSpace + (marginLeft * (spanCount - itemSpanIndex) / spanCount) - (marginRight * itemSpanIndex / spanCount)
                    )
                    outRect.right = Math.abs(
                        (marginLeft * (spanCount - itemSpanIndex - 1) / spanCount) - (marginRight * (itemSpanIndex + 1) / spanCount) - halfSpace
                    )
                }
            }
            outRect.bottom = space
        }
    }
}
