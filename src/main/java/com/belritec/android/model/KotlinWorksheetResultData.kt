/*
 * Worksheet result payload: score, average and maximum as strings, plus per-topic scores as
 * KotlinTopic entries.
 */
package com.belritec.android.model

import com.belritec.android.model.response.api.KotlinTopic
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class KotlinWorksheetResultData(

	@field:SerializedName("worksheet_score")
	var score: String? = "",

	@field:SerializedName("worksheet_score_average")
	var averageScore: String? = "",

	@field:SerializedName("worksheet_score_max")
	var maxScore: String? = "",

	@field:SerializedName("worksheet_topic_score")
	var topics: ArrayList<KotlinTopic>? = arrayListOf(),

	var questionList: String? = "",

	var worksheetList: String? = ""
)
