/*
 * Describes one image answer (its URL, counter, id and update time), mapped from JSON and made
 * Parcelable.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ImageAnswerStructure(
    @SerializedName("image_url")
    var imageUrl: String? = null,
    @SerializedName("ctr")
    var counter: Int = 0,

    @SerializedName("image_answer_id")
    var imageAnswerId: Int= 0,

    @SerializedName("date_image_updated")
    var imageAnswerUpdateTime: Int= 0


) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only imageUrl can be null. The three Int fields are non-null, so they are written as plain
     * ints without presence flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeInt(counter)
        dest.writeInt(imageAnswerId)
        dest.writeInt(imageAnswerUpdateTime)
    }

    companion object CREATOR : Parcelable.Creator<ImageAnswerStructure> {
        override fun createFromParcel(parcel: Parcel): ImageAnswerStructure {
            // Reads the URL, then three ints in write order. Counter, id and time are matched to
            // their parameters by position alone.
            return ImageAnswerStructure(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageAnswerStructure?> {
            return arrayOfNulls(size)
        }
    }
}
