/*
 * Four string lists filled by Gson from the keys primary, secondary, url and token, with url
 * filling wsUrl; each list defaults to an empty mutable list when its key is absent.
 */
package com.belritec.student.genieclass.retrofit.model

import com.google.gson.annotations.SerializedName

data class StreamType(
    @SerializedName("primary")
    var primary: ArrayList<String> = arrayListOf(),

    @SerializedName("secondary")
    var secondary: ArrayList<String> = arrayListOf(),

    @SerializedName("url")
    var wsUrl: ArrayList<String> = arrayListOf(),

    @SerializedName("token")
    var token: ArrayList<String> = arrayListOf()
)
