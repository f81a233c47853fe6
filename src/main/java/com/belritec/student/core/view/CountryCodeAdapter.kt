/*
 * Lists country codes in a RecyclerView and keeps one highlighted selection. Assigning listData
 * selects its first entry and rebinds every row. Tapping a row makes its entry the selection,
 * rebinds all rows so the highlight moves, then reports the entry through onCountryCodeAction.
 * Each row compares its entry with selectedCountryCode by equality to pick its background and
 * selected state.
 */
package com.belritec.student.core.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.core.databinding.ItemCoreCountryCodeBinding
import com.belritec.student.core.retrofit.model.CountryCode

class CountryCodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listData = arrayListOf<CountryCode>()
        set(value) {
            field = value
            // first() needs a non-empty list; assigning an empty one throws NoSuchElementException
            // before the view is notified.
            selectedCountryCode = field.first()
            notifyDataSetChanged()
        }

    var selectedCountryCode: CountryCode? = null
    var onCountryCodeAction: OnCountryCodeAction? = null

    fun interface OnCountryCodeAction {
        fun onItemClicked(filterClicked: CountryCode)
    }

    override fun getItemCount(): Int = listData.size

    /**
     * The cast holds because onCreateViewHolder only creates HolderFilter, which implements
     * BindableHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCoreCountryCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HolderFilter(binding)
    }

    inner class HolderFilter(val binding: ItemCoreCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root), BindableHolder {
        init {
            // getOrNull drops taps whose adapterPosition is NO_POSITION (-1) or out of range, such
            // as while the list is being replaced.
            itemView.setOnClickListener { view ->
                val countryCode = listData.getOrNull(adapterPosition) ?: return@setOnClickListener
                selectedCountryCode = countryCode
                // A full refresh is used because both the previously selected row and the new one
                // must be rebound.
                notifyDataSetChanged()
                onCountryCodeAction?.onItemClicked(countryCode)
            }
        }

        override fun bind(pos: Int) {
            val data = listData.getOrNull(pos) ?: return
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    when (data) {
                        selectedCountryCode -> R.color.neutral_sketchbook
                        else -> R.color.white
                    }
                )
            )

            binding.tvCountryName.apply {
                text = data.countryName
                setTextColor(ContextCompat.getColor(itemView.context, R.color.neutral_pencil))
            }
            binding.tvCountryCode.apply {
                text = data.realPhoneCode
                setTextColor(ContextCompat.getColor(itemView.context, R.color.neutral_pencil))
            }
            // Uses the same equality test as the background colour, so the selected state and the
            // highlight always agree.
            itemView.isSelected = data == selectedCountryCode
        }

    }
}
