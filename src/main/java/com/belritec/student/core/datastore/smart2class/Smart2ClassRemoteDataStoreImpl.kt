/*
 * Builds a worksheet by making a blocking call with the stored api key and token, then turns the
 * reply into worksheet data or a typed exception. Null inputs get defaults before the request. The
 * generate code and the error flag then decide whether the call succeeded. Network failures are
 * kept apart from all other processing failures.
 */
package com.belritec.student.core.datastore.smart2class

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.model.smart2class.Smart2ClassWorksheetData
import com.belritec.student.core.retrofit.model.smart2class.Smart2ClassWorksheetResponse
import java.io.IOException
import retrofit2.Call

class Smart2ClassRemoteDataStoreImpl(
    private val api: CoreAPI,
    private val apiKey: String,
    private val token: String,
) : Smart2ClassRemoteDataStore {
    override suspend fun generateSmart2Class(
        subjectId: String?,
        worksheetName: String?,
        lessonTopicIds: String?,
        lessonKnowledgeIds: String?,
        generateMode: Int?,
        onlineLessonId: Int?,
        timeLimit: String?,
        disableTimeChecking: String,
    ): Smart2ClassWorksheetData = try {
        // Null subject, topic and knowledge ids are sent as empty strings and a null generateMode
        // as 0. The worksheet name, lesson id and time limit are passed through, even when null.
        val call: Call<Smart2ClassWorksheetResponse> = api.generateSmart2ClassWs(
            apiKey,
            token,
            subjectId.orEmpty(),
            worksheetName,
            lessonTopicIds.orEmpty(),
            lessonKnowledgeIds.orEmpty(),
            generateMode ?: 0,
            onlineLessonId,
            timeLimit,
            disableTimeChecking
        )
        val response = call.execute().body()!!
        // Only generate codes 0 and 1 are accepted; anything else is rejected
        when (response.data?.generateCode) {
            // Reaching 0 or 1 means data was non-null, so data!! below cannot fail.
            0, 1 -> {
                when (response.isError) {
                    true -> throw ApiExceptionGB(call.request(), response)

                    else -> response.data!!
                }
            }

            else -> throw InfluenceQuestionException()
        }
    } catch (e: IOException) {
        throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
        // Rethrown unchanged so the general catch below does not wrap it. That catch also wraps a
        // null body from the !! above.
        throw e
    } catch (e: Exception) {
        throw ProcessApiResponseException(e)
    }
}
