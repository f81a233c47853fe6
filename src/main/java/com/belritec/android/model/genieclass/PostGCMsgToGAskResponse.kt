/*
 * A Gson response that carries a list of strings under "data", empty by default, on top of
 * GeneralApiResponse.
 */
package com.belritec.android.model.genieclass

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class PostGCMsgToGAskResponse(
    @SerializedName("data") var data: ArrayList<String> = ArrayList()
) : GeneralApiResponse()
