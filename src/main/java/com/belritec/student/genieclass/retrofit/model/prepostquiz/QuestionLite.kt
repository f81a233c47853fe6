/*
 * Holds one quiz question that Gson fills from the JSON keys in the annotations, and is Parcelable
 * so Android can pass it in a Bundle. Two methods turn its question and solution structures into
 * HTML: text items end in a line break, image items become img tags, and other item types are
 * dropped.
 */
package com.belritec.student.genieclass.retrofit.model.prepostquiz

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionLite(
    @SerializedName("part_id")
    var partId: String = "",

    @SerializedName("lesson_plan_question_id")
    var lessonPlanQuestionId: String? = null,

    @SerializedName("answer_id")
    var answerId: Int = 0,

    @SerializedName("answer")
    var answer: String? = null,

    @SerializedName("submitted")
    var submitted: String? = null,

    @SerializedName("correct")
    var correct: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("num_sequence")
    var numSequence: Int = 0,

    @SerializedName("question_structure")
    var questionStructure: QuestionStructure? = null,

    @SerializedName("solution_structure")
    var solutionStructure: MutableList<SolutionStructureItem>? = null,

    @SerializedName("correct_answer")
    var correctAnswer: String? = null,

    var psle: String = "0",

    var numbering: String = "1",

    var flag: Int? = 0
) : Parcelable {
    fun getHtmlContent(): String {
        // A missing structure or missing items list gives an empty string rather than an error.
        val items = questionStructure?.items ?: return ""
        var htmlContent = ""
        for (i in items) {
            when (i.type) {
                "text" -> {
                    // Newlines are stripped so that only the appended break tags split lines; a
                    // null value yields a bare break.
                    htmlContent += "${i.value?.replace("\n", "") ?: ""}</br>"
                }
                "image" -> {
                    htmlContent += "<img src='${i.value}' />"
                }
            }
        }
        return htmlContent
    }

    fun getSolutionHtmlContent(): String {
        val items = solutionStructure ?: return ""
        var html = ""
        items.forEach {
            // An explanation flag of "1" prefers the explanation over the value; otherwise the
            // value counts only if it is longer than one character, so "A" becomes "" and a text
            // item adds just a break.
            val str = if (it.isExplanationExist == "1")
                (it.explanation ?: it.value ?: "")
            else if (it.value != null && it.value!!.length > 1)
                it.value ?: ""
            else ""

            when (it.type) {
                "text" -> {
                    html += "${str.replace("\n", "")}</br>"
                }
                "image" -> {
                    html += "<img src='${str}' />"
                }
            }
        }
        return html
    }
}
