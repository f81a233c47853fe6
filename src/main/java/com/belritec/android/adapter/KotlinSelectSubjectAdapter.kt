/*
 * Lists subjects, shows a check mark beside the selected one, and forwards row taps to a listener.
 * updateDataSet replaces the whole list and redraws every row, and a null list shows no rows.
 * setSelectedStudentSubject only stores the id, so the mark moves the next time rows are bound,
 * for example after a later updateDataSet.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.databinding.ItemSelectSubjectBinding
import com.belritec.student.core.retrofit.model.subject.SubjectData

class KotlinSelectSubjectAdapter(listener: OnSubjectSelectedListener?) :
    RecyclerView.Adapter<KotlinSelectSubjectAdapter.ViewHolder>() {
    /**
     * Stays null until updateDataSet is called, and getItemCount treats null as zero rows.
     */
    private var mDataSet: List<SubjectData>? = null
    private var mSubjectSelectedListener: OnSubjectSelectedListener? = null
    /**
     * Held as an Int but compared with the String subjectId through its decimal text, so 42
     * matches "42" but not "042".
     */
    private var mSelectedSubjectId = 0

    interface OnSubjectSelectedListener {
        fun onSubjectSelected(itemData: SubjectData)
    }

    inner class ViewHolder(binding: ItemSelectSubjectBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        internal var mSubjectTextView: TextView = binding.tvSubject
        internal var mSelectedView: ImageView = binding.ivSelected

        override fun onClick(view: View) {
            // Taps are ignored when the holder has no adapter position, such as while its row is
            // being removed.
            val position = bindingAdapterPosition
            if (mSubjectSelectedListener != null && mDataSet != null && position != RecyclerView.NO_POSITION) {
                mSubjectSelectedListener!!.onSubjectSelected(mDataSet!![position])
            }
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    init {
        mSubjectSelectedListener = listener
    }

    override fun getItemCount(): Int {
        return mDataSet?.size ?: 0
    }

    fun updateDataSet(dataSet: List<SubjectData>?) {
        mDataSet = dataSet
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mDataSet != null) {
            val itemData = mDataSet!![position]
            holder.mSubjectTextView.text = itemData.subjectDisplayName
            if (itemData.subjectId == mSelectedSubjectId.toString()) {
                holder.mSelectedView.visibility = View.VISIBLE
            } else {
                holder.mSelectedView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding = ItemSelectSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The adapter is not notified here, so visible rows keep their old check mark until they are
     * rebound.
     */
    fun setSelectedStudentSubject(subjectId: Int) {
        mSelectedSubjectId = subjectId
    }
}
