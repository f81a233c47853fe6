/*
 * Sends and fetches live lesson feedback through Retrofit, passing the api key and uid given at
 * construction with every feedback request. The three feedback methods run their call
 * synchronously and share one error mapping. An I/O failure becomes NetworkErrorException, and a
 * body flagged isError becomes ApiExceptionGB carrying the request. Anything else, including a
 * null body, becomes ProcessApiResponseException. The issue report instead goes through
 * NetworkHandler on the stream API.
 */
package com.belritec.student.genieclass.datastore.feedback

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.model.feedback.LiveLessonFeedbackResponse
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.retrofit.api.StreamAPI
import com.belritec.student.genieclass.utils.NetworkHandler
import java.io.IOException
import retrofit2.Call

class LiveLessonFeedbackRemoteDataStoreImpl(
  private val api: GenieClassAPI,
  private val streamAPI: StreamAPI,
  private val apiKey: String,
  private val uid: String,
  private val deviceVersion: String,
  private val appVersion: String
) : LiveLessonFeedbackRemoteDataStore {

  override suspend fun getLiveLessonFeedback(onlineLessonId: String): LiveLessonFeedbackResponse.Feedback? {
    try {
      val call = api.getLiveLessonFeedback(apiKey, uid, onlineLessonId)
      val body = call.execute().body()!!
      if (body.isError) {
        val request = call.request()
        throw ApiExceptionGB(request, body)
      } else {
        // Returns data as is, so a null value passes through to the caller.
        return body.data
      }
    } catch (e: IOException) {
      throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
      throw e
    } catch (e: Exception) {
      throw ProcessApiResponseException(e)
    }
  }

  override suspend fun sendThumbsDownFeedback(
    onlineLessonId: String,
    chosenIssuesOptions: String,
    contentFeedback: String
  ) {
    // A thumbs down is sent as rating -1 together with the chosen issues and free text, while
    // thumbs up sends 1 and nulls for both.
    val rating = -1
    try {
      val call = api.setLiveLessonFeedback(
        apiKey,
        uid,
        onlineLessonId,
        rating,
        chosenIssuesOptions,
        contentFeedback,
        deviceVersion,
        appVersion,
        1
      )
      val body = call.execute().body()!!
      if (body.isError) {
        val request = call.request()
        throw ApiExceptionGB(request, body)
      }
    } catch (e: IOException) {
      throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
      throw e
    } catch (e: Exception) {
      throw ProcessApiResponseException(e)
    }
  }

  override suspend fun sendThumbsUpFeedback(onlineLessonId: String) {
    val rating = 1
    try {
      val call = api.setLiveLessonFeedback(
        apiKey,
        uid,
        onlineLessonId,
        rating,
        null,
        null,
        deviceVersion,
        appVersion,
        1
      )

      val body = call.execute().body()!!
      if (body.isError) {
        val request = call.request()
        throw ApiExceptionGB(request, body)
      }
    } catch (e: IOException) {
      throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
      throw e
    } catch (e: Exception) {
      throw ProcessApiResponseException(e)
    }
  }

  override suspend fun submitLiveClassIssueReport(
      olId: Int,
      issueDescription: String,
      rtts: String
  ): Boolean {
    return object : NetworkHandler<GeneralApiResponse>() {
      override fun call(): Call<GeneralApiResponse> {
        return streamAPI.submitLiveClassIssueReport(olId, issueDescription, rtts)
      }
    }.execute.isError
  }
}
