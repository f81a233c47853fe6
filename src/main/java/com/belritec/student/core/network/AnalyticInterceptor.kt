/*
 * Times each HTTP call through the chain and reports its path, method, response body length,
 * status code and elapsed time to FirebaseAnalyticUtil, then returns the response as is.
 */
package com.belritec.student.core.network

import okhttp3.Interceptor
import okhttp3.Response

import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.DateTimeUtil

import okhttp3.internal.http.RealInterceptorChain

import timber.log.Timber

class AnalyticInterceptor(
    private val baseUrl: String,
    private val fAnalytic: FirebaseAnalyticUtil,
    private val dateUtil: DateTimeUtil
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val request_started_at = dateUtil.getCurrentTimeStamps()
        val response = realChain.proceed(request)
        val request_ended_at = dateUtil.getCurrentTimeStamps()
        // A URL that starts with baseUrl keeps only the part after it; any other URL is reported
        // in full.
        val url = response.request.url.toString().removePrefix(baseUrl)
        val method = response.request.method
        // A null body is logged as size 0.
        val request_size = response.body?.contentLength() ?: 0L
        // This holds the HTTP status code, which is passed on as a string.
        val response_size = response.code
        val time_elapsed = request_ended_at - request_started_at
        try {
            fAnalytic.sendApiAnalytic(url, method, request_size, response_size.toString(), time_elapsed)
        } catch (th: Exception) {
            Timber.e(th)
        }
        return response
    }
}
