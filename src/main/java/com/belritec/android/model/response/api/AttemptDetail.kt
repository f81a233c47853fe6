/*
 * Holds a student's score, average and maximum, the question and worksheet lists each as one
 * string, and per-topic scores as KotlinTopic objects. Every field is nullable and keeps its null
 * default when its key is missing.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

class AttemptDetail(@SerializedName("student_score")
                    var score: Int? = null,
                    @SerializedName("student_score_average")
                    var scoreAverage: Int? = null,
                    @SerializedName("student_score_max")
                    var scoreMax: Int? = null,
                    @SerializedName("student_question_list")
                    var questionList: String? = null,
                    @SerializedName("student_worksheet_list")
                    var worksheetList: String? = null,
                    @SerializedName("student_topic_score")
                    var topics: ArrayList<KotlinTopic>? = null)
