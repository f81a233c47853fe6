/*
 * Gson-mapped, Parcelable hint result holding a success status, all hints as one string, and a
 * message; missing keys give false or empty strings.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HintResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("hints")
    val hints: String = "",
    @SerializedName("message")
    val message: String = ""
) : Parcelable
