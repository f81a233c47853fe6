/*
 * Carries a teacher's comment on a question, with Gson mapping the snake_case JSON keys onto the
 * properties and Parcelable letting it travel in Android Parcels. The five strings are written and
 * read in one fixed order, so any added property must go into both methods at the same position.
 */
package com.belritec.android.model.geniesmart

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
) : Parcelable {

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

    companion object CREATOR : Parcelable.Creator<QuestionTeacherComment> {
        /**
         * Reads in writeToParcel's order; the last read is forced non-null to fit userType's type,
         * so a null userType in the parcel would throw here.
         */
        override fun createFromParcel(parcel: Parcel): QuestionTeacherComment {
            return QuestionTeacherComment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QuestionTeacherComment?> {
            return arrayOfNulls(size)
        }
    }
}
