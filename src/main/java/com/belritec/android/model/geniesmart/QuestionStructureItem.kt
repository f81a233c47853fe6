/*
 * Holds one part of a question's structure, filled by Gson from the annotated JSON keys and
 * written to an Android Parcel for passing between components. writeToParcel and
 * CREATOR.createFromParcel must handle the seven properties in the same order, since a Parcel is
 * read back in the sequence it was written.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuestionStructureItem(
        @SerializedName("part_id")
        var partId: String? = null,
        @SerializedName("q_order")
        var qOrder: String? = null,
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("part") var part: String? = null,
        @SerializedName("type") var type: String? = null,
        var flag1: String = "",
        var flag2: Boolean = false
        ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        parcel.writeString(qOrder)
        parcel.writeString(value)
        parcel.writeString(part)
        parcel.writeString(type)
        parcel.writeString(flag1)
        // flag2 is stored as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if (flag2) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuestionStructureItem> {

        /**
         * Mirrors writeToParcel's order; flag1 is non-null, so its read is forced with !!.
         */
        override fun createFromParcel(parcel: Parcel): QuestionStructureItem {
            return QuestionStructureItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<QuestionStructureItem?> {
            return arrayOfNulls(size)
        }

    }
}
