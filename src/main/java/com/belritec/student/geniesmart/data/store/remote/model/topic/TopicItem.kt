/*
 * Gson model for one topic entry of a remote response, mapping snake_case JSON keys to properties;
 * every value, including numeric-looking ones such as levels and marks, is kept as a nullable
 * String.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.google.gson.annotations.SerializedName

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
    val totalMaxMarks: String? = null,
)
