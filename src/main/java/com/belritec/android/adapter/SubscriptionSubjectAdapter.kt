/*
 * Lists subject subscriptions from Realm results, one row per subscription with its subject name,
 * a plan summary and an icon tinted by subject. The caller assigns listData and listener, and
 * tapping a row passes that row's subscription to onOpenSubscription.
 */
package com.belritec.android.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belritec.android.R
import com.belritec.android.viewmodel.pricing.subjectColorRes
import com.belritec.android.viewmodel.pricing.subjectIconRes
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import io.realm.kotlin.query.RealmResults

class SubscriptionSubjectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count follows this list; assigning it does not notify the adapter here, so the
     * caller has to trigger the refresh.
     */
    var listData: RealmResults<RealmSubscription>? = null
    var listener: OnClickListener? = null

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders implementing BindableHolder are bound, and onCreateViewHolder here always
        // returns one.
        if (holder is BindableHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_subscription_subject_item, parent, false))
    }

    interface OnClickListener {

        fun onOpenSubscription(subject: RealmSubscription)

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder {
        private val tvTitle = itemView.findViewById<TextView>(R.id.tv_subject_title)
        private val tvPackageWorksheet = itemView.findViewById<TextView>(R.id.tv_package_worksheet)
        private val ivIcon = itemView.findViewById<ImageView>(R.id.iv_subject_icon)

        init {
            itemView.setOnClickListener {
                // Set once in init because it reads the position at tap time; a detached holder
                // gives -1, getOrNull returns null and the tap is ignored.
                listData?.getOrNull(bindingAdapterPosition)?.let {
                    listener?.onOpenSubscription(it)
                }
            }
        }


        override fun bind(pos: Int) {

            val subscription = listData?.getOrNull(pos) ?: return

            tvTitle.text = subscription.subjectName

            // A null or 0 planId means no plan and shows label_no_subscriptions. Otherwise, e.g.
            // planDescription "Monthly" and genieCredit 5 give "Monthly • 5 Worksheets", or
            // "Expired • 5 Worksheets" once expired.
            tvPackageWorksheet.text = if (subscription.planId == null || subscription.planId == 0) {
                itemView.context.getString(R.string.label_no_subscriptions)
            } else {
                val sb = if (subscription.isExpired) {
                    StringBuilder("Expired • ")
                } else {
                    StringBuilder().append(subscription.planDescription).append(" • ")
                }
                sb.append(subscription.genieCredit).append(" Worksheets").toString()
            }

            // Icon and tint are both picked by subjectId; SRC_IN paints the icon's opaque pixels
            // in that color.
            val resIcon = subjectIconRes(subscription.subjectId)
            val resColor = subjectColorRes(subscription.subjectId)
            ivIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, resIcon))
            ivIcon.setColorFilter(ContextCompat.getColor(itemView.context, resColor), PorterDuff.Mode.SRC_IN)

        }
    }

}
