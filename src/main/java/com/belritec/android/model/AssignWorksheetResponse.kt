/*
 * Gson fills worksheets from the JSON key worksheet_ids; without that key the list stays empty.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class AssignWorksheetResponse(
    @SerializedName("worksheet_ids")
    var worksheets: ArrayList<String> = arrayListOf()
): GeneralApiResponse()
