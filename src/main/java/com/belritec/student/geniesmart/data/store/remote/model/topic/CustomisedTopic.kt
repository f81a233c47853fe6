/*
 * Holds one topic record that Gson fills from the JSON keys in the annotations, and carries it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in the same order. Nullable floats and the nullable selected flag each carry a
 * leading int that says whether a value follows. CREATOR is what Android calls to rebuild
 * instances.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * selected and attr1 have no SerializedName, so Gson maps them by their own field names; they are
 * still written to the parcel.
 */
data class CustomisedTopic(
    @SerializedName(value = "topic_id")
    var id: String? = "",
    @SerializedName(value ="topic_name")
    var name: String? ="",
    @SerializedName(value ="due_date")
    var dueDate:String? ="",
    @SerializedName(value ="level")
    var level:String? ="",
    @SerializedName(value ="max_level")
    var mxLevel:String? ="",
    @SerializedName(value ="pinned")
    var pinned:String? ="",
    @SerializedName(value ="score")
    var score:Float? =0.0f,
    @SerializedName(value = "average_score")
    var averageScore:Float? =0.0f,
    @SerializedName(value = "total_mark_awarded")
    var totalMarkAwarded:String? =null,
    @SerializedName(value ="total_max_marks")
    var totalMarkMax:String? =null,
    @SerializedName(value = "part_ids")
    var partIds: ArrayList<String> = arrayListOf(),
    @SerializedName(value = "is_generated")
    var isGenerated: Boolean = false,

    var selected: Boolean? = false,
    var attr1: String? = "",

    ) : Parcelable {

    /**
     * Null counts as "0", so a missing total gives 0 and "12" gives 12; a string that is not an
     * integer, such as "7.5" or "", makes toInt throw.
     */
    val numberAwardedMarks: Int
        get() = (totalMarkAwarded ?: "0").toInt()

    val numberMaxMarks: Int
        get() = (totalMarkMax ?: "0").toInt()

    /**
     * The arguments are read in the order writeToParcel writes them. If createStringArrayList
     * returns null, an empty list is used.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(dueDate)
        parcel.writeString(level)
        parcel.writeString(mxLevel)
        parcel.writeString(pinned)
        // The 0/1 marker keeps null apart from 0.0f, so the reader knows whether a float follows.
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(score!!)
        }

        if (averageScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(averageScore!!)
        }
        parcel.writeString(totalMarkAwarded)
        parcel.writeString(totalMarkMax)
        // This is read back by createStringArrayList in the Parcel constructor.
        parcel.writeStringList(partIds)
        parcel.writeInt(if (isGenerated) 1 else 0)
        // selected takes one or two ints: null writes only 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected == true) 1 else 0)
        }
        parcel.writeString(attr1)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this object by the name CREATOR when it unparcels a CustomisedTopic.
     */
    companion object CREATOR : Parcelable.Creator<CustomisedTopic> {

        override fun createFromParcel(parcel: Parcel): CustomisedTopic {
            return CustomisedTopic(parcel)
        }

        /**
         * Returns an all-null array of the requested size, which the framework fills.
         */
        override fun newArray(size: Int): Array<CustomisedTopic?> {
            return arrayOfNulls(size)
        }
    }

}
