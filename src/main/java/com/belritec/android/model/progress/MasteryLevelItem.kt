/*
 * Holds one topic's overall mastery level together with its dated score history. Gson decodes it,
 * and it is Parcelable. The parcel layout is the topic id, then the list size, then each
 * DateListMasteryLevel written inline, then the overall level. The parcel constructor must read in
 * exactly this order, or later fields shift.
 */
package com.belritec.android.model.progress

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MasteryLevelItem(
    @SerializedName("topic_id")
    val topicId: String = "",
    @SerializedName("date_list")
    val dateList: ArrayList<DateListMasteryLevel> = arrayListOf(),
    @SerializedName("overall_mastery_level")
    val overallMasteryLevel: String = "",
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // Size followed by each item written directly, without a presence flag
        parcel.readInt().let { size ->
            ArrayList<DateListMasteryLevel>(size).apply {
                // Each entry is rebuilt through the nested CREATOR, which reads its two strings,
                // and a size of 0 yields an empty list.
                repeat(size) { add(DateListMasteryLevel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeInt(dateList.size)
        for (level in dateList) {
            // Each entry writes its two strings inline, matching the read loop above.
            level.writeToParcel(parcel, flags)
        }
        parcel.writeString(overallMasteryLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasteryLevelItem> {
        override fun createFromParcel(parcel: Parcel): MasteryLevelItem {
            return MasteryLevelItem(parcel)
        }

        override fun newArray(size: Int): Array<MasteryLevelItem?> {
            return arrayOfNulls(size)
        }
    }
}
