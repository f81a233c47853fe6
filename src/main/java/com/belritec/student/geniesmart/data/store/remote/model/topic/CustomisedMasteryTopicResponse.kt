/*
 * Gson model whose data key fills a list of CustomisedMasteryTopic; it extends GeneralApiResponse
 * and starts empty.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class CustomisedMasteryTopicResponse(
        @SerializedName("data")
        var data: ArrayList<CustomisedMasteryTopic> = ArrayList()
) : GeneralApiResponse()
