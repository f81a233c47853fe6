/*
 * Collects StudyTipResponse items from the "data" key, starting as an empty list.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class StudyTipsResponse(@SerializedName("data") var data: List<StudyTipResponse> = listOf()) :
    GeneralApiResponse()
