/*
 * Shared API response with an UnfinishedWorksheet under "data", empty by default unless the JSON
 * sets null.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class UnfinishedWorksheetResponse(
    @SerializedName("data")
    var data: UnfinishedWorksheet? = UnfinishedWorksheet()
) : GeneralApiResponse()
