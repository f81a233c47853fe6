package com.belritec.student.core.network

import java.io.InterruptedIOException

import okhttp3.Interceptor
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain


class RateLimitInterceptor(private val limiter: RateLimiter) : Interceptor {

    /**
     * While limiter.isLimited is false, this sleeps one second and retries. An interrupt restores the
     * thread's flag and ends the request with InterruptedIOException.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        while (!limiter.isLimited) {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                throw InterruptedIOException("Rate limit wait interrupted")
            }
        }
        val realChain = chain as RealInterceptorChain
        return realChain.proceed(realChain.request())
    }
}
