/*
 * Connection settings filled by Gson, where the JSON key url fills rtcUrl; Serializable lets
 * instances pass through Java serialization.
 */
package com.belritec.student.genieclass.retrofit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SocketInfo(
    @SerializedName("url")
    var rtcUrl: String = "",

    @SerializedName("application_name")
    var applicationName: String = ""
) : Serializable
