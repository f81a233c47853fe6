/*
 * Gson-mapped, Parcelable reply saying whether a hint is available; a missing "is_available" key
 * leaves false.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class HintAvailableResponse(
    @SerializedName("is_available")
    val isAvailable: Boolean = false
) : Parcelable
