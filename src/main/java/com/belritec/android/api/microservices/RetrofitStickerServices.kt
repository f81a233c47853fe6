/*
 * Maintains a Retrofit client for the sticker base URL, constructing it at creation and again
 * whenever microserviceApi changes. Both paths go through initRetrofit, which builds an OkHttp
 * client with 30-second timeouts, debug-only logging and Chucker, plus rate-limit and analytics
 * interceptors. It then adds RxJava2 call adapters and Gson conversion. create returns
 * implementations from the latest instance.
 */
package com.belritec.android.api.microservices

import android.app.Application

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.logging.HttpLoggingInterceptor

import com.chuckerteam.chucker.api.ChuckerInterceptor

class RetrofitStickerServices(
    val app: Application,
    microServicesUrl: String,
    private val debugMode: Boolean = false
) {

    private var retrofitMicroservices: Retrofit? = null

    var microserviceApi = microServicesUrl
        set(value) {
            // Set before rebuilding because initRetrofit reads this value; earlier service objects
            // are not updated.
            field = value
            initRetrofit()
        }

    /**
     * Runs after microserviceApi is initialized, since Kotlin applies initializers in declaration
     * order.
     */
    init {
        initRetrofit()
    }

    private fun initRetrofit() {
        // init okhttp
        val clientBuilder = OkHttpClient().newBuilder()
        // timeouts, in seconds
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        clientBuilder.readTimeout(30, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS)
        if (debugMode) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addInterceptor(logging)
            clientBuilder.addInterceptor(ChuckerInterceptor.Builder(app).build())
        }
        // As a network interceptor it runs after all application interceptors, and only for calls
        // that reach the network, once per redirect or retry. AnalyticInterceptor is an
        // application interceptor built with the URL current at this rebuild.
        clientBuilder.addNetworkInterceptor(RateLimitInterceptor())
        clientBuilder.addInterceptor(AnalyticInterceptor(microserviceApi))
        val httpClient = clientBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(microserviceApi)
        retrofitBuilder.client(httpClient)
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
        retrofitMicroservices = retrofitBuilder.build()
    }

    fun <T> create(retrofitInterface: Class<T>): T {
        retrofitMicroservices?.let {
            return it.create(retrofitInterface)
        } ?: run { throw RuntimeException("Retrofit for microservices need to be initialized first in you application.") }
    }
}
