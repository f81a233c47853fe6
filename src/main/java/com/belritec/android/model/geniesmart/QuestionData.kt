/*
 * Gson-mapped container for one question, holding its detail and its question, answer,
 * image-answer and solution structures, each null when its key is missing. As a plain class, it
 * compares by identity.
 */
package com.belritec.android.model.geniesmart

import com.belritec.android.model.response.api.QuestionDetail
import com.google.gson.annotations.SerializedName

class QuestionData(
        @SerializedName("detail")
        var detail : QuestionDetail? = null,
        @SerializedName("question_structure")
        var questionStructure : QuestionStructure? = null,
        @SerializedName("answer_structure")
        var answerStructure : String? = null,
        @SerializedName("image_answer_structure")
        var imageAnswerStructures : Array<ImageAnswerStructure>? = null,
        @SerializedName("solution_structure")
        var solutionStructure : Array<SolutionStructureItem>? = null
)
