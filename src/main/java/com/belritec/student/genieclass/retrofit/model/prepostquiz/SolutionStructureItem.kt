/*
 * Models one step of a question's solution, read from JSON by Gson and sent between Android
 * components as a Parcelable. flag1 has no serialized name, so Gson matches it by its own field
 * name.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SolutionStructureItem(
  @SerializedName("value")
  var value: String? = null,
  @SerializedName("explanation")
  var explanation: String? = null,
  @SerializedName("explanation_exist")
  var isExplanationExist: String? = null,
  @SerializedName("s_order")
  var sOrder: String? = null,
  @SerializedName("type")
  var type: String = "text",
  var flag1: Boolean = false
) : Parcelable {
  /**
   * Reads the fields in the order writeToParcel writes them. The type field is non-null and
   * defaults to text, so the value written is never null and the non-null assertion holds for
   * parcels made by writeToParcel.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()!!,
    parcel.readInt() != 0
  ) {
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(value)
    parcel.writeString(explanation)
    parcel.writeString(isExplanationExist)
    parcel.writeString(sOrder)
    parcel.writeString(type)
    parcel.writeInt(if (flag1) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<SolutionStructureItem> {
    override fun createFromParcel(parcel: Parcel): SolutionStructureItem {
      return SolutionStructureItem(parcel)
    }

    override fun newArray(size: Int): Array<SolutionStructureItem?> {
      return arrayOfNulls(size)
    }
  }

}//end of class
