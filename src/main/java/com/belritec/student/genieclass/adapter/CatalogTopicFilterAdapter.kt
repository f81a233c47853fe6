package com.belritec.student.genieclass.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belritec.student.core.view.RadioButtonGB
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.model.recordedlesson.TopicItem

import java.util.ArrayList

class CatalogTopicFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	private var onItemAction: OnItemAction? = null
	
	fun getOnItemAction(): OnItemAction? {
		return onItemAction
	}
	
	fun setOnItemAction(value: OnItemAction?) {
		onItemAction = value
	}
	
	/**
	 * Any list replaces the rows, including an empty one. Assigning does not rebind rows.
	 */
	var topics: List<TopicItem> = ArrayList()
	
	/**
	 * Blank or unchanged ids are ignored, so the selection can never be set back to "".
	 */
	var selectedTopicId: String = ""
		set(value) {
			if (value == "") return
			if (field == value) return
			field = value
		}
	
	override fun getItemCount(): Int {
		return topics.size
	}
	
	/**
	 * Every holder made in onCreateViewHolder implements BindableHolder.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BindableHolder).bind(position)
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return HolderTopic(LayoutInflater.from(parent.context).inflate(R.layout.item_level_filter, parent, false))
	}
	
	fun interface OnItemAction {
		fun onClickItem(filterClicked: TopicItem)
	}
	
	inner class HolderTopic(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
		private val txtLevel: TextView = itemView.findViewById(R.id.txt_topic_name)
		private val rbLevel: RadioButtonGB = itemView.findViewById(R.id.rb_level)
		
		init {
			itemView.setOnClickListener {
				// A position of -1 during layout changes gives null from getOrNull, and the tap is
				// dropped.
				topics.getOrNull(bindingAdapterPosition)?.let { data ->
					// ignore clicks on the topic that is already selected
					if (selectedTopicId == data.topicId) return@setOnClickListener
					onItemAction?.onClickItem(data)
				}
			}
			rbLevel.setOnCheckChange { isChecked, caller ->
				if (!isChecked) return@setOnCheckChange
				topics.getOrNull(bindingAdapterPosition)?.let { data ->
					// ignore clicks on the topic that is already selected
					if (selectedTopicId == data.topicId) return@setOnCheckChange
					onItemAction?.onClickItem(data)
				}
			}
		}
		
		override fun bind(position: Int) {
			topics.getOrNull(position)?.let { data ->
				txtLevel.text = data.topicName
				rbLevel.isChecked = data.topicId == selectedTopicId
			}
		}
	}
	
}
