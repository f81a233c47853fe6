/*
 * Item decoration for a RecyclerView that paints a drawable divider on each attached child. In
 * vertical orientation the divider runs along the child's bottom edge; otherwise it runs along the
 * right edge. No space is reserved, so the divider is drawn over the item's own area. Setting
 * allowDrawLastLine to false skips the last attached child. Both drawing paths clip to the
 * parent's padding when clipToPadding is on and reuse one Rect for child bounds.
 */
package com.belritec.android.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.belritec.android.R

import kotlin.math.roundToInt

class GAMemberHorizontalDivider(context: Context, private val orientation: Int) :
    DividerItemDecoration(context, orientation) {

    private val mDivider: Drawable? = ContextCompat.getDrawable(context,
        R.drawable.uiux_member_divider_horizontal)
    private val mBounds = Rect()
    var allowDrawLastLine = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Zeroing the offsets after super removes the gap the base class would add, so items sit
        // flush.
        outRect.set(0, 0, 0, 0)

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn without a layout manager or if the divider drawable could not be
        // loaded.
        if (parent.layoutManager == null || mDivider == null) {
            return
        }

        if (orientation == DividerItemDecoration.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding, the divider spans only the padded width, and drawing is clipped to
        // the inner area.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        // This counts attached child views, not adapter items, so the "last line" is the last
        // visible child.
        val childCount = parent.childCount - if (allowDrawLastLine) 0 else 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY keeps the divider with the item while it is animated.
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            // The divider ends at the item's bottom edge and extends upward by its intrinsic
            // height: a bottom of 200 and a height of 2 give 198 to 200.
            val top = bottom - (mDivider?.intrinsicHeight ?: 0)
            mDivider?.setBounds(left, top, right, bottom)
            mDivider?.draw(canvas)
        }
        canvas.restore()

    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount - if (allowDrawLastLine) 0 else 1

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val rightLayoutManager = parent.layoutManager
            // The non-null assertion relies on the layoutManager check in onDraw.
            rightLayoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)

            // Mirrors drawVertical on the x axis: the divider ends at the right edge plus
            // translationX and extends left by its intrinsic width.
            val right = mBounds.right + child.translationX.roundToInt()
            val left = right - (mDivider?.intrinsicWidth ?: 0)
            mDivider?.setBounds(left, top, right, bottom)
            mDivider?.draw(canvas)
        }
        canvas.restore()

    }
}
