/*
 * Holds one notification that Gson fills from the JSON keys named in each SerializedName
 * annotation. It carries the notification's text, type and read date, the ids of the worksheet,
 * lesson, report, study plan or chat message it points to, and its badges, which getBadgesIds
 * turns into a primitive int array.
 */
package com.belritec.student.core.retrofit.model.notificaiton

import com.belritec.student.core.retrofit.model.badge.BadgeData
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can
 * build the object through it, and any key missing from the JSON keeps its empty string, false or
 * empty list.
 */
data class NotificationData(
    @SerializedName("notification_id") var id: String = "",
    @SerializedName("notification_date") var date: String = "",
    @SerializedName("date_read") var readDate: String = "",
    @SerializedName("notification_type") var type: String = "",
    @SerializedName("notification_title") var title: String = "",
    @SerializedName("notification_text") var content: String = "",
    @SerializedName("notification_action") var action: String = "",
    @SerializedName("worksheet_id") var worksheetId: String = "",
    @SerializedName("student_id") var studentId: String? = "",
    @SerializedName("progress_report_id") var progress_report_id: String = "",
    @SerializedName("url") var url: String = "",
    @SerializedName("subject_id") var subjectId: String? = "",
    @SerializedName("online_lesson_id") var onlineLessonId: String = "",
    @SerializedName("student_exam_score_id") var studentExamScoreId: String = "",
    @SerializedName("part_id") var partId: String = "",
    @SerializedName("topic_id") var topicId: String = "",
    @SerializedName("date_time") var dateTime: String = "",
    @SerializedName("level_id") var level: String = "",
    @SerializedName("is_eligible_for_boost") var eligible: Boolean = false,
    @SerializedName("is_boosted") var isBoosted: Boolean = false,
    @SerializedName("channel_id") var idChannel: String? = "",
    @SerializedName("class_name") var className: String? = "",
    @SerializedName("message_id") var idMessage: String? = "",
    @SerializedName("badges")
    var badges: ArrayList<BadgeData> = arrayListOf(),
    @SerializedName("study_plan_id")
    var studyPlanId:String?="",
    @SerializedName("study_plan_week_id")
    var studyPlanWeekId:String?=""

) {
    // Keeps the order of badges, one entry per badge with duplicates kept, so ids 3 and 3 give [3,
    // 3]; an empty list gives an empty array.
    fun getBadgesIds() = badges.map { it.badgesId }.toIntArray()
}
