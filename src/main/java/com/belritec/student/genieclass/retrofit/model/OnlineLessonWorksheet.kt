/*
 * Worksheet record filled by Gson; absent keys keep the empty-string defaults, while an explicit
 * JSON null gives null.
 */
package com.belritec.student.genieclass.retrofit.model

import com.google.gson.annotations.SerializedName

data class OnlineLessonWorksheet(
    @SerializedName("worksheet_id")
    var worksheetId: String? = "",

    @SerializedName("worksheet_name")
    var worksheetName: String? = "",

    @SerializedName("subject_id")
    var subjectId: String? = ""
)
