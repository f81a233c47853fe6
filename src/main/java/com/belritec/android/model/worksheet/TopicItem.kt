/*
 * Gson model of one topic's results: ids, name, max level, correctness percentage and total max
 * marks.
 */
package com.belritec.android.model.worksheet

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string, null when its key is absent.
 */
data class TopicItem(

    @SerializedName("subject_id")
    val subjectId: String? = null,

    @SerializedName("max_level")
    val maxLevel: String? = null,

    @SerializedName("correctness_percentage")
    val correctnessPercentage: String? = null,

    @SerializedName("topic_name")
    val topicName: String? = null,

    @SerializedName("topic_id")
    val topicId: String? = null,

    @SerializedName("total_max_marks")
    val totalMaxMarks: String? = null
)
