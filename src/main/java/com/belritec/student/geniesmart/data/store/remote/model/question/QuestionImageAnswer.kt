/*
 * Holds an image answer's URL and three integer fields from JSON, and passes them between Android
 * components as a Parcelable. Each integer defaults to 0 when it is absent. Parcelling writes one
 * string and then three ints, and the parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionImageAnswer(
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("ctr") var counter: Int = 0,
    @SerializedName("image_answer_id") var imageAnswerId: Int = 0,
    @SerializedName("date_image_updated") var imageAnswerUpdateTime: Int = 0,
) : Parcelable {
    /**
     * Swapping any two readInt calls would silently exchange counter, id and update time, since
     * all three are plain ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(counter)
        parcel.writeInt(imageAnswerId)
        parcel.writeInt(imageAnswerUpdateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionImageAnswer> {
        override fun createFromParcel(parcel: Parcel): QuestionImageAnswer {
            return QuestionImageAnswer(parcel)
        }

        override fun newArray(size: Int): Array<QuestionImageAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
