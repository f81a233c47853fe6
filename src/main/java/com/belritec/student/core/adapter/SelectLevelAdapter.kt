/*
 * Shows academic levels as a single-choice list. updateLevelList supplies the rows and the
 * preselected level, and each row holder shows its level name, highlighted when its levelId
 * matches the selection. A tap stores the tapped level as the new selection, redraws every row and
 * reports the level through OnLevelListener. The list, the selection and the listener live in the
 * adapter and are shared by every inner holder.
 */
package com.belritec.student.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.databinding.ItemLevelSelectionBinding
import com.belritec.student.core.retrofit.model.AcademicLevelData

class SelectLevelAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateLevelList runs, so getItemCount reports zero rows until then.
     */
    private var mLevelList: List<AcademicLevelData>? = null
    private var mListener: OnLevelListener? = null
    /**
     * Matched by levelId rather than by reference, so a separate object for the same level still
     * highlights its row.
     */
    private var mSelectedLevel: AcademicLevelData? = null

    override fun getItemCount() = mLevelList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindableHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemLevelSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LevelHolder(view)
    }

    fun updateLevelList(level: AcademicLevelData?, levelList: List<AcademicLevelData>) {
        mSelectedLevel = level
        mLevelList = levelList
        notifyDataSetChanged()
    }

    inner class LevelHolder(private val binding: ItemLevelSelectionBinding) :
        RecyclerView.ViewHolder(binding.root), BindableHolder {

        private var context: Context = binding.root.context

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is -1 while the row has no position, for example during
                // removal; getOrNull then yields null and the tap is ignored.
                mLevelList?.getOrNull(bindingAdapterPosition)?.let { level ->
                    mSelectedLevel = level
                    // Redraws all rows so the old highlight clears before the listener hears of
                    // the new level.
                    notifyDataSetChanged()
                    mListener?.selectLevel(level)
                }
            }
        }

        override fun bind(pos: Int) {
            val level = mLevelList?.get(pos) ?: return
            binding.tvLevelName.text = level.levelName
            // Example: with level 3 selected, rows for levels 2, 3 and 4 get white, sketchbook and
            // white; with no selection every row is white. Each path sets a color because a
            // recycled view would otherwise keep its previous background.
            mSelectedLevel?.let { selected ->
                if (selected.levelId == level.levelId) {
                    binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_sketchbook))
                } else {
                    binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                }
            } ?: binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    fun setListener(listener: OnLevelListener?) {
        this.mListener = listener
    }

    interface OnLevelListener {
        fun selectLevel(level: AcademicLevelData)
    }
}
