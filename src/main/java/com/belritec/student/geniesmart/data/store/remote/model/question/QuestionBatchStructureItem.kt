/*
 * One entry of a part's structure, holding part id, order, value and type strings. It is mapped by
 * Gson and made Parcelable so that QuestionBatchStructure can nest it inside its own parcel.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class QuestionBatchStructureItem(
    @SerializedName("part_id")
    var partId: String? = null,

    @SerializedName("q_order")
    var order: String? = null,

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("type")
    var type: String? = null,
) : Parcelable {

    /**
     * No length or marker is written, so the four strings must be read back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        parcel.writeString(order)
        parcel.writeString(value)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionBatchStructureItem> {
        /**
         * Reads exactly four strings, which leaves the parcel at the next nested item or the
         * enclosing structure's next field.
         */
        override fun createFromParcel(parcel: Parcel): QuestionBatchStructureItem {
            return QuestionBatchStructureItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionBatchStructureItem?> {
            return arrayOfNulls(size)
        }
    }
}
