/*
 * Gson model for a worksheet result, read from the JSON keys worksheet_id and generate_code; both
 * fields stay null when absent.
 */
package com.belritec.student.core.retrofit.model.smart2class

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class Smart2ClassWorksheetData : GeneralApiResponse() {

    @SerializedName("worksheet_id")
    val worksheetId: Int? = null

    @SerializedName("generate_code")
    val generateCode: Int? = null
}
