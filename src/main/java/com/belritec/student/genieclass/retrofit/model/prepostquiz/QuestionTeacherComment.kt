/*
 * Holds a teacher's comment on a quiz question, filled by Gson from the serialized names and
 * passed between Android components as a Parcelable. Four nullable strings and userType, which
 * defaults to "0", are written and read back in one shared order.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionTeacherComment(
    @SerializedName("comment_text")
    var commentText: String? = null,
    @SerializedName("comment_date_updated")
    var dateUpdated: String? = null,
    @SerializedName("teacher_first_name")
    var teacherFirstName: String? = null,
    @SerializedName("teacher_last_name")
    var teacherLastName: String? = null,
    @SerializedName("user_type")
    var userType: String = "0"
): Parcelable {
    /**
     * Reads the five strings in writeToParcel's order. userType uses !! because it is non-null and
     * writeToParcel always writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    /**
     * Changing the order or the number of writes here requires the same change in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentText)
        parcel.writeString(dateUpdated)
        parcel.writeString(teacherFirstName)
        parcel.writeString(teacherLastName)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it and rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<QuestionTeacherComment> {
        override fun createFromParcel(parcel: Parcel): QuestionTeacherComment {
            return QuestionTeacherComment(parcel)
        }

        override fun newArray(size: Int): Array<QuestionTeacherComment?> {
            return arrayOfNulls(size)
        }
    }

}
