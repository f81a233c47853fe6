/*
 * Holds one personalised revision set with its timing values, mark totals, topics and questions,
 * and lets it be passed between Android components as a Parcel. Gson maps JSON keys onto the
 * fields through SerializedName. writeToParcel writes the fields in constructor order, and
 * createFromParcel reads them back in that same order. Each nested Topic and RevisionQuestion is
 * handled by that type's own parcel code, so adding or moving a field means changing both methods
 * together.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RevisionTopic constructor(
    @SerializedName("personalised_revision_id")
    var id: String = "",

    @SerializedName("bubbles")
    var bubbles: String = "",

    @SerializedName("group_date")
    var groupDate: String = "",

    @SerializedName("bubbles_expiry_date")
    var bubblesExpiryDate: String = "",

    @SerializedName("time_limit")
    var timeLimit: String = "",

    @SerializedName("time_left")
    var timeLeft: Int = 0,

    @SerializedName("total_marks")
    var totalMarks: Int = 0,

    @SerializedName("total_topics")
    var totalTopics: Int = 0,

    @SerializedName("oW")
    var oW: String = "",

    @SerializedName("topics")
    var topics: ArrayList<Topic> = arrayListOf(),

    @SerializedName("questions")
    var questions: ArrayList<RevisionQuestion> = arrayListOf(),

    @SerializedName("worksheet_id")
    var worksheetID: String? = "",

    @SerializedName("worksheeet_name")
    var worksheetName: String? = ""


) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RevisionTopic> =
            object : Parcelable.Creator<RevisionTopic> {

                override fun createFromParcel(values: Parcel): RevisionTopic {
                    // Arguments are evaluated left to right, so each read lines up with its
                    // matching write; null strings become empty through orEmpty, except the
                    // worksheet id and name, which stay nullable.
                    return RevisionTopic(
                        values.readString().orEmpty(),
                        values.readString().orEmpty(),
                        values.readString().orEmpty(),
                        values.readString().orEmpty(),
                        values.readString().orEmpty(),
                        values.readInt(),
                        values.readInt(),
                        values.readInt(),
                        values.readString().orEmpty(),
                        ArrayList<Topic>().apply {
                            // The count written before the list decides how many Topic entries are
                            // read; a count of 0 yields an empty list and consumes nothing
                            // further.
                            repeat(values.readInt()) {
                                add(Topic.CREATOR.createFromParcel(values))
                            }
                        },
                        ArrayList<RevisionQuestion>().apply {
                            repeat(values.readInt()) {
                                add(RevisionQuestion.CREATOR.createFromParcel(values))
                            }
                        },
                        values.readString(),
                        values.readString()
                    )
                }

                override fun newArray(values: Int): Array<RevisionTopic?> {
                    return arrayOfNulls(values)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(id)
            writeString(bubbles)
            writeString(groupDate)
            writeString(bubblesExpiryDate)
            writeString(timeLimit)
            writeInt(timeLeft)
            writeInt(totalMarks)
            writeInt(totalTopics)
            writeString(oW)
            // Each list is prefixed with its size so the reader knows where it ends; for two
            // topics this writes 2, then both topics' fields back to back, then the question
            // count.
            writeInt(topics.size)
            topics.forEach { it.writeToParcel(dest, flags) }
            writeInt(questions.size)
            questions.forEach { it.writeToParcel(dest, flags) }
            writeString(worksheetID)
            writeString(worksheetName)
        }
    }

}
