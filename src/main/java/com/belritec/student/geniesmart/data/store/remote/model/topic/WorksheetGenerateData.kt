/*
 * Gson maps worksheet_id and worksheet_name into these nullable strings, which default to empty.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.google.gson.annotations.SerializedName

data class WorksheetGenerateData(
    @SerializedName("worksheet_id")
    var worksheetId: String? = "",
    @SerializedName("worksheet_name")
    var worksheetName: String? = "",
)
