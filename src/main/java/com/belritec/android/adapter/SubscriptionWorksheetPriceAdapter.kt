/*
 * Shows worksheet top-up offers in a RecyclerView and lets the user pick at most one. The choice
 * lives in selectedWsPrice and is matched to rows by topupId. A click toggles it, rebinds every
 * row so the radio buttons stay in step, and tells the listener whether a purchase can go ahead.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belritec.android.R
import com.belritec.android.model.WorksheetTopupData
import com.belritec.student.core.view.RadioButtonGB

class SubscriptionWorksheetPriceAdapter : RecyclerView.Adapter<SubscriptionWorksheetPriceAdapter.WorksheetPriceViewHolder>() {

    var selectedWsPrice: WorksheetTopupData? = null
    /**
     * Assigning a new list neither notifies the adapter nor clears selectedWsPrice, so the caller
     * must call a notify method itself.
     */
    var listData: List<WorksheetTopupData> = arrayListOf()
    var listener: SubscriptionAdapterEventListener? = null

    fun interface SubscriptionAdapterEventListener {
        /**
         * Gets true when an offer has just been selected and false when the selection was cleared.
         */
        fun onActivateBtnPurchase(isActived: Boolean)
    }

    inner class WorksheetPriceViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BindableHolder {

        private val tvWorksheetCount = view.findViewById<TextView>(R.id.tv_subs_worksheet_count)
        private val tvWorksheetPrice = view.findViewById<TextView>(R.id.tv_subs_worksheet_price)
        private val rbWsPrice = view.findViewById<RadioButtonGB>(R.id.rb_worksheet_price)

        init {
            rbWsPrice.setOnClickListener { v ->
                onPriceItemClick(this@SubscriptionWorksheetPriceAdapter, this@WorksheetPriceViewHolder, v)
            }
        }

        // Toggles the clicked price and tells the listener whether a purchase can go ahead.
        @Suppress("UNUSED_PARAMETER", "SameParameterValue")
        fun onPriceItemClick(
            adapter: SubscriptionWorksheetPriceAdapter,
            holder: WorksheetPriceViewHolder,
            v: View
        ) {
            // bindingAdapterPosition is -1 while the holder is unbound or an adapter change is
            // pending. getOrNull then returns null, and the click is ignored.
            val subs = adapter.listData.getOrNull(holder.bindingAdapterPosition) ?: return
            // Ids are compared rather than objects, so tapping the chosen offer clears it: a
            // selected id of 7 and a tapped id of 7 leaves nothing selected.
            if (adapter.selectedWsPrice != null && subs.topupId == adapter.selectedWsPrice!!.topupId) {
                adapter.selectedWsPrice = null
                adapter.notifyDataSetChanged()
                adapter.listener?.onActivateBtnPurchase(false)
            } else {
                adapter.selectedWsPrice = subs
                adapter.notifyDataSetChanged()
                adapter.listener?.onActivateBtnPurchase(true)
            }
        }

        override fun bind(pos: Int) {
            val wsPrice = listData.getOrNull(pos) ?: return
            tvWorksheetCount.text = "+${wsPrice.genieCredit} ${itemView.context.getString(R.string.worksheets)}"
            // Only SGD becomes a dollar sign; other codes are kept as they are, so MYR with price
            // 10 shows MYR10.
            val currency = if (wsPrice.currencyCode == "SGD") "$" else wsPrice.currencyCode
            tvWorksheetPrice.text = "${currency}${wsPrice.price}"
            rbWsPrice.isChecked = selectedWsPrice != null && wsPrice.topupId == selectedWsPrice!!.topupId
        }
    }

    override fun getItemCount() = listData.size

    override fun onBindViewHolder(holder: WorksheetPriceViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorksheetPriceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_worksheet_price_dialog, parent, false)
        return WorksheetPriceViewHolder(view)
    }
}
