/*
 * Gson model of a generated worksheet with its id, name, unattempted worksheets and topics.
 */
package com.belritec.android.model.worksheet

import com.belritec.android.model.WorksheetUnattempted
import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave empty strings or lists, but an explicit JSON null still sets null.
 */
data class GenieWorksheetResponse(
    @SerializedName("worksheet_id")
    var worksheetId: String? = "",

    @SerializedName("worksheet_name")
    var worksheetName: String? = "",

    @SerializedName("unattempted_worksheets")
    var worksheetsUnattempted: ArrayList<WorksheetUnattempted>? = ArrayList(),

    @SerializedName("topics")
    val topics: List<TopicItem>? = ArrayList()
)
