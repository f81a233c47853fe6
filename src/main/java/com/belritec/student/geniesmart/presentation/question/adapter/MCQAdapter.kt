/*
 * Shows one selectable row per answer option of a multiple-choice question and keeps track of
 * which option is picked. setup reads the option count, the PSLE flag and the stored answer from a
 * QuestionEntity, then redraws every row. Tapping a row stores its position in selectedIndex,
 * turns it into an answer string through getAnswer, hands that to onSelectedMCQ and redraws.
 * Holders read selectedIndex and isPSLE from the adapter when binding, so setup must run before
 * the list shows any rows.
 */
package com.belritec.student.geniesmart.presentation.question.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.databinding.ItemMcqQuestionBinding
import com.belritec.student.geniesmart.presentation.template.view.getAnswer
import com.belritec.student.geniesmart.presentation.template.view.getIndexAnswer
import com.belritec.student.geniesmart.presentation.template.view.getLabelAnswer

class MCQAdapter(private val onSelectedMCQ: (answer: String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Adapter positions start at 0, so -1 means no row is drawn as selected.
     */
    var selectedIndex: Int = -1

    /**
     * getItemCount returns this value, so the list stays empty until setup has run.
     */
    var size = 0

    var isPSLE: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMcqQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MCQHolder(binding)
    }

    fun setup(question: QuestionEntity) {
        // A question with no option count gets four rows.
        size = question.numOfOptions ?: 4
        isPSLE = question.psle == Constant.CONS_PSLE_TRUE
        selectedIndex = getIndexAnswer(question.answer?.answer)
        // Every row is redrawn because both the count and the highlighted row may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = size

    inner class MCQHolder(private val binding: ItemMcqQuestionBinding) :
        RecyclerView.ViewHolder(binding.root), BindableHolder {

        private val context = binding.root.context

        init {
            binding.root.setOnClickListener {
                // The index is stored before getAnswer is checked. If getAnswer returns null, the
                // callback is skipped and nothing is redrawn, but selectedIndex still holds the
                // tapped row.
                selectedIndex = bindingAdapterPosition

                val answer = getAnswer(selectedIndex) ?: return@setOnClickListener

                onSelectedMCQ.invoke(answer)
                // A full redraw is needed so the previously selected row loses its highlight as
                // well as the new one gaining it.
                notifyDataSetChanged()
            }
        }

        override fun bind(pos: Int) {
            // The label depends on both isPSLE and the row position.
            val label = getLabelAnswer(isPSLE, pos)

            binding.tvNumber.text = label
            if (selectedIndex == pos) {
                binding.icImage.run {
                    setImageResource(R.drawable.ic_gsm_circle_dot)
                    setColorFilter(ContextCompat.getColor(context, com.belritec.student.core.R.color.apricot_orange))
                }
                binding.root.run {
                    setRoundBorderColor(com.belritec.student.core.R.color.apricot_orange)
                    setRoundBorderWidth(2)
                }
                binding.tvNumber.setTextColor(ContextCompat.getColor(context, com.belritec.student.core.R.color.apricot_orange))
            } else {
                binding.icImage.run {
                    setImageResource(R.drawable.ic_gsm_circle)
                    setColorFilter(ContextCompat.getColor(context, com.belritec.student.core.R.color.neutral_sketchbook))
                }
                binding.root.run {
                    setRoundBorderColor(R.color.transparent)
                    setRoundBorderWidth(0)
                }
                binding.tvNumber.setTextColor(ContextCompat.getColor(context, com.belritec.student.core.R.color.navy_dim))
            }
        }
    }
}
