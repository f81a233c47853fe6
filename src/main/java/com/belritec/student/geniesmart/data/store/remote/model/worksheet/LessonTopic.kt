/*
 * Maps a lesson topic from JSON and lets Android pass it in a Parcel. writeToParcel writes a 0/1
 * flag, then the id only when the flag is 1, then the name. The Parcel constructor reads back in
 * that same order, so the two must change together. CREATOR rebuilds instances from a Parcel.
 */
package com.belritec.student.geniesmart.data.store.remote.model.worksheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LessonTopic(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null
) : Parcelable {
    // A leading 0/1 flag marks whether the nullable id follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonTopic> {
        override fun createFromParcel(parcel: Parcel): LessonTopic {
            return LessonTopic(parcel)
        }

        override fun newArray(size: Int): Array<LessonTopic?> {
            return arrayOfNulls(size)
        }
    }

}
