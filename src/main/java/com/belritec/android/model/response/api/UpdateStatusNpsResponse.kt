/*
 * Reads the "data" field of a GeneralApiResponse into urlData, which stays empty when it is not
 * set.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
class UpdateStatusNpsResponse: GeneralApiResponse(){

    @SerializedName("data")
    var urlData:String = ""
}
