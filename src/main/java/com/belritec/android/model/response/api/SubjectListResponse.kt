/*
 * Holds subject lists per level under the "data" key, and defaults to an empty list when built
 * without arguments.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SubjectListResponse(
    @SerializedName("data")
    val data: List<SubjectListItem> = listOf()
) : GeneralApiResponse()
