/*
 * Models one part of a quiz question, mapped from JSON by Gson, and makes it Parcelable. part and
 * type default to "text". flag1 and flag2 have no serialized name, so Gson matches them by their
 * own field names. writeToParcel and the parcel constructor must share one field order.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuestionStructureItem (
    @SerializedName("part_id")
    var partId: String? = null,
    @SerializedName("q_order")
    var qOrder: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("option_values")
    var optionValues: String? = null,
    @SerializedName("part")
    var part: String = "text",
    @SerializedName("type")
    var type: String = "text",
    var flag1: String = "",
    var flag2: Boolean = false
) : Parcelable {
    /**
     * The last three strings are read with !! because those properties are non-null and
     * writeToParcel always writes a value for them. flag2 comes back as true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    ) {
    }

    /**
     * Same order as the parcel constructor; flag2 becomes 1 or 0 because Parcel has no boolean
     * writer here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        parcel.writeString(qOrder)
        parcel.writeString(value)
        parcel.writeString(optionValues)
        parcel.writeString(part)
        parcel.writeString(type)
        parcel.writeString(flag1)
        parcel.writeInt(if (flag2) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can rebuild items, and QuestionStructure reads its list through
     * this object.
     */
    companion object CREATOR : Parcelable.Creator<QuestionStructureItem> {
        override fun createFromParcel(parcel: Parcel): QuestionStructureItem {
            return QuestionStructureItem(parcel)
        }

        override fun newArray(size: Int): Array<QuestionStructureItem?> {
            return arrayOfNulls(size)
        }
    }

}
