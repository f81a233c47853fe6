/*
 * Pairs a topic id with its name, mapped from the JSON keys id and topic, and passes both through
 * a Parcel as two strings.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TopicLite(
  @SerializedName("id")
  var id:String? = "",
  @SerializedName("topic")
  var name:String? =""
):Parcelable{
  /**
   * Reads id and then name, matching writeToParcel; either may come back null even though both
   * default to an empty string.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TopicLite> {
    override fun createFromParcel(parcel: Parcel): TopicLite {
      return TopicLite(parcel)
    }

    override fun newArray(size: Int): Array<TopicLite?> {
      return arrayOfNulls(size)
    }
  }



}
