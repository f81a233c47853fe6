package com.belritec.student.genieclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belritec.student.core.view.RadioButtonGB
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.model.livelesson.LevelFilter

import java.util.ArrayList

class CatalogLevelFilterAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemAction: OnItemAction? = null

    fun getOnItemAction(): OnItemAction? { return onItemAction }

    fun setOnItemAction(value: OnItemAction?) { onItemAction = value }

    /**
     * An empty list never replaces the current rows. This setter does not rebind rows, so the
     * caller has to notify the adapter.
     */
    var listData: ArrayList<LevelFilter> = ArrayList()
        set(value) {
            if (value.isEmpty()) return
            field = value
        }

    /**
     * Blank or unchanged ids are ignored, so the selection can never be set back to "".
     */
    var selectedLevelId: String = ""
        set(value) {
            if (value == "") return
            if (field == value) return
            field = value
        }

    override fun getItemCount(): Int { return listData.size }

    /**
     * Every holder made in onCreateViewHolder implements BindableHolder, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder as BindableHolder).bind(position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HolderFilter(LayoutInflater.from(parent.context).inflate(R.layout.item_level_filter, parent, false))
    }

    fun interface OnItemAction {
        fun onLevelClicked(level: LevelFilter)
    }

    inner class HolderFilter(itemView : View) :  RecyclerView.ViewHolder(itemView), BindableHolder {

        private val txtLevel: TextView = itemView.findViewById(R.id.txt_topic_name)
        private val rbLevel: RadioButtonGB = itemView.findViewById(R.id.rb_level)

        init {
            itemView.setOnClickListener {
                // bindingAdapterPosition is -1 while the row is being laid out or removed.
                // getOrNull then gives null and the tap is dropped.
                listData.getOrNull(bindingAdapterPosition)?.let { data ->
                    // ignore clicks on the level that is already selected
                    if (selectedLevelId == data.levelId) return@setOnClickListener
                    onItemAction?.onLevelClicked(data)
                }
            }
            rbLevel.setOnCheckChange { isChecked, caller ->
                if (!isChecked) return@setOnCheckChange
                listData.getOrNull(bindingAdapterPosition)?.let { data ->
                    // ignore clicks on the level that is already selected
                    if (selectedLevelId == data.levelId) return@setOnCheckChange
                    onItemAction?.onLevelClicked(data)
                }
            }
        }

        override fun bind(position: Int) {
            listData.getOrNull(position)?.let { data ->
                txtLevel.text = data.levelName
                rbLevel.isChecked = data.levelId  == selectedLevelId
            }
        }

    }

}
