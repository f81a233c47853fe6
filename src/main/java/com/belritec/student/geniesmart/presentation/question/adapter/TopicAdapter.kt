/*
 * Shows worksheet topic names in a RecyclerView, sorted by topic id and optionally cut to the
 * first few rows. setup rebuilds a sorted map from topic id to name, and setLoadMoreVisible
 * toggles between the short and the full list. Each row reads the name at its index in key order.
 */
package com.belritec.student.geniesmart.presentation.question.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetTopicEntity
import com.belritec.student.geniesmart.databinding.ItemCompletionTopicBinding

class TopicAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // While minimized the count is the smaller of the topic count and mVisibleSize: 8 topics
        // show 5 rows, 3 topics show 3.
        if (mIsMinimize) {
            return if (mTopicMaps.size < mVisibleSize) {
                mTopicMaps.size
            } else {
                mVisibleSize
            }
        }
        return mTopicMaps.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TopicHolder(ItemCompletionTopicBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    fun setLoadMoreVisible() {
        // Starts false, so the first call switches to the short list.
        mIsMinimize = !mIsMinimize
        notifyDataSetChanged()
    }

    fun setup(topics: ArrayList<WorksheetTopicEntity>) {
        mTopicMaps.clear()
        topics.forEach {
            // Topics sharing an id keep only the last name seen.
            mTopicMaps[it.topicId] = it.topicName
        }
        notifyDataSetChanged()
    }

    private var mIsMinimize: Boolean = false
    private var mVisibleSize = 5

    private var mTopicMaps = sortedMapOf<String, String>()

    /**
     * ViewHolder for Completion topic.
     */
    inner class TopicHolder(
        private val binding: ItemCompletionTopicBinding
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder {
        override fun bind(pos: Int) {
            // Position pos takes the pos-th name in ascending id order.
            val topic = mTopicMaps.values.toTypedArray().getOrNull(pos) ?: return
            binding.tvName.text = topic
        }
    }
}
