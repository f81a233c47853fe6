/*
 * Identifies a question part and its last update time, parsed from JSON and passed around as a
 * Parcelable.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FullQuestion(
    @SerializedName("part_id")
    var partId:String?="",
    @SerializedName("date_updated")
    var updatedDate:String?=""
):Parcelable{

    /**
     * Produces the same text as the data-class default, listing both fields.
     */
    override fun toString(): String {
        return "FullQuestion(partId=$partId, updatedDate=$updatedDate)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both fields go out as strings, and a null set from JSON is written as null rather than
        // the empty default.
        dest.writeString(partId)
        dest.writeString(updatedDate)
    }

    companion object CREATOR : Parcelable.Creator<FullQuestion> {
        override fun createFromParcel(parcel: Parcel): FullQuestion {
            // Reads partId then updatedDate, matching the write order.
            return FullQuestion(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FullQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
