/*
 * Gson maps each property from the JSON key named in @SerializedName to hold one personalised
 * revision entry. It nests topic and question lists, and KotlinPersonalisedRevResponse carries a
 * list of these items.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys
 * keep these defaults; only worksheetID starts as null.
 */
data class KotlinPersonalisedRevItem (

    @SerializedName("personalised_revision_id")
    var id: String = "",

    @SerializedName("bubbles")
    var bubbles: String = "",

    @SerializedName("group_date")
    var groupDate: String = "",

    @SerializedName("bubbles_expiry_date")
    var bubblesExpiryDate: String = "",

    @SerializedName("time_limit")
    var timeLimit: String = "",

    @SerializedName("time_left")
    var timeLeft: Int = 0,

    @SerializedName("total_marks")
    var totalMarks: Int = 0,

    @SerializedName("total_topics")
    var totalTopics: Int = 0,

    @SerializedName("oW")
    var oW: String = "",

    @SerializedName("topics")
    var topics:List<KotlinPersonalisedRevTopic> = emptyList(),

    @SerializedName("questions")
    var questions:List<KotlinPersonalisedRevQuestion> = emptyList(),

    @SerializedName("worksheet_id")
    var worksheetID: String? = null

) : GeneralApiResponse()
