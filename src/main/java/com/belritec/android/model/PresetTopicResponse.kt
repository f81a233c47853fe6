/*
 * Models an API response whose "data" array holds preset topics, each a list of integer topic ids;
 * it extends GeneralApiResponse and declares itself Parcelable.
 */
package com.belritec.android.model

import android.os.Parcel
import android.os.Parcelable
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class PresetTopicResponse() : GeneralApiResponse(), Parcelable {
    @SerializedName("data")
    var data: ArrayList<TopicPreset>? = ArrayList()

    data class TopicPreset(
        @SerializedName("topic_id")
        var listIds: ArrayList<Int> = ArrayList()
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresetTopicResponse> = object : Parcelable.Creator<PresetTopicResponse> {
            override fun createFromParcel(parcel: Parcel): PresetTopicResponse {
                parcel.readInt()
                return PresetTopicResponse()
            }

            override fun newArray(size: Int): Array<PresetTopicResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
