/*
 * Describes one topic that Gson reads from JSON, with its id, its name and the lesson total as
 * text.
 */
package com.belritec.student.genieclass.model.recordedlesson

import com.google.gson.annotations.SerializedName

data class TopicItem(
    @SerializedName("ids") var topicId: String? = "",
    @SerializedName("name") var topicName: String? = "",
    @SerializedName("total_ol") var totalOnlineLessonData: String? = "",
    var isViewAllEligible:Boolean = false,
    var hasVisibleButton:Boolean = false
)
