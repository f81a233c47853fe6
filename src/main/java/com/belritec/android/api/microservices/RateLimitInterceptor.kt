package com.belritec.android.api.microservices

import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

import p5.RateLimiter

/**
 * [Interceptor] that interceptor request to avoid hitting too many request per seconds
 */
class RateLimitInterceptor : Interceptor {

    private val limiter: RateLimiter = RateLimiter.getInstance()

    override fun intercept(chain: Chain): Response {

        val response: Response
        // A request proceeds only while isLimited is true. Otherwise it sleeps one second and
        // retries recursively, ignoring interrupts.
        if (limiter.isLimited) {
            // This cast throws ClassCastException for any other chain type.
            val requestBuilder = (chain as RealInterceptorChain).request()
            response = chain.proceed(requestBuilder)
        } else {
            // Not allowed yet: wait a second and try again
            try {
                Thread.sleep(1000)
            } catch (ignored: InterruptedException) {
            }

            response = intercept(chain)
        }

        return response
    }
}
