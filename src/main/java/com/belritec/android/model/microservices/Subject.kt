/*
 * Gson model that pairs a subject's id and name read from snake_case JSON keys.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("subject_id")
    var subjectId: String = "",
    @SerializedName("subject_name")
    var subjectName: String = "",
)
