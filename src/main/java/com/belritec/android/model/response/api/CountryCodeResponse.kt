/*
 * Wraps a list of country codes under the data key, starting as an empty list rather than null.
 */
package com.belritec.android.model.response.api

import com.belritec.android.model.CountryCode
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class CountryCodeResponse(@SerializedName("data")
                          var data: ArrayList<CountryCode> = arrayListOf()) : GeneralApiResponse()
