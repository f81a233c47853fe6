/*
 * Holds a Java-serializable id and name read from "id" and "name"; name may be null.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SubjectSignup(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null
) : Serializable
