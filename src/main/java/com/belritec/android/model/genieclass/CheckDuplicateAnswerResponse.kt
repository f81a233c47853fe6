/*
 * Wraps one CheckDuplicateAnswerItem under the "data" key and adds it to GeneralApiResponse.
 */
package com.belritec.android.model.genieclass

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class CheckDuplicateAnswerResponse(
    @SerializedName("data") var data: CheckDuplicateAnswerItem = CheckDuplicateAnswerItem()
) : GeneralApiResponse()
