/*
 * Worksheet and subject ids from JSON, defaulting to empty strings but nullable.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

data class UnfinishedWorksheet(
    @SerializedName("worksheet_id")
    var worksheetId: String? = "",
    @SerializedName("subject_id")
    var subjectId: String? = ""
)
