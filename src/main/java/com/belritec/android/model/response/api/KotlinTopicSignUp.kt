/*
 * Holds one topic sign-up record that Gson fills from the JSON keys named in SerializedName. The
 * record can pass between Android components as a Parcelable or through Java serialization.
 * writeToParcel and createFromParcel must keep the same field order, or values land in the wrong
 * properties.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KotlinTopicSignUp(
    @SerializedName("topic_id")
    var topicId: String? = "",

    @SerializedName("topic_name")
    var topicName: String? = "",

    @SerializedName("level_name")
    var levelName: String? = "",

    @SerializedName("worksheet_id")
    var workSheetId: String? = "",

    @SerializedName("worksheet_name")
    var workSheetName: String? = "",

    @SerializedName("mark")
    var mark: String? = "",

    @SerializedName("top_topic")
    var topTopic: Boolean = false

) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicId)
        dest.writeString(topicName)
        dest.writeString(levelName)
        dest.writeString(workSheetId)
        dest.writeString(workSheetName)
        dest.writeString(mark)
        // topTopic is written as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt(if (topTopic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KotlinTopicSignUp> {
        override fun createFromParcel(parcel: Parcel): KotlinTopicSignUp {
            // The values are read by position, in the exact order writeToParcel wrote them, and a
            // null string is read back as null.
            return KotlinTopicSignUp(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KotlinTopicSignUp?> {
            return arrayOfNulls(size)
        }
    }

}
