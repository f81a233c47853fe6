/*
 * Gson response that holds the created room under "channel" or an error under "nameValuePairs",
 * and either may be null.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class CreateGSmartGAResponse(
        @SerializedName("channel") val room: RoomModel? = null,
        @SerializedName("nameValuePairs") var error: CreateGSmartGAResponseError? = null
)
