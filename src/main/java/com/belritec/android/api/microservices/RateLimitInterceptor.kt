package com.belritec.android.api.microservices

import java.io.InterruptedIOException

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

import com.belritec.student.core.network.RateLimiter

/**
 * [Interceptor] that interceptor request to avoid hitting too many request per seconds
 */
class RateLimitInterceptor : Interceptor {

    private val limiter: RateLimiter = RateLimiter.getInstance()

    override fun intercept(chain: Chain): Response {

        val response: Response
        // A request proceeds only while isLimited is true. Otherwise it sleeps one second and
        // retries recursively until interrupted.
        if (limiter.isLimited) {
            // This cast throws ClassCastException for any other chain type.
            val requestBuilder = (chain as RealInterceptorChain).request()
            response = chain.proceed(requestBuilder)
        } else {
            // Not allowed yet: wait a second and try again
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw InterruptedIOException("Rate limit wait interrupted")
            }

            response = intercept(chain)
        }

        return response
    }
}
