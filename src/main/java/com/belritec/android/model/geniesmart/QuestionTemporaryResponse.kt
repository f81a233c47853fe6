/*
 * Gson reads the response's "data" array into QuestionTemporary items, alongside the fields
 * GeneralApiResponse declares.
 */
package com.belritec.android.model.geniesmart

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class QuestionTemporaryResponse (
    @SerializedName("data")
    var data: ArrayList<QuestionTemporary> = ArrayList()
):  GeneralApiResponse()
