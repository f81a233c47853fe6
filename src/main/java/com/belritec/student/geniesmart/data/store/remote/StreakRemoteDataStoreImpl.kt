/*
 * Fetches streak data from the remote API using a stored key and uid. get delegates to a
 * NetworkBounder subclass that supplies only the Retrofit call. The other two methods repeat the
 * manual pattern of the badge store: execute synchronously, log, unwrap the body, and throw
 * ApiExceptionGB when the error flag is set. They also map parsing failures to
 * ProcessApiResponseException and I/O failures to NetworkErrorException.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.geniesmart.data.NetworkBounder
import com.belritec.student.geniesmart.data.NetworkResponse
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWSData
import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWsResponse
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData
import com.belritec.student.geniesmart.util.GSMApiPrinter
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Call

class StreakRemoteDataStoreImpl(
        private val api: GenieSmartAPI,
        private val apiPrinter: GSMApiPrinter,
        private val apiKey: String,
        private val uid: String
) : StreakRemoteDataStore {


    override suspend fun get(studentId: String): StreakData {
        // The anonymous NetworkBounder only supplies the call. The result comes from its execute
        // property, so how errors surface for this method is decided there, not by the catch
        // blocks below.
        return object : NetworkBounder<StreakData>(apiPrinter) {
            override fun call(): Call<NetworkResponse<StreakData>> {
                return api.getWorksheetStreaks(apiKey, uid, studentId)
            }
        }.execute
    }

    override suspend fun getLastUnFinishLWsId(subjectId: String): LastUnfinishedWSData? {
        var call: Call<LastUnfinishedWsResponse>? = null
        return try {
            call = api.getLastUnFinishWsId(apiKey, uid, subjectId)

            val response = call.execute()
            try {
                apiPrinter.print(response)
                val rawResponse = response.body()!!
                if (rawResponse.isError) throw ApiExceptionGB(call.request(), rawResponse)
                // The data field may be null, and that null is returned to the caller unchanged.
                rawResponse.data
            } catch (e: Exception) {
                if (e is ApiExceptionGB) throw e
                throw ProcessApiResponseException(e)
            }
        } catch (ex: MalformedJsonException) {
            // Caught before IOException, its supertype, so malformed JSON counts as a processing
            // error rather than a network error.
            throw ProcessApiResponseException(ex)
        } catch (rx: IOException) {
            throw NetworkErrorException(rx)
        }
    }

    /**
     * Returns true whenever a body arrives without the error flag. Every failure throws, so the
     * nullable return type never actually yields null.
     */
    override suspend fun updateStatus(studentId: String): Boolean? {
        var call: Call<GeneralApiResponse>? = null
        return try {
            call = api.changePopupStreakStatus(apiKey, uid, studentId)

            val response = call.execute()
            try {
                apiPrinter.print(response)
                val rawResponse = response.body()!!
                if (rawResponse.isError) throw ApiExceptionGB(call.request(), rawResponse)
                // The response carries no payload here, so success is reduced to true.
                true
            } catch (e: Exception) {
                if (e is ApiExceptionGB) throw e
                throw ProcessApiResponseException(e)
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (rx: IOException) {
            throw NetworkErrorException(rx)
        }
    }
}
