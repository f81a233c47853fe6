/*
 * Holds one subject's numeric id and display name, read from snake_case JSON keys.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

data class SubjectItem(
    @SerializedName("subject_id")
    val subjectId: Int,
    @SerializedName("display_name")
    val displayName: String
)
