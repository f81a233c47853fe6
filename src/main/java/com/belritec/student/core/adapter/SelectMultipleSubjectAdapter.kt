/*
 * Shows subjects as a checkbox list where any number can be chosen. updateLevelList supplies the
 * rows and the starting selection, and each holder binds the subject's display name and check
 * state. Toggling a box adds that subject to the shared selection list or removes it, then passes
 * the whole list to OnMultipleSubjectsSelected.
 */
package com.belritec.student.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.databinding.ItemSingleSubjectSelectionBinding
import com.belritec.student.core.retrofit.model.LevelSubjectData

class SelectMultipleSubjectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mSubjectList: List<LevelSubjectData>? = null
    private var mListener: OnMultipleSubjectsSelected? = null
    /**
     * Holds the same ArrayList passed to updateLevelList, not a copy, so toggles here also change
     * the caller's list.
     */
    private var mSelectSubject: ArrayList<LevelSubjectData> = ArrayList()

    override fun getItemCount() = mSubjectList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindableHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemSingleSubjectSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SingleSubjectSelectionHolder(view)
    }

    fun updateLevelList(selectedSubject: ArrayList<LevelSubjectData>, subjectList: List<LevelSubjectData>) {
        this.mSelectSubject = selectedSubject
        this.mSubjectList = subjectList
        notifyDataSetChanged()
    }

    inner class SingleSubjectSelectionHolder(private val binding: ItemSingleSubjectSelectionBinding):
        RecyclerView.ViewHolder(binding.root), BindableHolder {

        override fun bind(pos: Int) {
            val subject = mSubjectList?.get(pos) ?: return
            binding.tvSubjectName.text = subject.displayName

            // The handler is reattached on every bind so a recycled checkbox acts on the subject
            // of its current row.
            binding.cbSubject.setOnCheckChange {
                if (it) {
                    // Adds only when no entry shares the subjectId, so checking the same subject
                    // twice keeps a single entry.
                    if (mSelectSubject.find { sub -> subject.subjectId == sub.subjectId } == null) {
                        mSelectSubject.add(subject)
                    }
                } else {
                    mSelectSubject.remove(subject)
                }
                // The listener receives the live selection list after every toggle, even when
                // checking a subject already present left it unchanged.
                mListener?.onMultipleSubjectSelected(mSelectSubject)
            }

            // Reading the state from the selection list makes the box show the adapter's state,
            // not whatever the recycled view showed last.
            binding.cbSubject.setChecked(mSelectSubject.contains(subject))
        }
    }

    fun setListener(listener: OnMultipleSubjectsSelected?) {
        this.mListener = listener
    }

    interface OnMultipleSubjectsSelected {
        fun onMultipleSubjectSelected(selectedSubjects: ArrayList<LevelSubjectData>)
    }
}
