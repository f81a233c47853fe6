/*
 * Holds a correct-answer count, a total and two display values, all kept as strings from the JSON
 * keys, and passes them between Android components as a Parcelable. The CREATOR companion calls
 * the parcel constructor, which must read the fields in the same order that writeToParcel writes
 * them.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class QuestionCorrectStatistic(
    @SerializedName("correct") var correct: String? = null,
    @SerializedName("total") var total: String? = null,
    @SerializedName("user_show") var userShow: String? = null,
    @SerializedName("percentage_show") var percentageShow: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes correct, total, userShow and percentageShow in that order. A null in any of them is
     * written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(correct)
        parcel.writeString(total)
        parcel.writeString(userShow)
        parcel.writeString(percentageShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionCorrectStatistic> {
        override fun createFromParcel(parcel: Parcel): QuestionCorrectStatistic {
            return QuestionCorrectStatistic(parcel)
        }

        override fun newArray(size: Int): Array<QuestionCorrectStatistic?> {
            return arrayOfNulls(size)
        }
    }

}
