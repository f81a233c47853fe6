/*
 * Sends eleven requests through a RateLimitInterceptor built on the RateLimiter singleton, with a
 * last interceptor answering 200 locally. It checks that every call succeeds yet the batch takes
 * at least 900 ms.
 */
package com.belritec.student.core.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test

class RateLimitInterceptorTest {

    // Answers every request itself, so no server is needed.
    private val answer = Interceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
            .code(200).message("OK").body("{}".toResponseBody()).build()
    }

    @Test
    fun requestsBeyondTheLimitWaitForTheNextSecond() {
        // Order matters: the limiter runs before the answering interceptor, which never proceeds,
        // so every call passes the limiter before it is answered.
        val client = OkHttpClient.Builder()
            .addInterceptor(RateLimitInterceptor(RateLimiter.getInstance()))
            .addInterceptor(answer)
            .build()
        val request = Request.Builder().url("https://api.example/user/login/json").build()

        val started = System.currentTimeMillis()
        // use closes each response after reading its code, so no response body stays open.
        val codes = (1..11).map { client.newCall(request).execute().use { it.code } }
        val elapsed = System.currentTimeMillis() - started

        assertTrue(codes.all { it == 200 })
        // Eleven calls spanning at least 900 ms shows that some call was held back rather than
        // refused, since every code is 200. The message reports the measured time.
        assertTrue("11 requests took $elapsed ms", elapsed >= 900)
    }
}
