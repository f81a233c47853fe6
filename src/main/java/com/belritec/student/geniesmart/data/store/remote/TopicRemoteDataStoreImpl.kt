/*
 * Implements the topic and worksheet remote store over GenieSmartAPI, passing the injected apiKey
 * and uid as the first two arguments of every request. Most methods run the Retrofit Call
 * synchronously with execute(), throw ApiExceptionGB when the body reports isError, and convert
 * other failures to the module's own exception types. getAbuseWs and
 * newGenerateRevisionCustomisedWs instead give their Call to an anonymous NetworkBounder and
 * return its execute property. None of these suspend functions switches threads itself, so the
 * caller's dispatcher decides where the blocking network work runs.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.NetworkBounder
import com.belritec.student.geniesmart.data.NetworkResponse
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.model.topic.AbuseData
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.RevisionTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.StarterTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.WorksheetGenerateData
import com.belritec.student.geniesmart.data.store.remote.model.topic.WorksheetGenerateResponse
import com.belritec.student.geniesmart.data.store.remote.model.topic.request.AbuseRequest
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.GSMApiPrinter

import java.io.IOException

import retrofit2.Call

/**
 * apiKey and uid are fixed per instance, so one instance serves one credential pair; dateUtil is
 * read only by getRevisions.
 */
class TopicRemoteDataStoreImpl(
    private val api: GenieSmartAPI,
    private val dateUtil: DateUtil,
    private val apiKey: String,
    private val uid: String,
    private val apiPrinter: GSMApiPrinter,
    ) : TopicRemoteDataStore {
    override suspend fun getAbuseWs(
        subjectId: String,
        topicIds: String
    ): AbuseData {
        // The anonymous subclass only builds the Call; sending it and turning the response into
        // AbuseData happen inside NetworkBounder when its execute property is read.
        return object : NetworkBounder<AbuseData>(apiPrinter) {
            override fun call(): Call<NetworkResponse<AbuseData>> {
                return api.getAbusedWsData(apiKey, uid, subjectId, topicIds)
            }

        }.execute
    }

    override suspend fun getRevisions(studentId: String, subjectId: String): ArrayList<RevisionTopic> {
        try {
            val call = api.getRevisionWorksheet(apiKey, uid, subjectId, null, null, 100000)
            // Retrofit gives a null body for non-2xx replies, so !! throws a NullPointerException
            // there, which the generic catch wraps as ProcessApiResponseException.
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            return arrayListOf<RevisionTopic>().apply {
                // Keep only revisions whose bubbles have not expired and that have no worksheet yet
                val revisions = response.data.filter {
                    // The parsed expiry is multiplied by 1000 before comparing with server
                    // milliseconds; for example an expiry parsed as 1,700,000,000 becomes
                    // 1,700,000,000,000 and the revision survives only if that exceeds the server
                    // time and worksheetID is null.
                    dateUtil.convertDateStringToTimestamp(it.bubblesExpiryDate, DateUtil.DATE_FORMAT_2, null) * 1000L > dateUtil.getServerTimeMillis()
                            && it.worksheetID == null
                }
                addAll(revisions)
            }
        } catch (e: IOException) {
            // IOException covers connection and timeout failures from execute(), reported as
            // NetworkErrorException.
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            // This clause must stay before the Exception clause; otherwise the ApiExceptionGB
            // thrown inside the try would be caught there and wrapped.
            throw e
        } catch (e: Exception) {
            // Anything else, including the NullPointerException from a missing body, becomes
            // ProcessApiResponseException.
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun getCustomizeMasteryTopics(subjectId: String): ArrayList<CustomisedMasteryTopic> {
        try {
            val call = api.getCustomizeMasteryTopics(apiKey, uid, subjectId, 1)
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            return response.data
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun getCustomizeTopics(studentId: String, subjectId: String): ArrayList<CustomisedTopic> {
        try {
            val call = api.getCustomised(apiKey, uid, subjectId, studentId)
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            return response.data
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun getGenieTopics(studentId: String, subjectId: String): ArrayList<String> {
        try {
            val call =
                api.getGenieWorksheet(apiKey, uid, subjectId, subjectId, null, false, true)
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            return arrayListOf<String>().apply {
                // A null data payload gives an empty list, and topics with a null topicId are
                // skipped; topics with ids "a", null and "b" yield ["a", "b"].
                val topicItems = response.data?.topics ?: arrayListOf()
                topicItems.forEach {
                    it.topicId?.let { topicId ->
                        add(topicId)
                    }
                }
            }
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun isHasGenieTopics(studentId: String, subjectId: String): Boolean {
        try {
            val call = api.isHasGenieTopics(apiKey, uid, studentId, subjectId, null)
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            // The response data is never read: any non-error reply gives true, and error replies
            // throw instead of returning false.
            return true
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun getStarterTopics(
        studentId: String,
        subjectId: String,
        isFromCreateWsFlow: Int
    ): ArrayList<StarterTopic> {
        try {
            val call = api.getStarterTopics(
                apiKey,
                uid,
                studentId,
                subjectId,
                Constant.StarterWorksheetType.UNASSIGNED.index,
                isFromCreateWsFlow
            )
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            return response.data
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun isAbGroup(studentId: String, subjectId: String): Boolean {
        try {
            val call = api.checkAbGroupInfo(apiKey, uid, subjectId, 18)
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            // A null data payload or a null isAbGroup value both count as not in the group.
            return response.data?.isAbGroup ?: false
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: java.lang.Exception) {
            throw ProcessApiResponseException(e)
        }

    }

    override suspend fun generateRevisionWS(
        studentId: String,
        subjectId: String,
        personalRevisionId: String?,
        topicIds: String?,
        isStudyPlan: Boolean,
        studyPlanWeekId: String?,
        isAutoGenerate: Boolean,
        isAbuse: Boolean,
        isTimedWorksheet: Boolean
    ): WorksheetGenerateData {
        try {
            val call: Call<WorksheetGenerateResponse>
            // isNullOrEmpty treats an empty string like null, so "" also takes the customised
            // branch; the revision branch does not send topicIds.
            if (personalRevisionId.isNullOrEmpty()) {
                call = api.generateCustomisedWorksheet(
                    apiKey,
                    uid,
                    studentId,
                    subjectId,
                    topicIds,
                    isStudyPlan,
                    studyPlanWeekId,
                    null,
                    isAbuse, isTimedWorksheet
                )
            } else {
                call = api.generateRevisionWorksheet(
                    apiKey,
                    uid,
                    studentId,
                    subjectId,
                    personalRevisionId,
                    isStudyPlan,
                    studyPlanWeekId,
                    isAbuse,
                    isTimedWorksheet
                )
            }

            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            // A non-error reply without data throws a NullPointerException here, which surfaces as
            // ProcessApiResponseException.
            return response.data!!
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override suspend fun newGenerateRevisionCustomisedWs(
        studentId: String,
        subjectId: String,
        personalRevisionId: String?,
        topicIds: String?,
        abuseRequest: AbuseRequest,
        isTimedWorksheet: Boolean
    ): WorksheetGenerateData {
        // Both topicIds and personalRevisionId are sent in one request, and the abuse warning code
        // and disallowed topics are taken from abuseRequest.
        return object : NetworkBounder<WorksheetGenerateData>(apiPrinter){
            override fun call(): Call<NetworkResponse<WorksheetGenerateData>> {
                return api.generateCustomisedWorksheetV2(apiKey,
                    uid,
                    studentId,
                    subjectId,
                    topicIds,
                    personalRevisionId,
                    abuseRequest.abuseWarningCode,
                    abuseRequest.disAllowTopics, isTimedWorksheet)
            }
        }.execute
    }

    override suspend fun assignWorksheet(studentId: String, worksheetId: String, dueDate: String?, isTimedWorksheet: Boolean): Boolean {
        try {
            val call = api.assignWorksheet(
                apiKey,
                uid,
                worksheetId,
                null,
                studentId,
                dueDate,
                isTimedWorksheet
            )
            val response = call.execute().body()!!
            if (response.isError) throw ApiExceptionGB(call.request(), response)
            // The assignment result body is not inspected beyond isError, so success always
            // returns true.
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
