/*
 * Wraps the academic level records read from the "data" key of a shared API response; the list
 * defaults to empty.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.AcademicLevelData
import com.google.gson.annotations.SerializedName

class AcademicDataResponse(
		@field:SerializedName("data") var dataList: List<AcademicLevelData> = listOf()): GeneralApiResponse()
