/*
 * Carries one topic from the customised mastery API, mapped from JSON by Gson, and passes it
 * between Android components as a Parcelable. The last three fields have no JSON name and hold
 * screen state such as expansion and checkbox selection. writeToParcel and the Parcel constructor
 * must handle all thirteen fields in the same order, with booleans stored as ints, or values land
 * in the wrong fields.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CustomisedMasteryTopic(
        @SerializedName("topic_id") var topicId: String = "",
        @SerializedName("topic_name") var topicName: String = "",
        @SerializedName("due_date") var dueDate: String? = "",
        @SerializedName("level") var level: String? = "",
        @SerializedName("max_level") var maxLevel: String? = "",
        @SerializedName("pinned") var pinned: String? = "",
        @SerializedName("student_score") var studentScore: Int = 0,
        @SerializedName("average_score") var averageScore: String? = "",
        @SerializedName("part_ids") var partIds: ArrayList<String> = ArrayList(),
        @SerializedName("is_generated") var isGenerated: Boolean = false,
        var isNonMastery: Boolean = false,
        var isExpanded: Boolean = false,
        var isCheckboxChecked: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; the !! calls hold because
     * topicId, topicName and partIds are non-null types when written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeString(dueDate)
        parcel.writeString(level)
        parcel.writeString(maxLevel)
        parcel.writeString(pinned)
        parcel.writeInt(studentScore)
        parcel.writeString(averageScore)
        parcel.writeStringList(partIds)
        // Booleans are written as 1 or 0 to match the != 0 checks in the Parcel constructor.
        parcel.writeInt(if (isGenerated) 1 else 0)
        parcel.writeInt(if (isNonMastery) 1 else 0)
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(if (isCheckboxChecked) 1 else 0)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the object named CREATOR to unparcel; createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CustomisedMasteryTopic> {
        override fun createFromParcel(parcel: Parcel): CustomisedMasteryTopic {
            return CustomisedMasteryTopic(parcel)
        }

        override fun newArray(size: Int): Array<CustomisedMasteryTopic?> {
            return arrayOfNulls(size)
        }
    }
}
