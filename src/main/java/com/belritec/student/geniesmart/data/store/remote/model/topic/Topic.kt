/*
 * Holds a topic's id and name, read from JSON by Gson and passed between Android components as a
 * Parcelable that writes and reads both strings in a fixed order.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Topic(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // Reads id then name, the same order writeToParcel writes them; the !! assertions
            // throw if a read string is null.
            return Topic(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }
}
