/*
 * Wraps the GenieAskStickers list parsed from the items key, extending BaseResponse; items stays
 * null when the key is absent.
 */
package com.belritec.android.model.microservices

import com.belritec.android.model.genieask.view.GenieAskStickers
import com.belritec.android.model.response.api.BaseResponse
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ResponseStickerService(
    @SerializedName("items")
    var items: ArrayList<GenieAskStickers>? = null
) : BaseResponse()
