/*
 * Reads the profile answer: the general API response fields plus the user's ProfileData, which
 * stays null when the data key is absent.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class ProfileResponse : GeneralApiResponse() {
    @SerializedName("data")
    var data: ProfileData? = null
}
