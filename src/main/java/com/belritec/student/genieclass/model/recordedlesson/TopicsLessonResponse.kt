/*
 * Wraps one page of topic items from the API, with its paging fields, on top of the shared
 * GeneralApiResponse.
 */
package com.belritec.student.genieclass.model.recordedlesson

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * If the JSON lacks these keys, the defaults apply: data is an empty list, hasNextPage is false
 * and nextPage is 0.
 */
class TopicsLessonResponse(
    @SerializedName("data") var data: ArrayList<TopicItem>? = ArrayList(),
    @SerializedName("has_next_page") var hasNextPage: Boolean = false,
    @SerializedName("next_page") var  nextPage: Int = 0,
) : GeneralApiResponse()
