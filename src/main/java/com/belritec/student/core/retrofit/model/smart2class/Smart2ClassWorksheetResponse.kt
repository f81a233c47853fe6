/*
 * Gson envelope whose data key maps to Smart2ClassWorksheetData, which itself also extends
 * GeneralApiResponse.
 */
package com.belritec.student.core.retrofit.model.smart2class

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class Smart2ClassWorksheetResponse : GeneralApiResponse() {

    @SerializedName("data")
    val data: Smart2ClassWorksheetData? = null
}
