/*
 * Response whose data key holds the MasteryLevelItem list, which defaults to empty.
 */
package com.belritec.android.model.progress

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MasteryLevelResponse(
    @SerializedName("data")
    val data: ArrayList<MasteryLevelItem> = arrayListOf()
): GeneralApiResponse()
