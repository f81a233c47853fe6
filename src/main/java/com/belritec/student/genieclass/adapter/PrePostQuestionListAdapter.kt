/*
 * Shows a question list with one header row on top, then one numbered row per QuestionLite, with
 * the selected question highlighted and each row carrying a status icon. update replaces the list
 * and setSelectedPosition moves the highlight, and both redraw every row through
 * notifyDataSetChanged. Each row is bound through BindableHolder.bind with its raw adapter
 * position, and QuestionHolder shifts that position by one to skip the header.
 */
package com.belritec.student.genieclass.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ItemPrepostQuestionHeaderBinding
import com.belritec.student.genieclass.databinding.ItemPrepostQuestionListBinding
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.core.R as CoreR

class PrePostQuestionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until update is called; a null list still yields the header row.
     */
    private var items: ArrayList<QuestionLite>? = null
    /**
     * Zero-based index into items, not an adapter position, so 0 highlights the first question.
     */
    private var selectedPosition = 0
    /**
     * Receives the tapped row's bindingAdapterPosition, which counts the header, so the first
     * question arrives as 1.
     */
    var onSelectedQuestion: (Int) -> Unit = {}

    override fun getItemCount(): Int {
        // The extra one is the header; with null items the count is 1 and only the header is
        // shown.
        return (items?.size ?: 0) + 1
    }

    /**
     * Both holder types implement BindableHolder, so each row is bound here with its adapter
     * position as is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            val binding = ItemPrepostQuestionHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            )
            HeaderHolder(binding)
        } else {
            val binding = ItemPrepostQuestionListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            )
            QuestionHolder(binding)
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    fun update(items: ArrayList<QuestionLite>?) {
        this.items = items
        notifyDataSetChanged()
    }

    // Only position 0 (the header) gets view type 0; every other position creates a question row.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class QuestionHolder(
        private val binding: ItemPrepostQuestionListBinding,
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder {

        private val context = binding.root.context

        init {
            // The listener is set once per holder, and the position is read at click time, so it
            // follows the row's current place in the list.
            binding.root.setOnClickListener { handleItemClick(this) }
        }

        fun handleItemClick(holder: QuestionHolder) {
            onSelectedQuestion.invoke(holder.bindingAdapterPosition)
        }

        override fun bind(pos: Int) {
            // Drops the header offset: adapter position 3 maps to items index 2, while the label
            // still shows 3.
            val position = pos - 1
            // getOrNull leaves the row's views untouched when the index is past the end of the
            // list.
            items?.getOrNull(position)?.let {
                val questionLabel = context.getString(
                    R.string.gc_question_label_with_number, pos.toString(),
                )
                binding.tvName.text = questionLabel
                // The selected row gets the sketchbook background and title style, and the others
                // get a transparent background and body style; both branches then set the text to
                // 16dp so it keeps the same size whichever style is applied.
                if (position == selectedPosition) {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(context, CoreR.color.neutral_sketchbook),
                    )
                    binding.tvName.run {
                        setTextAppearance(CoreR.style.GeneralText_Title1)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }
                } else {
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(context, CoreR.color.transparent),
                    )
                    binding.tvName.run {
                        setTextAppearance(CoreR.style.GeneralText_Body1)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }
                }
                when {
                    // Checks run in order: a selected question whose correct is null shows the
                    // clock even when submitted is "1". Otherwise "1"/"1" shows the check, "1"/"0"
                    // shows the cross, and anything else, such as an unsubmitted question, hides
                    // the icon.
                    position == selectedPosition && it.correct == null ->
                        binding.icCheckStatus.run {
                            setImageResource(R.drawable.gc_ic_clock_history)
                            setColorFilter(
                                ContextCompat.getColor(context, CoreR.color.neutral_periwinkle),
                            )
                            visibility = View.VISIBLE
                        }

                    it.submitted == "1" && it.correct == "1" ->
                        binding.icCheckStatus.run {
                            setImageResource(CoreR.drawable.core_ic_circle_check)
                            setColorFilter(
                                ContextCompat.getColor(context, CoreR.color.alert_celebratory_leaf),
                            )
                            visibility = View.VISIBLE
                        }

                    it.submitted == "1" && it.correct == "0" ->
                        binding.icCheckStatus.run {
                            setImageResource(CoreR.drawable.core_ic_circle_xmark)
                            setColorFilter(
                                ContextCompat.getColor(context, CoreR.color.alert_error_chili),
                            )
                            visibility = View.VISIBLE
                        }

                    else -> binding.icCheckStatus.visibility = View.GONE
                }
            }
        }
    }

    inner class HeaderHolder(
        private val binding: ItemPrepostQuestionHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root), BindableHolder {
        /**
         * The header's content comes entirely from its layout, so nothing is bound per position.
         */
        override fun bind(pos: Int) {
        }
    }

    companion object {
        private const val HEADER = 0
    }
}
