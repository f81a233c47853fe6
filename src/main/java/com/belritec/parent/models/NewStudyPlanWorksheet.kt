/*
 * Parcelable model of a study plan worksheet, filled from JSON via Gson field names and flattened
 * into a Parcel in constructor order. Strings are written directly, and each nullable Int is
 * preceded by a 0/1 presence flag; ParcelCreator(3) is the CREATOR for reading it back.
 */
package com.belritec.parent.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@SuppressLint("ParcelCreator")
class NewStudyPlanWorksheet(
    @field:SerializedName("worksheet_id") var worksheetId: String?,
    @field:SerializedName("worksheet_name") var worksheetName: String?,
    @field:SerializedName("worksheet_level") var worksheetLevel: String?,
    @field:SerializedName("bubbly_reward") var bubblyReward: String?,
    @field:SerializedName("completed") var completed: Int?,
    @field:SerializedName("mark_awarded") var markAwarded: String?,
    @field:SerializedName("total_mark") var totalMark: String?,
    @field:SerializedName("total_question") var totalQuestion: String?,
    @field:SerializedName("total_answer") var totalAnswer: String?,
    @field:SerializedName("answers_unmarked") var answersUnmarked: Int?,
    @field:SerializedName("due_date") var dueDate: String?,
    @field:SerializedName("state") var state: Int?,
    @field:SerializedName("abused") var abused: Int?,
    @field:SerializedName("topic_ids") var topicIds: ArrayList<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format: inserting, removing or reordering a write shifts
     * every later field for the reader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(worksheetId)
        dest.writeString(worksheetName)
        dest.writeString(worksheetLevel)
        dest.writeString(bubblyReward)

        // Null writes only the 0 flag; a value writes 1 then the Int, e.g. completed = 1 gives 1,
        // 1.
        val completedNotNull = 0
        if (completed == null)
            dest.writeInt(completedNotNull)
        else
            { dest.writeInt(1); dest.writeInt(completed!!) }

        dest.writeString(markAwarded)
        dest.writeString(totalMark)
        dest.writeString(totalQuestion)
        dest.writeString(totalAnswer)

        val answersUnmarkedNotNull = 0
        if (answersUnmarked == null)
            dest.writeInt(answersUnmarkedNotNull)
        else
            { dest.writeInt(1); dest.writeInt(answersUnmarked!!) }

        dest.writeString(dueDate)

        val stateNotNull = 0
        if (state == null)
            dest.writeInt(stateNotNull)
        else
            { dest.writeInt(1); dest.writeInt(state!!) }

        // Same flag scheme as completed; abused is the last Int before the topic id list.
        val abusedNotNull = 0
        if (abused == null)
            dest.writeInt(abusedNotNull)
        else
            { dest.writeInt(1); dest.writeInt(abused!!) }

        // Parcel.writeStringList writes -1 as the length for a null list, so null and empty stay
        // distinct.
        dest.writeStringList(topicIds)
    }

    companion object {
        // shared creator; the index selects this model type
        @JvmField
        val CREATOR: Parcelable.Creator<NewStudyPlanWorksheet> = ParcelCreator(3)
    }
}
