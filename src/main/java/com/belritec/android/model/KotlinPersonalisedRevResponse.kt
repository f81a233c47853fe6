/*
 * Gson maps the top-level reply into a list of revision items under data plus the last_oW string.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class KotlinPersonalisedRevResponse (

    @SerializedName("last_oW")
    var lastOw: String = "",

    @SerializedName("data")
    var data:List<KotlinPersonalisedRevItem> = emptyList()

):GeneralApiResponse()
