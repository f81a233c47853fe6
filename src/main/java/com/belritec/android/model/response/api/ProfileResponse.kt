package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class ProfileResponse : GeneralApiResponse() {
    @SerializedName("data")
    var data: ProfileData? = null
}
