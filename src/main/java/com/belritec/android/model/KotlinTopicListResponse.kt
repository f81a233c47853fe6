/*
 * Gson model of a topic-list reply: the JSON "data" array fills topics, which stays empty when the
 * key is absent.
 */
package com.belritec.android.model

import com.belritec.android.model.response.api.KotlinTopic
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class KotlinTopicListResponse(

	@field:SerializedName("data")
	var topics: ArrayList<KotlinTopic>? = arrayListOf()


): GeneralApiResponse()
