/*
 * Holds one ordered piece of a solution, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes the four strings in field order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.belritec.android.model.response.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SolutionBatchStructureItem(
        @SerializedName("value") var value: String? = null,
        @SerializedName("explanation") var explanation: String? = null,
        @SerializedName("s_order") var order: String? = null,
        @SerializedName("type") var type: String? = null
) : Parcelable {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(explanation)
        dest.writeString(order)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolutionBatchStructureItem> = SolutionBatchStructureItem.Creator()
    }

    class Creator : Parcelable.Creator<SolutionBatchStructureItem> {

        override fun createFromParcel(source: Parcel): SolutionBatchStructureItem {
            return SolutionBatchStructureItem(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<SolutionBatchStructureItem?> {
            return arrayOfNulls(size)
        }
    }

}
