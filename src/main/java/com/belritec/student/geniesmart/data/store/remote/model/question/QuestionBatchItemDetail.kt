/*
 * Holds per-part state from the batch JSON (a part id, a worksheet id, a PSLE value and a
 * submitted flag), mapped by Gson names and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuestionBatchItemDetail(
    @SerializedName("part_id")
    var partId: String? = null,

    @SerializedName("submitted")
    var isSubmitted: Boolean = false,

    @SerializedName("worksheet_id")
    var worksheetId: String? = null,

    @SerializedName("PSLE")
    var psle: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0, and reading turns any
        // nonzero int back into true.
        parcel.writeInt(if (isSubmitted) 1 else 0)
        parcel.writeString(worksheetId)
        parcel.writeString(psle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionBatchItemDetail> {
        override fun createFromParcel(parcel: Parcel): QuestionBatchItemDetail {
            return QuestionBatchItemDetail(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionBatchItemDetail?> {
            return arrayOfNulls(size)
        }
    }
}
