/*
 * Wraps an attempt's detail under the data key of a general API response.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class AttemptDetailResponse(@SerializedName("data")
                            var data: AttemptDetail? = null) : GeneralApiResponse()
