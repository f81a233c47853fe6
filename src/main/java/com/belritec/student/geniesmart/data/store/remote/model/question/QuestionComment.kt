/*
 * Holds one comment on a question, read from JSON by Gson through the SerializedName keys, and
 * passes it between Android components as a Parcelable. The parcel constructor and writeToParcel
 * mirror each other field by field. The CREATOR companion sends unparcelling back into that
 * constructor.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionComment(
    @SerializedName("comment_text") var commentText: String? = null,
    @SerializedName("comment_date_updated") var dateUpdated: String? = null,
    @SerializedName("teacher_first_name") var teacherFirstName: String? = null,
    @SerializedName("teacher_last_name") var teacherLastName: String? = null,
    @SerializedName("user_type") var userType: String = "0",
) : Parcelable {

    /**
     * Reads the five strings in the same order writeToParcel writes them. The non-null assertion
     * on userType holds for parcels written by this class, because userType is never null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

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

    companion object CREATOR : Parcelable.Creator<QuestionComment> {
        override fun createFromParcel(parcel: Parcel): QuestionComment {
            return QuestionComment(parcel)
        }

        override fun newArray(size: Int): Array<QuestionComment?> {
            return arrayOfNulls(size)
        }
    }
}
