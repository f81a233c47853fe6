/*
 * Small Parcelable pair of id and topic, where the JSON key "topic" maps to name; both default to
 * empty strings.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class KotlinTopicLite(
    @SerializedName("id") var id: String? = "",
    @SerializedName("topic") var name: String? = "",
) : Parcelable
