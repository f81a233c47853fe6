/*
 * Shows one clickable cell per streak timeline entry in a RecyclerView, each drawn by a
 * WorksheetStreakItemLayout that gets its entry and an optional fixed width. The list, listener
 * and width are plain fields read when rows are bound or clicked, so setters change rows only when
 * the adapter next rebinds. Only a tap on the entry marked as today is passed to the listener.
 */
package com.belritec.student.geniesmart.presentation.worksheet.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakTimelineData
import com.belritec.student.geniesmart.presentation.worksheet.view.WorksheetStreakItemLayout
import com.belritec.student.geniesmart.presentation.worksheet.view.callback.OnWorksheetListener
import com.belritec.student.geniesmart.util.BindHolder

class WorksheetStreakAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var streaks: List<StreakTimelineData> = listOf()
    private var listener: OnWorksheetListener? = null
    private var itemWidth: Int? = null

    override fun getItemCount() = streaks.size

    /**
     * The safe cast skips any holder that is not a BindHolder; onCreateViewHolder only creates
     * StreakHolder, which is one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StreakHolder(WorksheetStreakItemLayout(parent.context))
    }

    inner class StreakHolder(private val view: WorksheetStreakItemLayout) : RecyclerView.ViewHolder(view), BindHolder,
        View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        override fun bind(pos: Int) {
            val data = streaks[pos]
            // A null itemWidth is handed on unchanged, so the item layout decides its own width.
            view.setup(data, itemWidth)
        }

        override fun onClick(v: View?) {
            // adapterPosition is -1 while the row is being removed or rebound, and getOrNull turns
            // that or any stale index into an early return instead of a crash.
            val todayStreak = streaks.getOrNull(adapterPosition) ?: return
            if (todayStreak.isToday) {
                listener?.onTodayStreakClicked()
            }
        }
    }

    fun setListener(listener: OnWorksheetListener?) {
        this.listener = listener
    }

    /**
     * Only swaps the reference and does not notify the adapter, so visible rows change only after
     * the caller triggers a refresh.
     */
    fun setStreaks(value: List<StreakTimelineData>) {
        streaks = value
    }

    fun getStreaks(): List<StreakTimelineData> {
        return streaks
    }

    fun getListener(): OnWorksheetListener? {
        return listener
    }

    fun getItemWidth(): Int? {
        return itemWidth
    }

    fun setItemWidth(itemWidth: Int?) {
        this.itemWidth = itemWidth
    }
}
