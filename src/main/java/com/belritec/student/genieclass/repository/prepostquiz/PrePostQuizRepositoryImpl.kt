/*
 * Implements quiz loading and answer submission by delegating to the remote data store. Both
 * methods switch to the IO dispatcher, check connectivity first and throw NoInternetException
 * before any remote call when offline. All arguments are forwarded unchanged by name.
 */
package com.belritec.student.genieclass.repository.prepostquiz

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStore
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.retrofit.model.prepostquiz.SaveAnswerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrePostQuizRepositoryImpl(
    private val connectionUtil: ConnectionUtil,
    private val remoteDataStore: PrePostQuizRemoteDataStore
) : PrePostQuizRepository {

    override suspend fun getPrePostQuizData(
        onlineLessonId: String,
        subjectId: String,
        questionType: Int
    ): List<QuestionLite> {
        // The connectivity check happens inside the IO context, so it always comes before the data
        // store is queried.
        return withContext(Dispatchers.IO) {
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            }

            remoteDataStore.getQuizData(onlineLessonId = onlineLessonId, subjectId = subjectId, questionType = questionType)

        }

    }

    override suspend fun submitAnswerPrePostQuiz(
        onlineLessonId: String,
        subjectId: String,
        submit: Boolean,
        questionType: Int,
        answer: String?
    ) : SaveAnswerData {

        return withContext(Dispatchers.IO) {
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            }

            // The non-null assertion turns a null result from the data store into a
            // NullPointerException, so callers always get a SaveAnswerData or an exception.
            remoteDataStore.submitAnswer(onlineLessonId = onlineLessonId, subjectId= subjectId, submit = submit, questionType = questionType, answer = answer)!!

        }

    }

}
