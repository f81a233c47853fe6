/*
 * Adds a nullable data payload to the inherited GeneralApiResponse fields; data stays null when
 * the key is absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.streak

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class LastUnfinishedWsResponse(
    @SerializedName("data")
    var data: LastUnfinishedWSData? = null,
): GeneralApiResponse()
