/*
 * Shows subjects from Realm query results as a single-choice list with a subscription badge on
 * each row. updateSubjects supplies the results and the preselected subject. Each holder binds the
 * subject name, a highlight when its subjectId matches the selection, and a badge chosen from the
 * subject's subscription state. A tap stores the subject as the new selection, redraws every row
 * and passes the subject to OnMainToolbarListener.selectSubject. The results, the selection and
 * the listener live in the adapter and are shared by all holders.
 */
package com.belritec.student.core.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.databinding.ItemSubjectSelectionBinding
import com.belritec.student.core.listener.OnMainToolbarListener
import io.realm.kotlin.query.RealmResults

class SelectSubjectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateSubjects runs, which gives zero rows.
     */
    private var mSubjects: RealmResults<RealmSubject>? = null
    private var mListener: OnMainToolbarListener? = null
    private var mSelectedSubject: RealmSubject? = null

    override fun getItemCount() = mSubjects?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindableHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemSubjectSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubjectHolder(view)
    }

    fun updateSubjects(subject: RealmSubject?, subjects: RealmResults<RealmSubject>?) {
        mSelectedSubject = subject
        mSubjects = subjects
        notifyDataSetChanged()
    }

    inner class SubjectHolder(private val binding: ItemSubjectSelectionBinding) :
        RecyclerView.ViewHolder(binding.root), BindableHolder {

        private var context: Context = binding.root.context

        init {
            binding.root.setOnClickListener {
                // adapterPosition is -1 when the row has no position; getOrNull then returns null
                // and the tap does nothing.
                mSubjects?.getOrNull(adapterPosition)?.let { subject ->
                    mSelectedSubject = subject
                    // Redraws every row so only the newly tapped subject keeps the sketchbook
                    // background.
                    notifyDataSetChanged()
                    mListener?.selectSubject(subject)
                }
            }
        }

        override fun bind(pos: Int) {
            val subject = mSubjects?.get(pos) ?: return
            binding.tvSubjectName.text = subject.subjectName

            // Matching is by subjectId, so a different object for the same subject still gets
            // highlighted.
            if (mSelectedSubject?.subjectId == subject.subjectId) {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_sketchbook))
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }

            // A null subscription runs the lambda after the elvis operator, which hides the badge.
            // Every path sets the visibility so a recycled row never keeps the badge of the
            // subject it showed before.
            subject.subscription?.let {
                // Rules are checked in order. An expired plan with a planId above zero shows the
                // expired text on neutral_dust. Otherwise a trial plan shows the trial text on
                // navy_extended_neptune, and anything else hides the badge. Example: an expired
                // trial plan with planId 0 fails the first test and gets the trial badge.
                if (it.isExpired && it.planId != null && it.planId!! > 0) {
                    // not renewed yet
                    binding.cvSubscription.visibility = View.VISIBLE
                    binding.cvSubscription.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.neutral_dust)
                    )
                    binding.tvSubscription.text = context.getString(R.string.core_subscription_expired)
                } else if (it.isTrialPlan) {
                    // is trial plan
                    binding.cvSubscription.visibility = View.VISIBLE
                    binding.cvSubscription.setCardBackgroundColor(
                        ContextCompat.getColor(context, R.color.navy_extended_neptune)
                    )
                    binding.tvSubscription.text = context.getString(R.string.core_subscription_trial)
                } else {
                    // hide
                    binding.cvSubscription.visibility = View.GONE
                }
            } ?: {
                //hide
                binding.cvSubscription.visibility = View.GONE

            }.invoke()
        }
    }

    fun setListener(listener: OnMainToolbarListener?) {
        this.mListener = listener
    }
}
