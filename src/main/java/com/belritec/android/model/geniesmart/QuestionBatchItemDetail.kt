/*
 * Carries a question's part and worksheet identifiers, its submission state and a PSLE string,
 * parsed by Gson and passed through a Parcel as four fields that are written and read in the same
 * fixed order.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionBatchItemDetail(
  @SerializedName("part_id") var partId: String? = null,
  @SerializedName("submitted") var isSubmitted: Boolean = false,
  @SerializedName("worksheet_id") var worksheetId: String? = null,
  @SerializedName("PSLE") var psle: String? = null,
) :
  Parcelable {
  /**
   * Sets partId from id; worksheetId and psle stay null.
   */
  constructor(id: String?, isSubmitted: Boolean) : this(id, isSubmitted, null, null)

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(partId)
    parcel.writeInt(if (isSubmitted) 1 else 0)
    parcel.writeString(worksheetId)
    parcel.writeString(psle)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun toString(): String {
    return "QuestionBatchItemDetail(partId=$partId, isSubmitted=$isSubmitted, worksheetId=$worksheetId, psle=$psle)"
  }

  companion object CREATOR : Parcelable.Creator<QuestionBatchItemDetail> {
    override fun createFromParcel(parcel: Parcel): QuestionBatchItemDetail {
      return QuestionBatchItemDetail(parcel)
    }

    override fun newArray(size: Int): Array<QuestionBatchItemDetail?> {
      return arrayOfNulls(size)
    }
  }

}
