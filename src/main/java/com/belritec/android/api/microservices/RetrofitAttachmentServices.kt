package com.belritec.android.api.microservices

import android.app.Application

import bd.OkHttpClient

import java.util.concurrent.TimeUnit

import ke.Builder
import ke.Retrofit

import le.h_2

import me.a

import od.HttpLoggingInterceptor
import od.Level

import y0.b_2

class RetrofitAttachmentServices (
    val app: Application,
    microServicesUrl: String,
    private val debugMode: Boolean = false
) {

    /**
     * A new URL rebuilds the client. Services already returned by create keep the old base URL.
     */
    var microserviceApi: String = microServicesUrl
        set(value) {
            field = value
            initRetrofit()
        }

    /**
     * This must be declared before init, or its null initializer would run afterwards and erase
     * the built instance.
     */
    private var retrofitMicroservices: Retrofit? = null

    init {
        initRetrofit()
    }

    private fun initRetrofit () {
        val builder = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        if (debugMode) {
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = Level.BODY })
            builder.addInterceptor(b_2(app).a())
        }
        // As a network interceptor, this runs per network request, after the application
        // interceptors.
        builder.addNetworkInterceptor(RateLimitInterceptor())
        // This captures the URL at build time.
        builder.addInterceptor(AnalyticInterceptor(microserviceApi))
        val httpClient = OkHttpClient(builder)
        val retrofit = Builder()
            .baseUrl(microserviceApi)
            .client(httpClient)
            .addConverterFactory(h_2())
            .addCallAdapterFactory(a.c())
            .build()

        retrofitMicroservices = retrofit
    }


    fun <T> create(retrofitInterface: Class<T>): T {
        val retrofitMr = retrofitMicroservices
        if (retrofitMr == null) {
            throw RuntimeException("Retrofit for microservices need to be initialized first in you application.")
        }
        return retrofitMr.create(retrofitInterface)
    }
}
