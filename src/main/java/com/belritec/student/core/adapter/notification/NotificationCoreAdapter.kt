/*
 * Renders a list of notification records in a RecyclerView, using a normal row for each record and
 * a loading row type for null entries. The caller assigns notifications and, optionally, listener.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes the position to holders that implement BindableHolder. The inner
 * ViewHolder reads the shared notifications list and dateUtil directly. It fills in the title,
 * description, relative time and an icon chosen from the numeric type, and reports taps through
 * listener.
 */
package com.belritec.student.core.adapter.notification

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.core.config.NotificationType
import com.belritec.student.core.config.NotificationViewType
import com.belritec.student.core.databinding.ItemCoreNotificationBinding
import com.belritec.student.core.listener.NotificationListener
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.core.util.isVisible

class NotificationCoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One DateTimeUtil instance is shared by every holder of this adapter for timezone conversion,
     * parsing and relative-time text.
     */
    private val dateUtil: DateTimeUtil = DateTimeUtil()
    /**
     * Read by position in getItemCount, getItemViewType, bind and onClick; assigning it calls no
     * notify method here, so the rows on screen change only when the RecyclerView is told
     * separately.
     */
    var notifications: List<NotificationData> = emptyList()
    /**
     * Receives the tapped record; while it is null, taps do nothing.
     */
    var listener: NotificationListener? = null

    override fun getItemCount() = notifications.size

    /**
     * Returns an enum ordinal, which onCreateViewHolder compares against NORMAL.ordinal; a null
     * entry maps to LOADING and any other entry to NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        val notification = notifications[position]
        return if (notification == null) {
            NotificationViewType.LOADING.ordinal
        } else {
            NotificationViewType.NORMAL.ordinal
        }
    }

    /**
     * Only holders implementing BindableHolder are bound; LoadingViewHolder does not implement it,
     * so loading rows keep their inflated layout as is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than NORMAL, not only LOADING, gets the loading layout.
        return if (viewType == NotificationViewType.NORMAL.ordinal) {
            val binding = ItemCoreNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_core_notification_item, parent, false)
            LoadingViewHolder(view)
        }
    }



    /**
     * Holds the view binding for one normal row and acts as its own click listener, so a tap reads
     * the list as it is at that moment.
     */
    inner class ViewHolder(private val binding: ItemCoreNotificationBinding) : RecyclerView.ViewHolder(binding.root),
        BindableHolder, View.OnClickListener {

        /**
         * Registered once when the holder is created; it stays valid across rebinding to other
         * positions because onClick looks the record up again.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun bind(pos: Int) {
            // getOrNull returns early for a position past the end of the list, which leaves the
            // row showing whatever it was last bound to.
            val notification = notifications.getOrNull(pos) ?: return
            binding.layoutBoosted.isVisible(notification.isBoosted)
            binding.tvTitle.text = notification.title
            val dateTime = notification.dateTime
            // Declared var because the placeholder substitution below may replace it.
            var content = notification.content

            // The placeholder is filled in only when dateTime is non-empty and content contains
            // it; otherwise the literal placeholder text stays in the description.
            if (dateTime?.isNotEmpty() == true && content.contains("{online_lesson_time}")) {
                // Reformats dateTime from the server zone to the local zone with the pattern
                // h.mma, then removes ".00", so a result of 2.00PM becomes 2PM while 2.30PM stays
                // as it is; the replace acts on every ".00" in the string.
                val parseTime =
                    dateUtil.convertDateStringTimezone(
                        dateTime,
                        "yyyy-MM-dd HH:mm:ss",
                        "h.mma",
                        DateTimeUtil.serverTimeZone,
                        DateTimeUtil.localTimeZone
                    )
                        .replace(".00", "")
                content = content.replace("{online_lesson_time}", parseTime)
            }

            // Content is treated as HTML, so tags in it become styled text rather than visible
            // markup.
            binding.tvDescription.text = Html.fromHtml(content)

            // Converts the server timestamp with the same pattern in and out, so only the zone
            // changes, then parses the result into a date for the relative-time label.
            val date = dateUtil.convertStringToDate(
                dateUtil.convertDateStringTimezone(
                    notification.date,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd HH:mm:ss",
                    DateTimeUtil.serverTimeZone, DateTimeUtil.localTimeZone
                ), "yyyy-MM-dd HH:mm:ss"
            )

            // The label is whatever countDifferenceTime returns for the parsed date, with null
            // passed as its second argument.
            binding.tvTime.text = dateUtil.countDifferenceTime(date, null)
            // A type string that is not a whole number gives null, which matches no branch and
            // falls through to the else icon.
            val type = notification.type.toIntOrNull()
            // Branches are tried in order and the first match sets the icon; several types share
            // one drawable, and any unlisted value gets the default drawable in the else branch.
            when (type) {
                //Genie Ask
                NotificationType.GenieAskNotification.value,
                NotificationType.GenieAskPrivateMessage.value,
                NotificationType.GenieAskPolling.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_ga1)

                NotificationType.GenieAskMention.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_ga2)

                NotificationType.GenieAskStudentAdd.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_ga3)

                NotificationType.GenieAskStudentRemove.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_ga4)

                NotificationType.GenieAskReply.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_ga5)

                NotificationType.GenieAskTeacherPin.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_ga6)

                //Worksheet
                NotificationType.WorksheetAssignByTeacher.value,
                NotificationType.WorksheetAssignByParent.value,
                NotificationType.WorksheetAssignDA.value,
                NotificationType.WorksheetTutorial.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs1)

                NotificationType.WorksheetDueDate.value,
                NotificationType.WorksheetDueNear.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs2)

                NotificationType.WorksheetMarked.value,
                NotificationType.WorksheetMarkedParent.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs3)

                //Concept Improve & Mastery
                NotificationType.WorksheetConceptImprove.value,
                NotificationType.MasteryIncreased.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs4)

                NotificationType.MasteryDecreased.value,
                NotificationType.MasteryDecay.value,
                NotificationType.WorksheetConceptImprove2.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs5)

                //Streak
                NotificationType.StreakNormal.value,
                NotificationType.StreakSalvage.value,
                NotificationType.StreakMissed.value,
                NotificationType.WorksheetStreak.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs6)

                //Challenge
                NotificationType.ChallengeSent.value,
                NotificationType.ChallengeRewardReceive.value,
                NotificationType.ChallengeCompleted.value,
                NotificationType.ChallengeCompleted.value,
                NotificationType.ChallengeAccept.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs7)

                NotificationType.ChallengeReceiveComplete.value,
                NotificationType.ChallengeReceived.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs8)

                NotificationType.WorksheetRevisionGenerate.value,
                NotificationType.WorksheetReopen.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gs9)

                //Online Lesson
                NotificationType.OnlineLessonStarted.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gc1)

                // Upcoming lessons and the class reminders before and after a lesson share one
                // icon, separate from the icon for a started lesson.
                NotificationType.OnlineLessonUpcoming.value,
                NotificationType.GenieClassPreClass.value,
                NotificationType.GenieClassPostClass.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gc2)

                NotificationType.OnlineLessonRecorded.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gc3)

                NotificationType.GenieClassPerformance.value,
                NotificationType.GenieClassPerformance.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gc4)

                NotificationType.GenieClassAttendance.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_gc5)

                //Weekly Progress & Exam Assessment
                NotificationType.WeekLyProgress.value,
                NotificationType.ExamResultApproved.value,
                NotificationType.ExamResultSubmitted.value,
                NotificationType.ExamResultReminder.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_c3)

                //leaderboard
                NotificationType.Leaderboard.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_c4)

                //Bubble
                NotificationType.BubbleAdd.value,
                NotificationType.BubbleRefund.value,
                NotificationType.BubbleRedemption.value,
                NotificationType.BubbleWorksheetCompleted.value,
                NotificationType.BubbleOnlineLessonReward.value,
                NotificationType.BubbleParentTransfer.value,
                NotificationType.GenieClassBubbleLimit.value,
                NotificationType.BubbleAdminAdjust.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_c5)

                //System info
                NotificationType.Badges.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_c6)

                NotificationType.LastLogin.value -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_c7)

                else -> binding.ivIcon.setImageResource(R.drawable.core_ic_notification_c1)
            }

        }

        /**
         * Reads adapterPosition at tap time, so a moved row resolves to the record now at that
         * position; a position of -1 or one beyond the list makes getOrNull return null, and the
         * tap is ignored.
         */
        override fun onClick(view: View) {
            val notification = notifications.getOrNull(adapterPosition) ?: return
            listener?.onItemClick(notification)
        }
    }

    /**
     * A plain holder with no binding logic, so its layout is shown exactly as inflated.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
