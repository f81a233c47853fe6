/*
 * Describes one preset worksheet as received in JSON: its level and topic, the worksheet's id and
 * name, issue, due and finish dates, reward, mark figures and the ids of its parts. Gson fills
 * each property from the key named in its @SerializedName, and the class is Parcelable so it can
 * be passed between Android components.
 */
package com.belritec.android.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KotlinPresetWorksheet(@SerializedName("level_id") var levelId: String? = "",
                                 @SerializedName("topic_id") var topicId: String? = "",
                                 @SerializedName("topic_name") var topicName: String? = "",
                                 @SerializedName("worksheet_id") var worksheetId: String? = "",
                                 @SerializedName("worksheet_name") var worksheetName: String? = "",
                                 @SerializedName("issue_date") var issueDate: String? = "",
                                 @SerializedName("bubbly_reward") var bubblyReward: String? = "",
                                 @SerializedName("mark_total") var markTotal: String? = "",
                                 @SerializedName("level") var level: String? = "",
                                 @SerializedName("due_date") var dueDate: String? = "",
                                 @SerializedName("finish_date") var finishDate: String? = "",
                                 @SerializedName("answer_unmarked") var answerUnmarked: Int = 0,
                                 @SerializedName("total_mark_awarded") var markAwarded: Int = 0,
                                 @SerializedName("total_max_marks") var maxMarks: Int = 0,
                                 @SerializedName("part_ids") var partIds: ArrayList<String> = ArrayList()) : Parcelable
