/*
 * Holds correctness figures for display, all as nullable strings filled by Gson, and passes them
 * through a Parcel as a Parcelable.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CorrectnessStatistic(
    @SerializedName("correct") var correct: String? = null,
    @SerializedName("total") var total: String? = null,
    @SerializedName("user_show") var userShow: String? = null,
    @SerializedName("percentage_show") var percentageShow: String? = null,
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in constructor order. writeString accepts null, so createFromParcel
     * gets null back for an absent value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(correct)
        parcel.writeString(total)
        parcel.writeString(userShow)
        parcel.writeString(percentageShow)
    }

    companion object CREATOR : Parcelable.Creator<CorrectnessStatistic> {
        /**
         * Must read in the same order as writeToParcel: correct, total, userShow, percentageShow.
         */
        override fun createFromParcel(parcel: Parcel): CorrectnessStatistic {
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
