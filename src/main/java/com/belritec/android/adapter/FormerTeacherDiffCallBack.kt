/*
 * Tells DiffUtil that two entries are the same item when subject_id and the teacher's memberId
 * both match, with a null teacherInfo on both sides counting as a match. Contents are compared
 * with equals.
 */
package com.belritec.android.adapter

import androidx.recyclerview.widget.DiffUtil

import com.belritec.android.model.microservices.ChatPMOptionsView

class FormerTeacherDiffCallBack : DiffUtil.ItemCallback<ChatPMOptionsView>() {
    override fun areItemsTheSame(oldItem: ChatPMOptionsView, newItem: ChatPMOptionsView): Boolean {
        return oldItem.pmOptionView.subject_id == newItem.pmOptionView.subject_id &&
            oldItem.teacherInfo?.memberId == newItem.teacherInfo?.memberId
    }

    override fun areContentsTheSame(oldItem: ChatPMOptionsView, newItem: ChatPMOptionsView): Boolean {
        return (oldItem == newItem)
    }
}
