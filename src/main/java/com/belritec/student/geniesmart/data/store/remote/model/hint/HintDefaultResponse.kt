/*
 * Gson-mapped, Parcelable hint payload that pairs the text content with its hint id; absent keys
 * leave empty strings.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HintDefaultResponse(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("hint_id")
    val hintId: String = ""
) : Parcelable
