/*
 * Holds a Retrofit instance for one base URL and hands out service proxies through create. The
 * constructor builds the client once, and assigning microserviceApi rebuilds both the client and
 * Retrofit. Proxies created before that keep using the old instance.
 */
package com.belritec.android.api.microservices

import android.app.Application

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.Retrofit.Builder

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.logging.HttpLoggingInterceptor.Level

import com.chuckerteam.chucker.api.ChuckerInterceptor

class RetrofitAttachmentServices (
    val app: Application,
    microServicesUrl: String,
    private val debugMode: Boolean = false
) {

    var microserviceApi: String = microServicesUrl
        set(value) {
            field = value
            // The field is assigned before the rebuild because initRetrofit reads microserviceApi
            // for both the base URL and AnalyticInterceptor.
            initRetrofit()
        }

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
            // Application interceptors run in the order they are added, so logging and Chucker see
            // each call before AnalyticInterceptor does.
            builder.addInterceptor(HttpLoggingInterceptor().apply { level = Level.BODY })
            builder.addInterceptor(ChuckerInterceptor.Builder(app).build())
        }
        // As a network interceptor it runs for each network request, including redirects and
        // retries, after all the application interceptors.
        builder.addNetworkInterceptor(RateLimitInterceptor())
        builder.addInterceptor(AnalyticInterceptor(microserviceApi))
        val httpClient = builder.build()
        val retrofit = Builder()
            .baseUrl(microserviceApi)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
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
