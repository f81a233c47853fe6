/*
 * Implements the catalog data store with blocking Retrofit calls through GenieClassAPI, passing
 * the constructor's apiKey and uid as the first two arguments of every request. Each method
 * follows the same path: build the call, execute it synchronously on the caller's thread, and turn
 * a body flagged isError into an ApiExceptionGB that carries the request. Other failures are
 * mapped to the core exception types. A transport IOException becomes NetworkErrorException. A
 * null body, a null required data field or any other exception becomes
 * ProcessApiResponseException.
 */
package com.belritec.student.genieclass.datastore.catalog

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.model.recordedlesson.TopicsLessonResponse
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import java.io.IOException

internal class GenieClassCatalogRemoteDataStoreImpl constructor(
    private val api: GenieClassAPI,
    private val apiKey: String,
    private val uid: String
) : GenieClassCatalogRemoteDataStore {

    /**
     * Fetch class by calling remote API
     */
    override suspend fun fetchClasses(
        levelId: String?,
        subjectId: String?,
        loadLimit: Int,
        loadPage: Int,
        isUpcoming: Boolean,
        section: Int?,
        topicId: String?
    ): ArrayList<ClassSchedule> {
        // Catch clauses are tried in order. IOException comes first. ApiExceptionGB is rethrown
        // unchanged so the general Exception clause does not wrap it. Anything else, including the
        // NullPointerException from a null body, becomes ProcessApiResponseException.
        try {
            // isUpcoming picks the tab value sent with the request, "upcoming" or "history".
            val tab = if (isUpcoming) "upcoming" else "history"
            val call =
                api.fetchClassesSchedule(
                    apiKey,
                    uid,
                    levelId,
                    subjectId,
                    loadLimit,
                    loadPage,
                    tab,
                    false,
                    section,
                    topicId
                )
            // execute() blocks until the response arrives; a null body fails the !! check and ends
            // up as ProcessApiResponseException.
            val response = call.execute().body()!!
            // A parsed body can still report an error, which is raised together with the request
            // that produced it.
            if (response.isError) {
                throw ApiExceptionGB(
                    call.request(),
                    response
                )
            }
            // A successful response without data yields an empty list rather than null.
            return response.data ?: ArrayList()
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    /**
     * Fetch available levels
     */
    override suspend fun getLevels(
        subjectId: String,
        studentLevelId: String
    ): ArrayList<String> {
        try {
            val call = api.getLevels(apiKey, uid, subjectId, studentLevelId)
            val response = call.execute().body()!!
            if (response.isError) {
                throw ApiExceptionGB(
                    call.request(),
                    response
                )
            }
            // data is returned as is, without the empty-list fallback that fetchClasses uses.
            return response.data
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun getTopics(
        levelId: String?,
        subjectId: String?,
        loadLimit: Int,
        loadPage: Int
    ): TopicsLessonResponse {
        try {
            val call =
                api.getTopics(
                    apiKey,
                    uid,
                    levelId,
                    subjectId,
                    loadLimit,
                    loadPage
                )
            val response = call.execute().body()!!
            if (response.isError) {
                throw ApiExceptionGB(
                    call.request(),
                    response
                )
            }
            // The whole response is returned, not only its data.
            return response
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    /**
     * Fetch class details
     */
    override suspend fun fetchClassDetail(
        subjectId: String,
        onlineLessonId: String
    ): ClassSchedule {
        try {
            val call = api.fetchClassDetail(apiKey, uid, subjectId, onlineLessonId)
            val response = call.execute().body()!!
            if (response.isError) {
                throw ApiExceptionGB(
                    call.request(),
                    response
                )
            }
            // A success without data throws a NullPointerException here, which the general clause
            // turns into ProcessApiResponseException.
            return response.data!!
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun logActivity(
        mode: Int?,
        studentId: String?,
        onlineLessonId: String?
    ): Boolean {
        try {
            val call =
                api.logLiveLessonActivity(apiKey, uid, mode, studentId, onlineLessonId)
            val response = call.execute().body()!!
            if (response.isError) {
                throw ApiExceptionGB(
                    call.request(),
                    response
                )
            }
            // Only true is ever returned; every failure is reported by exception.
            return true
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw (e)
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun setReminderOnlineLesson(
        subjectId: String,
        onlineLessonId: String,
        reminderStatus: Int
    ): Boolean {
        try {
            val call =
                api.setReminderLiveLesson(apiKey, uid, subjectId, onlineLessonId, reminderStatus)
            val response = call.execute().body()!!
            if (response.isError) {
                throw ApiExceptionGB(
                    call.request(),
                    response
                )
            }
            // As in logActivity, success returns true and any failure throws.
            return true
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }
}
