/*
 * Builds a Retrofit instance over an OkHttpClient with 60-second timeouts, optional body logging
 * and Chucker capture, optional auth-token handling, a rate-limit network interceptor and
 * analytics reporting, and uses it to create API interfaces. The base URL comes from ServerApi for
 * the given debug flag. Each read of retrofit runs initRetrofit again, so each create call builds
 * a new client and Retrofit.
 */
package com.belritec.student.core.network

import android.app.Application

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import com.belritec.student.core.network.server.ServerApi
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.DateTimeUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory


import com.chuckerteam.chucker.api.ChuckerInterceptor

import timber.log.Timber

class RetrofitGB
constructor(private val app: Application, private val serverApi: ServerApi, private val debugMode: Boolean = false, private val needAuthToken: Boolean = false) {

    fun <T> create(retrofitInterface: Class<T>): T {
        return retrofit.create(retrofitInterface) as T
    }

    private fun initRetrofit(): Retrofit {
        val client = OkHttpClient().newBuilder()
        client.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        client.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        client.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        if (debugMode) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            client.addInterceptor(interceptor)
            client.addInterceptor(ChuckerInterceptor.Builder(app).build())
        }
        // Application interceptors run in the order added, so the debug logger sees each request
        // before AuthTokenInterceptor sets Authorization.
        if (needAuthToken) {
            client.addInterceptor(AuthTokenInterceptor(app, debugMode))
        }
        // A failure here is logged and the client is still built: if RateLimiter.getInstance
        // throws, neither interceptor is added, and if the analytics setup throws, only the
        // rate-limit one is.
        try {
            val rateLimiter = RateLimiter.getInstance()
            // As a network interceptor, this check runs for every network request, including
            // AuthTokenInterceptor's refresh and retry calls.
            client.addNetworkInterceptor(RateLimitInterceptor(rateLimiter))
            // Added after AuthTokenInterceptor, this sits inside it, so each refresh and retry
            // call is reported separately.
            client.addInterceptor(AnalyticInterceptor(getUrl(), FirebaseAnalyticUtil(Firebase.analytics), DateTimeUtil()))
        } catch (th: Exception) {
            Timber.e(th)
        }
        val okHttpClient: OkHttpClient = client.build()
        val gson = GsonBuilder().setLenient().create()
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(getUrl())
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))

        return retrofitBuilder.build()
    }

    val retrofit: Retrofit
        get() = initRetrofit()

    fun getUrl(): String = serverApi.getBaseUrl(app, debugMode)

    companion object {
        private const val TIMEOUT_SECONDS = 60L
    }
}
