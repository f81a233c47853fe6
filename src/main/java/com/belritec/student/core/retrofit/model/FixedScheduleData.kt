/*
 * Carries one fixed timetable entry as eight nullable strings that Gson fills from snake_case JSON
 * keys, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back by position into the
 * constructor, so both sides must keep the same order.
 */
package com.belritec.student.core.retrofit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FixedScheduleData(

    @SerializedName("subject_id")
    var subjectId: String? = null,

    @SerializedName("class_id")
    var classId: String? = null,

    @SerializedName("day_id")
    var dayId: String? = null,

    @SerializedName("start_time")
    var startTime: String? = null,

    @SerializedName("end_time")
    var endTime: String? = null,

    @SerializedName("date_start")
    var dateStart: String? = null,

    @SerializedName("date_end")
    var dateEnd: String? = null,

    @SerializedName("level_id")
    var levelId: String? = null

) : Parcelable {
    /**
     * Android rebuilds instances through a field named CREATOR, so this companion's name must stay
     * as it is.
     */
    companion object CREATOR : Parcelable.Creator<FixedScheduleData> {
        override fun createFromParcel(parcel: Parcel): FixedScheduleData {
            // The reads are positional: the first string becomes subjectId and the eighth becomes
            // levelId, and a null written by writeString comes back as null.
            return FixedScheduleData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FixedScheduleData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This order must match the argument order in createFromParcel; swapping two writes, such as
     * startTime and endTime, would silently swap their values after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(classId)
        parcel.writeString(dayId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(dateStart)
        parcel.writeString(dateEnd)
        parcel.writeString(levelId)
    }

    override fun describeContents(): Int {
        return 0
    }

}
