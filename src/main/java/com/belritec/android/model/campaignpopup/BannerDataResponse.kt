/*
 * Wraps one BannerData under the JSON data key, extending GeneralApiResponse.
 */
package com.belritec.android.model.campaignpopup

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class BannerDataResponse(

    @SerializedName("data")
    var data: BannerData

) : GeneralApiResponse()
