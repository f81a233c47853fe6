/*
 * Implements the remote worksheet store by turning each operation into a Retrofit call on
 * GenieSmartAPI. Every request carries the injected apiKey and the uid read from userSession at
 * the moment the call is built, followed by the operation's own identifiers. Reads are wrapped in
 * an anonymous NetworkBounder and return its execute property, while writes use
 * NetworkBooleanBounder and call its execute() function; both bounders receive apiPrinter. The
 * counter reduction is the one operation that sends its request directly, without a bounder.
 */
package com.belritec.student.geniesmart.data.store.remote

import timber.log.Timber
import com.belritec.student.core.account.UserSession
import com.belritec.student.geniesmart.data.NetworkBooleanBounder
import com.belritec.student.geniesmart.data.NetworkBounder
import com.belritec.student.geniesmart.data.NetworkResponse
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.model.question.ExplainRecsysCounter
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData
import com.belritec.student.geniesmart.util.GSMApiPrinter
import java.util.ArrayList
import retrofit2.Call

/**
 * apiKey is the first argument of every API call here, and userSession.uid is read inside each
 * call body rather than once, so each request uses whatever uid the session holds at that time.
 */
class WorksheetRemoteDataStoreImpl(
    private val api: GenieSmartAPI,
    private val apiPrinter: GSMApiPrinter,
    private val apiKey: String,
    private val userSession: UserSession
) : WorksheetRemoteDataStore {

    init {
        userSession.hashCode()
        Timber.d("WorksheetRemoteDataStoreImpl")
    }

    /**
     * Passes null for both the last-update and JSON update arguments that the five-argument
     * overload fills in.
     */
    override suspend fun getAll(
        studentId: String, subjectId: String
    ): ArrayList<WorksheetData> = object :
        NetworkBounder<ArrayList<WorksheetData>>(apiPrinter) {
        // Each time call() runs it invokes api.getWorksheets again, so the bounder receives a
        // fresh Retrofit Call, since a Retrofit Call can only be executed once.
        override fun call(): Call<NetworkResponse<ArrayList<WorksheetData>>> =
            api.getWorksheets(
                apiKey, userSession.uid, studentId, subjectId, null, null
            )
    }.execute

    /**
     * Forwards lastUpdate and jsonUpdateWorksheets unchanged, including null, to the same endpoint
     * as the two-argument overload.
     */
    override suspend fun getAll(
        studentId: String,
        subjectId: String,
        lastUpdate: String?,
        jsonUpdateWorksheets: String?,
        isShowDelete: Int
    ): ArrayList<WorksheetData> = object :
        NetworkBounder<ArrayList<WorksheetData>>(apiPrinter) {
        override fun call(): Call<NetworkResponse<ArrayList<WorksheetData>>> =
            api.getWorksheets(
                apiKey, userSession.uid, studentId, subjectId, lastUpdate, jsonUpdateWorksheets
            )
    }.execute

    /**
     * Only the worksheet id is sent with the key and uid; no student or subject id is part of this
     * request.
     */
    override suspend fun getWorksheetDetail(worksheetId: String): WorksheetDetailData =
        object :
            NetworkBounder<WorksheetDetailData>(apiPrinter) {
            override fun call(): Call<NetworkResponse<WorksheetDetailData>> =
                api.getWorksheetDetail(
                    apiKey, userSession.uid, worksheetId
                )
        }.execute

    /**
     * Writes go through NetworkBooleanBounder, whose execute() is called as a function, unlike the
     * execute property of NetworkBounder used by the reads.
     */
    override suspend fun changeDueDate(studentId: String, wsId: String, dueDate: String): Boolean =
        object : NetworkBooleanBounder<Boolean>(apiPrinter) {
            override fun call(): Call<NetworkResponse<Boolean>> = api.changeDueDateWorksheet(
                apiKey, userSession.uid, studentId, wsId, dueDate
            )
        }.execute()

    override suspend fun rename(studentId: String, wsId: String, newName: String): Boolean =
        object : NetworkBooleanBounder<Boolean>(apiPrinter) {
            override fun call(): Call<NetworkResponse<Boolean>> = api.renameWorksheet(
                apiKey, userSession.uid, studentId, wsId, newName
            )
        }.execute()

    /**
     * Argument order differs from the other writes: worksheetId comes before studentId, matching
     * the interface signature, then subjectId.
     */
    override suspend fun forceClose(worksheetId: String, studentId: String, subjectId: String): Boolean =
        object : NetworkBooleanBounder<Boolean>(apiPrinter) {
            override fun call(): Call<NetworkResponse<Boolean>> = api.forceCloseWorksheet(
                apiKey, userSession.uid, worksheetId, studentId, subjectId
            )
        }.execute()

    /**
     * Unwraps only currentCount from the ExplainRecsysCounter that the bounder returns.
     */
    override suspend fun getExpandExplainRecsysCounter(subjectId: String): Int =
        object : NetworkBounder<ExplainRecsysCounter>(apiPrinter) {
            override fun call(): Call<NetworkResponse<ExplainRecsysCounter>> =
                api.getExplainRecsysCounter(
                    apiKey, userSession.uid, subjectId
                )
        }.execute.currentCount

    /**
     * Runs the request with Retrofit's own Call.execute(), synchronously on the current thread,
     * without apiPrinter or a bounder, and does not read the response.
     */
    override suspend fun reduceExpandExplainRecsysCounter(subjectId: String) {
        api.reduceExplainRecsysCounter(
            apiKey, userSession.uid, subjectId
        ).execute()
    }

    override suspend fun reOpen(studentId: String, wsId: String, dueDate: String): Boolean =
        object : NetworkBooleanBounder<Boolean>(apiPrinter) {
            override fun call(): Call<NetworkResponse<Boolean>> = api.reopenWorksheet(
                apiKey, userSession.uid, studentId, wsId, dueDate
            )
        }.execute()

    /**
     * timeRemaining is sent as the plain Int given, with no conversion here.
     */
    override suspend fun updateRemainingTimeTimedWS(worksheetId: String, timeRemaining: Int): Boolean =
        object : NetworkBooleanBounder<Boolean>(apiPrinter) {
            override fun call(): Call<NetworkResponse<Boolean>> = api.updateRemainingTimeTimedWS(
                apiKey, userSession.uid, worksheetId, timeRemaining
            )
        }.execute()
}
