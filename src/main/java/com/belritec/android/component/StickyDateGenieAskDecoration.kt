/*
 * Draws a sticky date header over a chat RecyclerView and fades it in or out on request. On each
 * onDrawOver it checks the first visible item of GenieAskNewChatAdapter. If that item is a date
 * indicator, the real row is pinned by translation and no header is drawn. Otherwise a lazily
 * inflated header view gets the date, is measured to the list width and is drawn, shifted up when
 * the next row is a date indicator. showHeader and hideHeader animate the alpha that onDrawOver
 * applies, and they can only redraw the list after onDrawOver has stored it.
 */
package com.belritec.android.component

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.adapter.GenieAskNewChatAdapter
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.DateIndicatorMessageView

class StickyDateGenieAskDecoration : RecyclerView.ItemDecoration() {
    private var headerView: View? = null
    private var txtDate: TextView? = null
    /**
     * Holds the date row currently pinned by translationY, so its offset can be reset once another
     * item becomes first.
     */
    private var lastItemTranslated: RecyclerView.ViewHolder? = null
    private var parentRv: RecyclerView? = null
    /**
     * Alpha applied to the header text on every draw; it starts at 0, so the header stays
     * invisible until showHeader runs.
     */
    private var txtDateAlpha = 0.0f
    private var animatorHeader: ValueAnimator? = null
    private fun inflateLayout(context: Context) {
        val inflater = LayoutInflater.from(context)
        headerView = inflater.inflate(R.layout.item_info_chat, null, false)
        headerView?.let {
            txtDate = it.findViewById(R.id.tv_item_info)
            txtDate?.typeface = BaseViewHolder.tfBoldOpenSans
        }
    }

    private fun measureLayout(width: Int, height: Int) {
        val wSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val hSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
        headerView?.let {
            it.measure(wSpec, hSpec)
            it.layout(0, 0, it.measuredWidth, it.measuredHeight)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        parentRv = parent
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return
        val currentAdapter = parent.adapter as? GenieAskNewChatAdapter ?: return
        val adapterPos = layoutManager.findFirstVisibleItemPosition()
        if (adapterPos == RecyclerView.NO_POSITION) {
            return
        }
        val currentItem: BaseMessageView = currentAdapter.currentList[adapterPos]
        val isTrailUser = currentAdapter.isTrailUser
        // The first visible item is a date indicator
        if (currentItem is DateIndicatorMessageView) {
            // A row with top -30 gets translationY 30, which keeps it at y 0; a row with a
            // positive top gets 0 and sits in place.
            lastItemTranslated = parent.findViewHolderForAdapterPosition(adapterPos)
            lastItemTranslated?.itemView?.run {
                // keep the date item pinned to the top
                translationY = (top * -1f).coerceAtLeast(0f)
            }
            return
        }
        lastItemTranslated?.itemView?.run {
            // recover last kept decor item
            translationY = 0f
        }
        lastItemTranslated = null
        // Inflation waits until the list has a nonzero size; until then headerView and txtDate are
        // null, so the calls below do nothing.
        if (headerView == null && parent.width > 0 && parent.height > 0) {
            inflateLayout(context = parent.context)
        }
        txtDate?.text =
            if (!isTrailUser)
                currentItem.getDateMsg(parent.context)
            else
                parent.context.getText(R.string.genieask_label_today)
        txtDate?.alpha = txtDateAlpha
        if (parent.width > 0 && parent.height > 0) {
            measureLayout(parent.width, parent.height)
        }
        val currentList = currentAdapter.currentList
        val nextItem = currentList.getOrNull(adapterPos + 1)
        val offsetDraw: Float =
            if (nextItem != null && nextItem is DateIndicatorMessageView) {
                parent.findViewHolderForAdapterPosition(adapterPos)?.itemView?.run {
                    // Example: row height 100, top -60 and header height 50 give -10, so the
                    // header is drawn 10px higher as the next date row pushes in; zero or positive
                    // results leave it at 0.
                    val reserveHeaderHeight = height + top - (headerView?.height ?: 0)
                    if (reserveHeaderHeight < 0) reserveHeaderHeight.toFloat() else 0f
                } ?: 0f
            } else {
                0f
            }
        // save and restore keep the translation from affecting anything drawn on the canvas
        // afterwards.
        c.save()
        c.translate(0f, offsetDraw)
        headerView?.draw(c)
        c.restore()
    }

    fun hideHeader() {
        // Cancelling stops an older fade from writing alpha, and starting from the current
        // txtDateAlpha keeps a reversal mid-fade smooth.
        animatorHeader?.cancel()
        animatorHeader = ValueAnimator.ofFloat(txtDateAlpha, 0.0f).apply {
            duration = 250
            addUpdateListener {
                txtDateAlpha = it.animatedValue as Float
                parentRv?.invalidate()
            }
            start()
        }
    }

    fun showHeader() {
        animatorHeader?.cancel()
        // Mirrors hideHeader but animates toward full opacity over 250 ms.
        animatorHeader = ValueAnimator.ofFloat(txtDateAlpha, 1.0f).apply {
            duration = 250
            addUpdateListener {
                txtDateAlpha = it.animatedValue as Float
                parentRv?.invalidate()
            }
            start()
        }
    }
}
