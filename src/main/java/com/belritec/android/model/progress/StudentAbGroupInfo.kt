/*
 * Response whose data key carries an IsAbGroupItem, which defaults to null.
 */
package com.belritec.android.model.progress

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class StudentAbGroupInfo(
    @SerializedName("data")
    val data: IsAbGroupItem? = null
): GeneralApiResponse()
