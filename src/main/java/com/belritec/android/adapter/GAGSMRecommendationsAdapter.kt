/*
 * Shows text suggestions as chips where at most one value is selected, held in mSelected and
 * compared by string equality. Each bind styles the chip from mSelected, and a tap updates
 * mSelected, reports the new choice, or an empty string when deselected, to the listener, and
 * redraws only the old and new rows. Diffing treats strings with equal values as the same
 * unchanged item.
 */
package com.belritec.android.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.databinding.ItemGsmGaRecommendationBinding
import com.belritec.student.core.R

class GAGSMRecommendationsAdapter : ListAdapter<String, GAGSMRecommendationsAdapter.BaseViewHolder>(MessageDiffCallBack()) {
    var mSelected: String? = null
    var listener: GsmGARecommendListener? = null

    /**
     * Ids come from the string's hash, so equal strings, and any colliding ones, get equal ids.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemGsmGaRecommendationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    interface GsmGARecommendListener {
        fun onGsmGAClicked(message: String)
    }

    inner class BaseViewHolder(val viewBinding: ItemGsmGaRecommendationBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(data: String) {
            val context = viewBinding.root.context
            viewBinding.tvSuggestion.apply {
                // textSize is set after setTextAppearance so the 14sp size overrides whatever size
                // the style sets.
                setTextAppearance(R.style.GeneralText_Body1)
                textSize = 14f
                text = data
                // The selected chip gets the orange tint and white text; every other chip drops
                // the tint and uses gray text.
                backgroundTintList = if (data == mSelected)
                    ColorStateList.valueOf(ContextCompat.getColor(context, com.belritec.android.R.color.orange_chat_options))
                else null
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (data == mSelected) com.belritec.android.R.color.white
                        else com.belritec.android.R.color.new_theme_gray
                    )
                )
            }
            // Clicking the selected item again clears the selection
            viewBinding.root.setOnClickListener {
                // Both indices are taken before mSelected changes; with nothing selected fromIndex
                // is -1, and with duplicate strings indexOf finds the first occurrence.
                val fromIndex = currentList.indexOf(mSelected)
                val toIndex = currentList.indexOf(data)

                if (data != mSelected) {
                    mSelected = data
                    listener?.onGsmGAClicked(data)
                } else {
                    mSelected = null
                    listener?.onGsmGAClicked("")
                }

                // When deselecting, fromIndex equals toIndex and that row is notified twice;
                // otherwise the old row loses its highlight and the new one gains it.
                notifyItemChanged(fromIndex)
                notifyItemChanged(toIndex)
            }
        }
    }

    /**
     * Both checks compare by value, so a string kept across submitted lists is never rebound by
     * the diff.
     */
    class MessageDiffCallBack : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

}
