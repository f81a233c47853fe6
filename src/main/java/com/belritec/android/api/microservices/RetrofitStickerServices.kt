package com.belritec.android.api.microservices

import android.app.Application

import bd.g0_2

import java.util.concurrent.TimeUnit

import ke.x0_2
import ke.y0_2

import le.h_2

import od.a
import od.c_2

import y0.b_2

class RetrofitStickerServices(
    val app: Application,
    microServicesUrl: String,
    private val debugMode: Boolean = false
) {

    private var retrofitMicroservices: y0_2? = null

    /**
     * A new URL rebuilds the whole client, so the base URL and the analytics interceptor both
     * follow it. Objects already returned by create are not rebuilt.
     */
    var microserviceApi = microServicesUrl
        set(value) {
            field = value
            initRetrofit()
        }

    /**
     * Keep this below the microserviceApi declaration: initialisers run in order, and initRetrofit
     * reads that field.
     */
    init {
        initRetrofit()
    }

    private fun initRetrofit() {
        // init okhttp
        val clientBuilder = g0_2().a()
        // timeouts, in seconds
        clientBuilder.d(TimeUnit.SECONDS)
        clientBuilder.e(TimeUnit.SECONDS)
        clientBuilder.c(TimeUnit.SECONDS)
        if (debugMode) {
            val logging = c_2()
            logging.b = a.BODY
            clientBuilder.a(logging)
            clientBuilder.a(b_2(app).a())
        }
        clientBuilder.b(RateLimitInterceptor())
        clientBuilder.a(AnalyticInterceptor(microserviceApi))
        val httpClient = g0_2(clientBuilder)

        val retrofitBuilder = x0_2()
        retrofitBuilder.c(microserviceApi)
        retrofitBuilder.b = httpClient
        retrofitBuilder.a(h_2())
        retrofitBuilder.b(me.a.c())
        retrofitMicroservices = retrofitBuilder.d()
    }

    /**
     * Throws only if no instance has been built.
     */
    fun <T> create(retrofitInterface: Class<T>): T {
        retrofitMicroservices?.let {
            return it.b(retrofitInterface)
        } ?: run { throw RuntimeException("Retrofit for microservices need to be initialized first in you application.") }
    }
}
