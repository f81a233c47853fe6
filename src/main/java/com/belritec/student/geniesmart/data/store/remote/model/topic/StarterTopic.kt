/*
 * Carries one starter worksheet topic parsed by Gson from the API, and lets it pass between
 * Android components as a Parcelable. The parcel has no field names, so writing and reading must
 * follow one fixed order of fifteen values.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarterTopic(
    @SerializedName("level_id") var levelId: String? = "",
    @SerializedName("topic_id") var topicId: String? = "",
    @SerializedName("topic_name") var topicName: String? = "",
    @SerializedName("worksheet_id") var worksheetId: String? = "",
    @SerializedName("worksheet_name") var worksheetName: String? = "",
    @SerializedName("issue_date") var issueDate: String? = "",
    @SerializedName("bubbly_reward") var bubblyReward: String? = "",
    @SerializedName("mark_total") var markTotal: String? = "",
    @SerializedName("level") var level: String? = "",
    @SerializedName("due_date") var dueDate: String? = "",
    @SerializedName("finish_date") var finishDate: String? = "",
    @SerializedName("answer_unmarked") var answerUnmarked: Int = 0,
    @SerializedName("total_mark_awarded") var markAwarded: Int = 0,
    @SerializedName("total_max_marks") var maxMarks: Int = 0,
    @SerializedName("part_ids") var partIds: ArrayList<String> = ArrayList()
):Parcelable {

    /**
     * The order is eleven nullable strings, then three ints, then partIds. A field added or moved
     * here must change createFromParcel in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(levelId)
        dest.writeString(topicId)
        dest.writeString(topicName)
        dest.writeString(worksheetId)
        dest.writeString(worksheetName)
        dest.writeString(issueDate)
        dest.writeString(bubblyReward)
        dest.writeString(markTotal)
        dest.writeString(level)
        dest.writeString(dueDate)
        dest.writeString(finishDate)
        dest.writeInt(answerUnmarked)
        dest.writeInt(markAwarded)
        dest.writeInt(maxMarks)
        dest.writeStringList(partIds)
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StarterTopic> {
        override fun createFromParcel(parcel: Parcel): StarterTopic {
            // Reads positionally into the constructor, mirroring writeToParcel. The !! assumes
            // partIds was written as a list, which its non-null type requires.
            return StarterTopic(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!)
        }

        /**
         * Gives Android a typed array for unparcelling StarterTopic arrays, with every slot null.
         */
        override fun newArray(size: Int): Array<StarterTopic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarterTopic> = Creator()
    }
}
