/*
 * Wraps generated-worksheet data from JSON "data", defaulting to an empty
 * KotlinWorksheetGeneratedData rather than null when absent.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class KotlinWorksheetGeneratedResponse(
    @field:SerializedName("data")
    var data: KotlinWorksheetGeneratedData? = KotlinWorksheetGeneratedData()
) : GeneralApiResponse()
