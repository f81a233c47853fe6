/*
 * Adds the generated worksheet's data, read from JSON key "data", to GeneralApiResponse.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * The default is a fresh data object rather than null, so data.worksheetId can be read without a
 * null check.
 */
class KotlinRevisionGenerateWorksheetResponse(@SerializedName("data") var data: KotlinRevisionGenerateWorksheetData =
                                                  KotlinRevisionGenerateWorksheetData()): GeneralApiResponse()
