/*
 * Holds Users parsed from the items key alongside BaseResponse; items may be null.
 */
package com.belritec.android.model.microservices

import com.belritec.android.model.response.api.BaseResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseUserService(
    @SerializedName("items")
    var items: ArrayList<User> ?= null
): BaseResponse()
