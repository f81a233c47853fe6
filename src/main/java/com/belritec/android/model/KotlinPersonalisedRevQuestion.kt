/*
 * Gson maps each property from its JSON key to describe one question part listed inside a
 * personalised revision item.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

/**
 * Because topicNames is an Array, the generated equals compares it by reference.
 */
data class KotlinPersonalisedRevQuestion (

    @SerializedName("part_id")
    var partId: String = "",

    @SerializedName("attempt_date")
    var attemptDate: String = "",

    @SerializedName("topic_names")
    var topicNames: Array<String> = emptyArray(),

    @SerializedName("correctness")
    var correctness: String? = "",

    @SerializedName("user")
    var userNumber: Int = 0,

    @SerializedName("PSLE")
    var psle: String = "",

    @SerializedName("date_updated")
    var dateUpdated: String = ""

)
