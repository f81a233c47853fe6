/*
 * OkHttp interceptor that times each call and passes the request on unchanged. It then reports the
 * endpoint path, HTTP method, body size, status code and elapsed milliseconds to Firebase
 * Analytics, and returns the same response object. An exception thrown while reporting is caught
 * and logged, so it does not fail the request.
 */
package com.belritec.android.api.microservices

import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class AnalyticInterceptor(private val baseUrl: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.currentTimeMillis()
        val request = chain.request()
        // Elapsed time covers only chain.proceed, which returns once the response is available;
        // the body is not read here, so download time is not included.
        val response = chain.proceed(request)

        val endTime = System.currentTimeMillis()

        val endpoint = response.request.url.toString().removePrefix(baseUrl)
        val method = response.request.method
        // contentLength() returns -1 when the length is unknown, so -1 can be reported; 0 is used
        // only when there is no body.
        val sizeByte = response.body?.contentLength() ?: 0L
        val statusCode = response.code
        val responseTime = endTime - startTime

        try {
            FirebaseAnalyticUtil(Firebase.analytics).sendApiAnalytic(
                endpoint,
                method,
                sizeByte,
                statusCode.toString(),
                responseTime
            )
        } catch (e: Exception) {
            Timber.d("Failed Send Analytic Api Logging")
        }

        return response
    }
}
