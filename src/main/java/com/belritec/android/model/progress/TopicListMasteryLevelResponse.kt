/*
 * Extends GeneralApiResponse with the API's "data" array of topic mastery items, which defaults to
 * an empty list.
 */
package com.belritec.android.model.progress

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class TopicListMasteryLevelResponse(
    @SerializedName("data")
    var data: ArrayList<TopicListMasteryLevelItem> = arrayListOf()

) : GeneralApiResponse() {

}
