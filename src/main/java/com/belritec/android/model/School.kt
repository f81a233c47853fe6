/*
 * Holds one school record; Gson maps the short JSON keys si, sn, s and du onto id, name, status
 * and dateUpdated.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

data class School(
    @SerializedName("si")
    var id: String = "",
    @SerializedName("sn")
    var name: String = "",
    @SerializedName("s")
    var status: String = "",
    @SerializedName("du")
    var dateUpdated: String = ""
)
