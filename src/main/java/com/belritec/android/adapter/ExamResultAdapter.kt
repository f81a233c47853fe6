/*
 * Lists exam results under a header row, choosing each row's kind from the item's type field and
 * binding it through the BindableHolder interface. Content rows show subject, title, date, a
 * colored bold score and an approval state. Taps on the row and on the edit and delete buttons go
 * to the optional itemActionListener with the tapped ExamResultData. The header row only toggles
 * an empty-list message based on the list size. Click listeners read listData when the tap
 * happens, so listData must match what the adapter was last notified of.
 */
package com.belritec.android.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.belritec.android.R
import com.belritec.android.component.CustomTypefaceSpan
import com.belritec.android.databinding.ItemExamResultContentBinding
import com.belritec.android.databinding.ItemExamResultHeaderBinding
import com.belritec.android.model.examresult.ExamResultData
import com.belritec.student.core.util.dp

import java.util.ArrayList

class ExamResultAdapter(var listData: ArrayList<ExamResultData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var itemActionListener: OnItemAction? = null

    override fun getItemCount(): Int = listData.size

    /**
     * The type value reaches onCreateViewHolder, where TYPE_HEADER gives a header row and any
     * other value gives a content row.
     */
    override fun getItemViewType(position: Int): Int = listData[position].type

    /**
     * The safe cast leaves any holder that is not a BindableHolder unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            HolderHeader(
                ItemExamResultHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
        } else {
            HolderContent(
                ItemExamResultContentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            )
        }
    }

    inner class HolderContent(binding: ItemExamResultContentBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {

        private val mSubject = binding.txtSubject
        private val mTitle = binding.txtTitle
        private val mScore = binding.txtScore
        private val mDate = binding.txtDate
        private val mDeleteButton = binding.btnDelete
        private val mEditButton = binding.btnEdit
        private val mStatus = binding.tvStatus

        init {
            // Both the whole row and the edit button report onEditClicked. Approval disables only
            // the buttons, so the row listener still fires.
            itemView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION when the holder no longer maps to an item,
                // and the tap is then dropped.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    itemActionListener?.onEditClicked(listData[pos])
            }
            mDeleteButton.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    itemActionListener?.onDeleteClicked(listData[pos])
            }
            mEditButton.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    itemActionListener?.onEditClicked(listData[pos])
            }
        }

        override fun bind(position: Int) {
            listData[position].let {
                mSubject.text = it.examSubject
                mTitle.text = it.examTitle
                val text = "${it.examScore}/${it.examTotalScore}"
                val spannable = SpannableString(text)
                val index = spannable.indexOf(it.examScore.orEmpty(), ignoreCase = false)
                // Only approved == EXAM_RESULT_APPROVED (1) counts as approved. It disables
                // status, delete and edit and shows the approved label, while any other value
                // shows the pending label.
                val status = it.approved == EXAM_RESULT_APPROVED
                mStatus.isEnabled = !(status)
                mDeleteButton.isEnabled = !(status)
                mEditButton.isEnabled = !(status)
                if(status)
                    mStatus.text = (itemView.context.getString(R.string.action_approved))
                else
                    mStatus.text = (itemView.context.getString(R.string.pending_action))
                // The bold font is loaded from the asset fonts/DMSans-Bold.ttf on every bind.
                val font = Typeface.createFromAsset(itemView.context.assets, "${"fonts/".plus("DMSans-Bold.ttf")}")
                val scoreColor: Int = ContextCompat.getColor(itemView.context, R.color.new_theme_cyan)
                // For score 85 and total 100, the text is "85/100" and index is 0, so both spans
                // cover 0 to 2 and only "85" is cyan and bold.
                spannable.setSpan(ForegroundColorSpan(scoreColor),index,(it.examScore?.length?: index),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(CustomTypefaceSpan(font,null), index, (it.examScore?.length?: index), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                mScore.text = spannable
                mDate.text = it.examDate
                // The last row gets an 88dp bottom margin and every other row gets 20dp. Setting
                // the margin in both branches resets a recycled holder that was previously the
                // last row.
                if (position == itemCount.minus(1)) {
                    (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        bottomMargin = dp(88 ,itemView.context)
                        itemView.layoutParams = this
                    }

                } else {
                    (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        bottomMargin = dp(20,itemView.context)
                        itemView.layoutParams = this
                    }
                }
            }
        }
    }

    inner class HolderHeader(private val binding: ItemExamResultHeaderBinding) : RecyclerView.ViewHolder(binding.root), BindableHolder {
        override fun bind(position: Int) {
            // The empty-exam message shows when listData has at most one entry and is gone
            // otherwise.
            if (listData.size <= 1) {
                binding.txtHeaderEmptyExam.isVisible = true
            } else {
                binding.txtHeaderEmptyExam.isGone = true
            }
        }
    }

    interface OnItemAction {
        fun onEditClicked(data: ExamResultData)
        fun onDeleteClicked(data: ExamResultData)
    }

    companion object {
        const val EXAM_RESULT_APPROVED = 1
        const val EXAM_RESULT_PENDING = 0
        const val TYPE_HEADER = 1667
        const val TYPE_CONTENT = 2
    }

}
