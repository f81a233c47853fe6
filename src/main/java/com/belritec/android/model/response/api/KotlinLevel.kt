/*
 * Holds one level from a Gson-parsed response (id, code and name) plus a selected flag, and makes
 * it Parcelable so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KotlinLevel(@SerializedName("id") var id: String = "",
                       @SerializedName("code") var code: String = "",
                       @SerializedName("name") var name: String = "",
                       var selected: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
        // The Boolean is written as 1 or 0, and createFromParcel turns any non-zero int back into
        // true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KotlinLevel> {
        override fun createFromParcel(parcel: Parcel): KotlinLevel {
            return KotlinLevel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<KotlinLevel?> {
            return arrayOfNulls(size)
        }
    }
}
