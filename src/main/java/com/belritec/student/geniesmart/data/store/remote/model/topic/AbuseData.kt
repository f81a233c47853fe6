/*
 * Gson model of a warning: an integer warning code with lists of disallowed topic ids and topic
 * names.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.google.gson.annotations.SerializedName

data class AbuseData(
    @SerializedName("warning_code")
    val warningCode: Int,
    @SerializedName("disallowed_topic_ids")
    val disallowedTopicIds: List<Int>,
    @SerializedName("disallowed_topic_names")
    val disallowedTopicNames: List<String>
)
