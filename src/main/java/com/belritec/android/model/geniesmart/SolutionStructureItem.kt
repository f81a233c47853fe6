/*
 * Holds one solution-structure entry read by Gson and is Parcelable so it can pass between Android
 * components. flag1 has no SerializedName, so Gson matches it only to a key literally named flag1,
 * but it still travels through the parcel.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SolutionStructureItem (
    @SerializedName("value")
    var value: String? = null,

    @SerializedName("explanation")
    var explanation: String? = null,

    @SerializedName("explanation_show")
    var explanationValue: String? = null,

    @SerializedName("s_order")
    var sOrder: String? = null,

    @SerializedName("type")
    var type: String? = null,

    var flag1: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(explanation)
        parcel.writeString(explanationValue)
        parcel.writeString(sOrder)
        parcel.writeString(type)
        // flag1 goes last as 1 or 0; createFromParcel reads it last and treats any nonzero int as
        // true.
        parcel.writeInt(if (flag1) 1 else 0)
    }

    class Creator : Parcelable.Creator<SolutionStructureItem> {
        /**
         * Five strings are read in write order before the int. sOrder stays a String, so comparing
         * it as text puts "10" before "2".
         */
        override fun createFromParcel(parcel: Parcel): SolutionStructureItem {
            return SolutionStructureItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<SolutionStructureItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The companion named CREATOR is the static field Android looks up to rebuild items,
     * delegating to Creator.
     */
    companion object CREATOR: Parcelable.Creator<SolutionStructureItem> by Creator()
}
