/*
 * Carries School entries parsed from the reply's "data" key; the list starts empty rather than
 * null.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class SchoolListResponse(@SerializedName("data") var data: ArrayList<School> = ArrayList()) :
    GeneralApiResponse()
