package com.belritec.student.core.network

import android.app.Application

import bd.g0_2

import com.belritec.student.core.network.server.ServerApi
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.DateTimeUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import ke.x0_2
import ke.y0_2

import le.h_2

import od.a
import od.c_2

import p5.h0_2

import y0.b_2

class RetrofitGB
constructor(private val app: Application, private val serverApi: ServerApi, private val debugMode: Boolean = false, private val needAuthToken: Boolean = false) {

    // Each read of retrofit runs initRetrofit, so every call builds a new client with new
    // interceptors.
    fun <T> create(retrofitInterface: Class<T>): T {
        return retrofit.b(retrofitInterface) as T
    }

    private fun initRetrofit(): y0_2 {
        val client = g0_2().a()
        client.d(TimeUnit.SECONDS)
        client.e(TimeUnit.SECONDS)
        client.c(TimeUnit.SECONDS)
        // Debug interceptors are added first, the auth interceptor next, then analytics.
        if (debugMode) {
            val interceptor = c_2()
            interceptor.b = a.BODY
            client.a(interceptor)
            client.a(b_2(app).a())
        }
        if (needAuthToken) {
            client.a(AuthTokenInterceptor(app, debugMode))
        }
        // If the limiter or analytics setup throws, the error is logged. The client is then built
        // with whatever was added before the failure.
        try {
            val rateLimiter = h0_2.a()
            client.b(RateLimitInterceptor(rateLimiter))
            // Uses the same base URL as the builder below, so logged paths are relative to it.
            client.a(AnalyticInterceptor(getUrl(), FirebaseAnalyticUtil(Firebase.analytics), DateTimeUtil()))
        } catch (th: Exception) {
            pe.a.d()
        }
        val okHttpClient: g0_2 = g0_2(client)
        // Lenient parsing accepts malformed JSON that strict Gson would reject.
        val gson = GsonBuilder().setLenient().create()
        val retrofitBuilder = x0_2()
        retrofitBuilder.c(getUrl())
        retrofitBuilder.b = okHttpClient
        retrofitBuilder.a(h_2())
        if (gson == null) {
            throw NullPointerException("gson == null")
        }
        retrofitBuilder.b(me.a(gson))

        return retrofitBuilder.d()
    }

    val retrofit: y0_2
        get() = initRetrofit()

    fun getUrl(): String = serverApi.getBaseUrl(app, debugMode)
}
