/*
 * Serializable pair of primary and secondary stream names filled by Gson, each defaulting to an
 * empty string.
 */
package com.belritec.student.genieclass.retrofit.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StreamName(
    @SerializedName("primary")
    var primary: String = "",

    @SerializedName("secondary")
    var secondary: String = ""
) : Serializable
