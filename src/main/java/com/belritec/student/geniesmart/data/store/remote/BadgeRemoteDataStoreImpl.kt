/*
 * Fetches badge data from the remote API and reads two badge-2 settings from remote config. Each
 * network method builds a Retrofit call with the stored key and uid, runs it synchronously, logs
 * the response, and sorts failures into three exception types. API errors pass through as
 * ApiExceptionGB, body and parsing failures become ProcessApiResponseException, and I/O failures
 * become NetworkErrorException.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupResponse
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeResponse
import com.belritec.student.geniesmart.util.GSMApiPrinter
import com.belritec.student.geniesmart.util.RemoteConfigUtil
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Call

class BadgeRemoteDataStoreImpl(private val api: GenieSmartAPI, private val apiPrinter: GSMApiPrinter, private val apiKey: String, private val uid: String, private val configUtil: RemoteConfigUtil) : BadgeRemoteDataStore {


    override suspend fun checkBadgePopup(): BadgePopupData? {
        // Declared before the try so the inner block can pass call.request() when building an
        // ApiExceptionGB.
        var call: Call<BadgePopupResponse>? = null
        return try {
            call = api.checkBadgesPopup(apiKey, uid)

            // execute() is synchronous Retrofit I/O and blocks the calling thread despite the
            // suspend modifier. An IOException thrown here reaches the outer catch.
            val response = call.execute()
            try {
                apiPrinter.print(response)
                // A missing body, as Retrofit gives for a non-2xx status, throws
                // NullPointerException here, and the inner catch turns that into
                // ProcessApiResponseException.
                val rawResponse = response.body()!!
                if (rawResponse.isError) throw ApiExceptionGB(call.request(), rawResponse)
                rawResponse.data
            } catch (e: Exception) {
                // Rethrown unchanged so a server-reported error is not rewrapped as a processing
                // error.
                if (e is ApiExceptionGB) throw e
                throw ProcessApiResponseException(e)
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (rx: IOException) {
            throw NetworkErrorException(rx)
        }
    }

    override suspend fun getBadge2LevelRequired(): List<String?> {
        // A missing key or an empty value gives an empty list. Otherwise the value is split on
        // commas with no trimming, so "a, b" yields "a" and " b".
        return if (!configUtil.contains("badge_2_level_required")) emptyList<String?>() else configUtil.remoteConfig.getString("badge_2_level_required").let { if (it.isNotEmpty()) it.split(",") else emptyList<String>() }
    }

    override suspend fun getBadge2ReleaseDate(): String {
        // A fixed fallback is used only when the key is absent. A present but empty value is
        // returned as it is.
        return if (!configUtil.contains("badge_2_release_date")) "2023-11-20" else configUtil.remoteConfig.getString("badge_2_release_date")
    }

    /**
     * Same flow and error mapping as checkBadgePopup, but it returns the response's badgeData
     * list.
     */
    override suspend fun getBadges(): ArrayList<BadgeData>? {
        var call: Call<BadgeResponse>? = null
        return try {
            call = api.getBadges(apiKey, uid)

            val response = call.execute()
            try {
                apiPrinter.print(response)
                val rawResponse = response.body()!!
                if (rawResponse.isError) throw ApiExceptionGB(call.request(), rawResponse)
                rawResponse.badgeData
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
