/*
 * Defines suspending operations for loading pre/post quiz questions and for saving or submitting
 * an answer, each keyed by lesson, subject and question type.
 */
package com.belritec.student.genieclass.repository.prepostquiz

import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.retrofit.model.prepostquiz.SaveAnswerData

interface PrePostQuizRepository {
    suspend fun getPrePostQuizData(
        onlineLessonId: String,
        subjectId: String,
        questionType: Int
    ): List<QuestionLite>
    /**
     * The answer is nullable, so a call may be made with no answer text.
     */
    suspend fun submitAnswerPrePostQuiz(
        onlineLessonId: String,
        subjectId: String,
        submit: Boolean,
        questionType: Int,
        answer: String?
    ): SaveAnswerData
}
