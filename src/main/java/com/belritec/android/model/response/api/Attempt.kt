/*
 * Carries one attempt's date, marks, score and question count parsed from JSON, plus four calendar
 * integers that parsing never fills, and lets the object pass through a Parcel. The secondary
 * constructor reads values in exactly the order writeToParcel writes them. CREATOR calls that
 * constructor whenever the platform rebuilds an Attempt.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Attempt(@SerializedName("attempt_date")
              var attemptedDate: String? = null,
              @SerializedName("total_marks")
              var totalMark: Int? = null,
              @SerializedName("total_mark_awarded")
              var awardedMark: Int? = null,
              @SerializedName("score")
              var score: Int? = null,
              @SerializedName("no_question")
              var questionNumber: Int? = null,
              var dayOfWeek: Int = 0,
              var weekOfYear: Int = 0,
              var monthOfYear: Int = 0,
              var year: Int = 0) : Parcelable {

    /**
     * Reads each nullable Int with readValue, so a null written by writeValue comes back as null
     * rather than 0. The safe cast yields null for anything that is not an Int.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attemptedDate)
        parcel.writeValue(totalMark)
        parcel.writeValue(awardedMark)
        parcel.writeValue(score)
        parcel.writeValue(questionNumber)
        // The four calendar fields are non-null, so they use plain writeInt. Any change to this
        // write order must be mirrored in the parcel constructor, or the fields will shift.
        parcel.writeInt(dayOfWeek)
        parcel.writeInt(weekOfYear)
        parcel.writeInt(monthOfYear)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attempt> {
        override fun createFromParcel(parcel: Parcel): Attempt {
            return Attempt(parcel)
        }

        override fun newArray(size: Int): Array<Attempt?> {
            return arrayOfNulls(size)
        }
    }
}
