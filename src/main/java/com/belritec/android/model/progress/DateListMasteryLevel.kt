/*
 * Holds one dated score entry that Gson decodes from the JSON keys shown. It is Parcelable so it
 * can be carried inside a MasteryLevelItem parcel. The parcel constructor reads both strings in
 * the same order that writeToParcel writes them.
 */
package com.belritec.android.model.progress

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DateListMasteryLevel(
    @SerializedName("datetime_of_mast_cal")
    val dateTimeOfMasteryCal: String = "",
    @SerializedName("student_score")
    val studentScore: String = "",
): Parcelable {
    /**
     * The non-null assertions throw if a string slot in the parcel holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateTimeOfMasteryCal)
        parcel.writeString(studentScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateListMasteryLevel> {
        override fun createFromParcel(parcel: Parcel): DateListMasteryLevel {
            return DateListMasteryLevel(parcel)
        }

        override fun newArray(size: Int): Array<DateListMasteryLevel?> {
            return arrayOfNulls(size)
        }
    }
}
