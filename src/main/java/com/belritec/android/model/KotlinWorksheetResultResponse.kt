/*
 * Gson-mapped API response that carries one worksheet result object under the "data" key,
 * defaulting to an empty result.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class KotlinWorksheetResultResponse(
  @SerializedName("data")
  var data: KotlinWorksheetResultData? = KotlinWorksheetResultData()
) : GeneralApiResponse()
