/*
 * Groups the subjects offered for one level, keyed by the JSON "level_id" field.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

data class SubjectListItem(
    @SerializedName("level_id")
    val levelId: Int,
    @SerializedName("subjects")
    val subjects: List<SubjectItem>,
)
