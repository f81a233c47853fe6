/*
 * Wraps SaveAnswerData as the data payload of a GeneralApiResponse.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SaveAnswerResponse(
  @SerializedName("data")
  var data: SaveAnswerData? = null
) : GeneralApiResponse() {

  /**
   * Equality looks only at data. SaveAnswerData defines no equals, so two responses match only
   * when they share the same data object or both have none.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveAnswerResponse) return false

    if (data != other.data) return false

    return true
  }

  override fun hashCode(): Int {
    return data?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "SaveAnswerResponse(data=$data)"
  }
}//end of class
