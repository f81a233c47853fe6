/*
 * Extends GeneralApiResponse with the worksheet under the JSON key data, defaulting to an empty
 * WorksheetGenerateData.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class WorksheetGenerateResponse(
    @SerializedName("data")
    var data: WorksheetGenerateData? = WorksheetGenerateData()
) : GeneralApiResponse()
