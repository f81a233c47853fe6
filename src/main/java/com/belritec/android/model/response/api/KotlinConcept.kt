/*
 * Carries a concept's topic, knowledge and sample ids, its awarded and maximum marks as strings,
 * and a float score. It round-trips them through a Parcel, and every string defaults to empty
 * rather than null.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class KotlinConcept(
    @SerializedName("topic_id")
    var topicId: String = "",

    @SerializedName("knowledge_id")
    var knowledgeId: String = "",

    @SerializedName("knowledge_name")
    var knowledgeName: String = "",

    @SerializedName("sample_part_id")
    var samplePartId: String = "",

    @SerializedName("total_mark_awarded")
    var markAwarded: String = "",

    @SerializedName("total_max_marks")
    var markMaximum: String = "",

    @SerializedName("score")
    var score: Float = 0f,
) : Parcelable {
    /**
     * Reads six strings then a float in writeToParcel's order. The !! is needed because readString
     * returns String?, and it throws NullPointerException if a null is read in any of those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
    )

    /**
     * The order must mirror the constructor. For example, swapping markAwarded and markMaximum
     * here would silently swap them on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(topicId)
            parcel.writeString(knowledgeId)
            parcel.writeString(knowledgeName)
            parcel.writeString(samplePartId)
            parcel.writeString(markAwarded)
            parcel.writeString(markMaximum)
            parcel.writeFloat(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR when unparceling a KotlinConcept.
     */
    companion object CREATOR : Parcelable.Creator<KotlinConcept> {
        override fun createFromParcel(parcel: Parcel): KotlinConcept {
            return KotlinConcept(parcel)
        }

        override fun newArray(size: Int): Array<KotlinConcept?> {
            return arrayOfNulls(size)
        }
    }

}
