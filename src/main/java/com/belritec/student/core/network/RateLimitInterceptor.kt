package com.belritec.student.core.network

import okhttp3.Interceptor
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

import p5.RateLimiter

import timber.log.Timber

class RateLimitInterceptor(private val limiter: RateLimiter) : Interceptor {

    /**
     * While limiter.isLimited is false, this sleeps one second and retries. An interrupt is only logged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        if (limiter.isLimited) {
            val realChain = chain as RealInterceptorChain
            return realChain.proceed(realChain.request())
        } else {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                Timber.e(e)
            }
        }
        return intercept(chain)
    }
}
