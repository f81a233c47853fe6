/*
 * Gson fills items from the JSON "data" array, which stays empty when that key is absent.
 */
package com.belritec.student.core.retrofit.model.subject

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class SubjectDataResponse (
    @SerializedName("data")
    var items: List<SubjectData> = emptyList()
) : GeneralApiResponse()
