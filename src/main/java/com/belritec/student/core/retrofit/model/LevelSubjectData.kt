/*
 * Pairs a subject id with its display label; when a JSON key is missing, the defaults 0 and an
 * empty string stay in place.
 */
package com.belritec.student.core.retrofit.model

import com.google.gson.annotations.SerializedName

data class LevelSubjectData(
    @SerializedName("subject_id")
    var subjectId: Int = 0,

    @SerializedName("display_name")
    var displayName: String = ""
)
