/*
 * Holds one quiz question's structure, read from JSON by Gson through the serialized names, and
 * lets it travel between Android components as a Parcelable. The five strings and the item list
 * are written and read back in one fixed order. Each item is stored by QuestionStructureItem's own
 * writer and reader, so their formats must stay in step.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionStructure(
    @SerializedName("part_id")
    var partId: String? = null,
    @SerializedName("mark")
    var mark: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("section_id")
    var sectionId: String? = null,
    @SerializedName("num_of_options")
    var numOfOptions: String? = null,
    @SerializedName("items")
    var items: List<QuestionStructureItem>? = null
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two would move
     * values into the wrong properties or misalign every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // For three items the parcel holds 1, then 3, then three item records in sequence.
            val list = ArrayList<QuestionStructureItem>(size)
            repeat(size) { list.add(QuestionStructureItem.CREATOR.createFromParcel(parcel)) }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        parcel.writeString(mark)
        parcel.writeString(status)
        parcel.writeString(sectionId)
        parcel.writeString(numOfOptions)
        // The !! calls are needed because items is a mutable property, so Kotlin cannot smart-cast
        // it after the null check.
        if (items != null){
            parcel.writeInt(1)
            parcel.writeInt(items!!.size)
            for (item in items!!) {
                item.writeToParcel(parcel, flags)
            }
        }else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to rebuild
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<QuestionStructure> {
        override fun createFromParcel(parcel: Parcel): QuestionStructure {
            return QuestionStructure(parcel)
        }

        override fun newArray(size: Int): Array<QuestionStructure?> {
            return arrayOfNulls(size)
        }
    }

}
