/*
 * A Gson response that holds a list of strings under "data", starting empty, on top of
 * GeneralApiResponse.
 */
package com.belritec.android.model.genieclass

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class FilterGenieClassResponse(
    @SerializedName("data") val data: ArrayList<String> = ArrayList()
) : GeneralApiResponse()
