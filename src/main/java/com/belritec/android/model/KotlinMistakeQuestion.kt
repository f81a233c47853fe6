/*
 * Gson-mapped pair of part and worksheet ids, each empty by default.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

data class KotlinMistakeQuestion(
        @SerializedName("part_id") var partId: String = "",
        @SerializedName("worksheet_id") var worksheetId: String = "",
)
