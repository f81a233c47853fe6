/*
 * Gson-mapped image id and URL pair that can be passed through a Parcel. writeToParcel writes id
 * then imageUrl, and Creator reads them back in that same order, so both must change together.
 */
package com.belritec.android.model.examresult

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExamResultImageData(
    @SerializedName("exam_score_image_id")
    var id: String = "",

    @SerializedName("image_url")
    var imageUrl: String = ""
) : Parcelable {
    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamResultImageData> = Creator()
    }

    class Creator : Parcelable.Creator<ExamResultImageData> {
        override fun createFromParcel(parcel: Parcel): ExamResultImageData {
            return ExamResultImageData(
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ExamResultImageData?> {
            return arrayOfNulls(size)
        }
    }
}
