/*
 * Wraps the "data" JSON array of Dictionary entries in a GeneralApiResponse, where the list stays
 * empty if the key is absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DictionaryResponse : GeneralApiResponse() {
  @SerializedName("data")
  var data: ArrayList<Dictionary> = arrayListOf()
}
