package com.belritec.android.model

import com.google.gson.annotations.SerializedName

/**
 * Response data of a mistakes report
 */
data class KotlinMistakesData(

        @SerializedName("date_start")//start date of the report
        var dateStart: String = "",

        @SerializedName("date_end")//end date of the report
        var dateEnd: String = "",

        @SerializedName("generate_limit")//generate limit
        var generateLimit: String = "",

        @SerializedName("generate_limit_percentage")//generate limit percentage
        var generateLimitPercentage: String = "",

        @SerializedName("bubble_score")//bubble score
        var bubbleScore: Int = 0,

        @SerializedName("total_question")//total number of questions
        var totalQuestion: Int = 0,

        @SerializedName("total_marks")//total marks
        var totalMarks: Int = 0,

        @SerializedName("total_topics")//total number of topics
        var totalTopics: Int = 0,

        @SerializedName("top_topics")//top topics
        var topTopics: Array<String> = arrayOf(),

        @SerializedName("question_list")//list of mistake questions
        var questionList: List<KotlinMistakeQuestion> = emptyList()
)
