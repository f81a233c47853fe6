/*
 * Holds a weak topic's id and optional name, filled from JSON keys or from a Parcel. Parcelling
 * writes the id as an int and then the name as a string. Creator reads them back in that same
 * order into the secondary constructor, so the two methods must change together.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SubjectWeakTopic() : Parcelable {

    @SerializedName("topic_id")
    var topicId: Int = 0

    @SerializedName("topic_name")
    var topicName: String? = null

    constructor(topicId: Int, topicName: String?) : this() {
        this.topicId = topicId
        this.topicName = topicName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel, or values shift on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(topicId)
        dest.writeString(topicName)
    }

    class Creator : Parcelable.Creator<SubjectWeakTopic> {
        override fun createFromParcel(parcel: Parcel): SubjectWeakTopic {
            return SubjectWeakTopic(parcel.readInt(), parcel.readString())
        }

        override fun newArray(i: Int): Array<SubjectWeakTopic?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SubjectWeakTopic> = Creator()
    }
}
