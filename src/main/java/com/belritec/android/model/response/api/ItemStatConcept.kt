/*
 * Carries one concept's id, name, sample reference and integer score read from JSON. It can be
 * written to a Parcel and rebuilt from one, and all three strings may be null.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemStatConcept(
    @SerializedName("concept_id")
    var knowledgeId: String? = null,

    @SerializedName("concept_name")
    var knowledgeName: String? = null,

    @SerializedName("concept_sample")
    var samplePartId: String? = null,

    @SerializedName("concept_score")
    var conceptBar: Int = 0
) : Parcelable {

    /**
     * Reads three strings then an int in exactly the order writeToParcel writes them. Changing one
     * order without the other shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(knowledgeId)
        parcel.writeString(knowledgeName)
        parcel.writeString(samplePartId)
        parcel.writeInt(conceptBar)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the name CREATOR when rebuilding instances. newArray
     * returns an all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ItemStatConcept> {
        override fun createFromParcel(parcel: Parcel): ItemStatConcept {
            return ItemStatConcept(parcel)
        }

        override fun newArray(size: Int): Array<ItemStatConcept?> {
            return arrayOfNulls(size)
        }
    }
}
