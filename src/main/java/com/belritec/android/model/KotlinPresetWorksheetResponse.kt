/*
 * Adds a nullable list of preset worksheets, read from JSON key "data", to GeneralApiResponse.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class KotlinPresetWorksheetResponse(@SerializedName("data") var data: List<KotlinPresetWorksheet>? = null): GeneralApiResponse()
