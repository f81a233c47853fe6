/*
 * Shows emoticons, each stored in listData as an Int Unicode code point and turned into its text,
 * and reports a tapped code point to the optional listener. Data flows from listData into
 * HolderEmoticon.bind, and taps flow back through OnItemAction.onEmotionIconClicked.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belritec.android.R

class EmoticonKeyboardAdapter(var listData: ArrayList<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnItemAction? = null

    override fun getItemCount():Int = listData.size

    /**
     * The cast always succeeds, because onCreateViewHolder only creates HolderEmoticon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HolderEmoticon(
            LayoutInflater.from(parent.context).inflate(R.layout.item_emoticon, parent, false)
        )
    }

    inner class HolderEmoticon(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
        private val tvEmot: TextView = itemView.findViewById(R.id.tv_emoticon )

        init {
            itemView.setOnClickListener {
                // getOrNull drops the tap when adapterPosition is NO_POSITION (-1) or past the end
                // of listData.
                listData.getOrNull(adapterPosition)?.let { listener?.onEmotionIconClicked(it) }
            }
        }

        override fun bind(position: Int) {
            listData.getOrNull(position)?.let {
                // Character.toChars turns a code point into one or two chars, so 0x1F600 becomes a
                // surrogate pair; an invalid code point throws IllegalArgumentException.
                tvEmot.text = String(Character.toChars(it))
            }
        }
    }


    interface OnItemAction {
        fun onEmotionIconClicked(emoUnicode:Int)
    }


}
