/*
 * Describes one part of a question batch: its id, update time, marks, section, option count and a
 * list of structure items. It is parsed by Gson and sent through a Parcel. Each item writes itself
 * into this same parcel through its own writeToParcel, and its CREATOR reads it back from the same
 * position.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Locale

data class QuestionBatchStructure(
    @SerializedName("part_id")
    var originalPartId: String? = null,

    @SerializedName("date_updated")
    var updateTime: String? = null,

    @SerializedName("mark")
    var marks: String? = null,

    @SerializedName("items")
    var items: ArrayList<QuestionBatchStructureItem> = arrayListOf(),

    @SerializedName("section_id")
    var sectionId: Int? = null,

    @SerializedName("num_of_options")
    var numberOfOptions: String? = null,
) : Parcelable {
    /**
     * Lowercased copy of the raw id using the default locale, so "P1A" gives "p1a"; a null id
     * stays null.
     */
    val partId: String?
        get() = originalPartId?.lowercase(Locale.getDefault())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalPartId)
        parcel.writeString(updateTime)
        parcel.writeString(marks)
        // A count comes before the items so the reader knows how many to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        // The nullable Int is written as a flag 1 followed by the value, or as the flag 0 alone,
        // and the reader checks this flag before reading a value.
        sectionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(numberOfOptions)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionBatchStructure> {
        /**
         * Reads must follow the exact order of writeToParcel, including the nested items and the
         * section flag, or every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel): QuestionBatchStructure {
            return QuestionBatchStructure(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                run {
                    // Item count followed by each item's own parcel data
                    val size = parcel.readInt()
                    val list = ArrayList<QuestionBatchStructureItem>(size)
                    repeat(size) {
                        list.add(QuestionBatchStructureItem.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuestionBatchStructure?> {
            return arrayOfNulls(size)
        }
    }
}
