/*
 * Describes an image answer mapped from JSON by Gson, with @Parcelize generating the Parcel code.
 * imageUrl defaults to null and the three Int fields to 0.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageAnswerStructure(
    @SerializedName("image_url") var imageUrl: String?=null,
    @SerializedName("ctr") var counter: Int = 0,
    @SerializedName("image_answer_id") var imageAnswerId: Int = 0,
    @SerializedName("date_image_updated") var imageAnswerUpdateTime: Int = 0,
):Parcelable
