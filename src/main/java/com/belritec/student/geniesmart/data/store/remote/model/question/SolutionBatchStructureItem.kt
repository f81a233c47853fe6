/*
 * Describes one solution entry as four nullable strings, read by Gson from JSON and passed between
 * Android components as a Parcelable. The no-argument primary constructor leaves every field null.
 * The secondary constructor sets all four fields, and createFromParcel builds items through it.
 * Reading must follow the order writeToParcel writes: value, explanation, order, type.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SolutionBatchStructureItem() : Parcelable {
    @SerializedName("value")
    var value: String? = null
    @SerializedName("explanation")
    var explanation: String? = null
    @SerializedName("s_order")
    var order: String? = null
    @SerializedName("type")
    var type: String? = null

    constructor(
        value: String? = null,
        explanation: String? = null,
        order: String? = null,
        type: String? = null
    ) : this() {
        this.value = value
        this.explanation = explanation
        this.order = order
        this.type = type
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(explanation)
        parcel.writeString(order)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<SolutionBatchStructureItem> {
        /**
         * Passes the four strings in the order writeToParcel wrote them, so a null that was
         * written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): SolutionBatchStructureItem {
            return SolutionBatchStructureItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SolutionBatchStructureItem?> {
            return arrayOfNulls(size)
        }
    }
}
