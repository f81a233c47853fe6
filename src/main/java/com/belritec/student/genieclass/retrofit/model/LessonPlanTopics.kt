/*
 * Holds one lesson plan entry that Gson fills from the JSON keys id, name and topic_id. It
 * implements Serializable, so it can go through Java object serialization.
 */
package com.belritec.student.genieclass.retrofit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LessonPlanTopics(
    @SerializedName("id")
    var lessonPlanId: String? = "",

    @SerializedName("name")
    var lessonPlanName: String? = "",

    @SerializedName("topic_id")
    var lessonTopicId: String? = ""
) : Serializable
