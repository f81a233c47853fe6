/*
 * Loads pre/post quiz questions and sends answers for a lesson through synchronous Retrofit calls,
 * each carrying the apiKey and uid from construction. Both methods unwrap the response envelope
 * the same way and map failures to NetworkErrorException, ApiExceptionGB or
 * ProcessApiResponseException.
 */
package com.belritec.student.genieclass.datastore.prepostquiz

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.retrofit.model.prepostquiz.SaveAnswerData
import java.io.IOException

class PrePostQuizRemoteDataStoreImpl(
  private val apiKey: String,
  private val uid: String,
  private val api: GenieClassAPI
) : PrePostQuizRemoteDataStore {
  override suspend fun getQuizData(
    onlineLessonId: String,
    subjectId: String,
    questionType: Int
  ): List<QuestionLite> {
    return try {
      val call = api.getPrePostQuizData(apiKey, uid, onlineLessonId, subjectId, questionType)
      // A null body or null data raises a NullPointerException that the last clause wraps as
      // ProcessApiResponseException, so an empty list comes back only when the server sends one.
      val response = call.execute().body()!!

      if (response.isError) throw ApiExceptionGB(
        call.request(),
        response
      )

      response.data!!

    } catch (e: IOException) {
      throw NetworkErrorException(e)
    } catch (apiException: ApiExceptionGB) {
      throw apiException
    } catch (e: Exception) {
      throw ProcessApiResponseException(e)
    }
  }

  override suspend fun submitAnswer(
    onlineLessonId: String,
    subjectId: String,
    submit: Boolean,
    questionType: Int,
    answer: String?
  ): SaveAnswerData? {
    return try {
      val call = api.submitAnswerPrePostQuiz(
        apiKey, uid, onlineLessonId, subjectId, submit,
        questionType, answer
      )
      val response = call.execute().body()!!
      if (response.isError) throw ApiExceptionGB(
        call.request(),
        response
      )
      // Although the return type is nullable, null data throws here, so callers get either a value
      // or one of the three exceptions.
      return response.data!!
    } catch (e: IOException) {
      throw NetworkErrorException(e)
    } catch (apiException: ApiExceptionGB) {
      throw apiException
    } catch (e: Exception) {
      throw ProcessApiResponseException(e)
    }
  }
}
