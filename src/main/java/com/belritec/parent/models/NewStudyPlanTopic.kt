/*
 * Parcelable model of a study plan topic, filled from JSON by the Gson field names and written to
 * a Parcel with a presence flag before each nullable Int; ParcelCreator(2) serves as its CREATOR.
 */
package com.belritec.parent.models

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
class NewStudyPlanTopic(
    @field:SerializedName("study_plan_topic_id") var studyPlanTopicId: Int?,
    @field:SerializedName("topic_id") var topicId: String?,
    @field:SerializedName("topic_name") var topicName: String?,
    @field:SerializedName("topic_level") var topicLevel: String?,
    @field:SerializedName("sequence") var sequence: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Int is written as 0 when null, or as 1 followed by the value, e.g. 7 becomes
        // 1 then 7.
        val studyPlanTopicIdNotNull = 0
        if (studyPlanTopicId == null) {
            dest.writeInt(studyPlanTopicIdNotNull)
        } else {
            dest.writeInt(1); dest.writeInt(studyPlanTopicId!!)
        }

        // Fields are written in constructor order, and whatever reads the Parcel must consume them
        // in exactly this order.
        dest.writeString(topicId)
        dest.writeString(topicName)
        dest.writeString(topicLevel)
        val sequenceNotNull = 0

        if (sequence == null) {
            dest.writeInt(sequenceNotNull)
        } else {
            dest.writeInt(1); dest.writeInt(sequence!!)
        }
    }

    companion object {
        // shared creator; the index selects this model type
        @JvmField
        val CREATOR: Parcelable.Creator<NewStudyPlanTopic> = ParcelCreator(2)
    }
}
