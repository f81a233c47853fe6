/*
 * Carries quiz correctness counts and display text, all kept as nullable strings as the JSON
 * supplies them, and makes them Parcelable.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CorrectnessStatistic(
    @SerializedName("correct")
    var correct: String? = null,
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("user_show")
    var userShow: String? = null,
    @SerializedName("percentage_show")
    var percentageShow: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so these fields need no presence flags. The four fields go out
        // in constructor order.
        dest.writeString(correct)
        dest.writeString(total)
        dest.writeString(userShow)
        dest.writeString(percentageShow)
    }

    companion object CREATOR : Parcelable.Creator<CorrectnessStatistic> {
        override fun createFromParcel(parcel: Parcel): CorrectnessStatistic {
            // Reads the strings back in write order. Swapping any two would silently swap field
            // values, since the strings are matched only by position.
            return CorrectnessStatistic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CorrectnessStatistic?> {
            return arrayOfNulls(size)
        }
    }
}
