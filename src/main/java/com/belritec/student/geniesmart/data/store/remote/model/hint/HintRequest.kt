/*
 * Request body for asking for a hint, normally built from a local question entity through the
 * companion's parse.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity

class HintRequest(
    val level_id: Int,
    val skill_level: Int,
    val question: String,
    val question_type: String,
    val solution: String,
    val stream: Boolean = true,
    val subject_id: String
) {
    companion object {
        /**
         * Copies the question HTML and the solution HTML. A type index equal to the MCQ constant
         * becomes "MCQ", and any other index becomes "STRUCTURE". Stream is always set to true.
         */
        fun parse(
            levelId: Int,
            skillLevel: Int,
            subjectId: String,
            question: QuestionEntity
        ) = HintRequest(
            level_id = levelId,
            skill_level = skillLevel,
            question = question.htmlContent,
            question_type = if (question.type == Constant.QuestionType.MCQ.index) "MCQ" else "STRUCTURE",
            solution = question.getSolutionHtmlContent(),
            stream = true,
            subject_id = subjectId
        )
    }
}
