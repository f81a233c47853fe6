/*
 * Parcelable data class whose Parcel code is generated by @Parcelize. Both fields default to empty
 * strings in the constructor.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullQuestion(
    @SerializedName("part_id") var partId: String? = "",
    @SerializedName("date_updated") var updatedDate: String? = "",
    ) : Parcelable
