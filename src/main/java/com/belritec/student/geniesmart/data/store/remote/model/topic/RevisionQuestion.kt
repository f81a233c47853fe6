/*
 * Holds one revision question record that Gson fills from JSON keys and that can be passed between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order: part id, attempt date, topic names, correctness, a presence flag plus
 * the user number, then PSLE.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RevisionQuestion constructor(
    @SerializedName("part_id")
    var partId: String = "",

    @SerializedName("attempt_date")
    var attemptDate: String = "",

    @SerializedName("topic_names")
    var topicNames: ArrayList<String> = arrayListOf(),

    @SerializedName("correctness")
    var correctness: String? = "",

    @SerializedName("user")
    var userNumber: Int? = null,

    @SerializedName("PSLE")
    var psle: String = "",


): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RevisionQuestion> =
            object : Parcelable.Creator<RevisionQuestion> {

                // Kotlin evaluates arguments left to right, so these reads follow the write order;
                // null strings fall back to empty, except correctness, which keeps null.
                override fun createFromParcel(values: Parcel): RevisionQuestion {
                    return RevisionQuestion(
                        values.readString()?:"",
                        values.readString()?:"",
                        values.createStringArrayList() ?: arrayListOf(),
                        values.readString(),
                        if (values.readInt() == 0) null else values.readInt(),
                        values.readString()?:""
                    )
                }

                override fun newArray(values: Int): Array<RevisionQuestion?> {
                    return arrayOfNulls(values)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(partId)
            writeString(attemptDate)
            writeStringList(topicNames)
            writeString(correctness)
            // A leading int flag marks whether a user number follows: a null user writes only 0,
            // while user 7 writes 1 then 7, and createFromParcel reads the second int only when
            // the flag is not 0.
            if (userNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                userNumber?.let {
                    writeInt(it)
                }
            }
            writeString(psle)
        }
    }

}
