/*
 * Declares suspend calls that load a lesson's pre/post quiz questions for a subject and question
 * type, and save or submit an answer.
 */
package com.belritec.student.genieclass.datastore.prepostquiz

import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.retrofit.model.prepostquiz.SaveAnswerData

interface PrePostQuizRemoteDataStore {
  suspend fun getQuizData(
    onlineLessonId: String,
    subjectId: String,
    questionType: Int
  ): List<QuestionLite>

  suspend fun submitAnswer(
    onlineLessonId: String,
    subjectId: String,
    submit: Boolean,
    questionType: Int,
    answer: String?
  ): SaveAnswerData?
}
