/*
 * Outer Gson wrapper holding metadata under "stream_response", which stays null if absent.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

import com.google.gson.annotations.SerializedName

data class FetchMetaDataResponse(
    @SerializedName("stream_response")
    var streamResponse: MetaDataResponse? = null
)
