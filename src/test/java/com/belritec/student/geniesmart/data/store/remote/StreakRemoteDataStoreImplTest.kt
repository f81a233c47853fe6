/*
 * Runs StreakRemoteDataStoreImpl.get over real Retrofit, with an interceptor that either returns a
 * fixed 200 JSON body or throws an IOException. It checks three outcomes: a parsed streak, an
 * ApiExceptionGB carrying the server's code and message, and a NetworkErrorException on an I/O
 * failure.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.util.GSMApiPrinter
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * The worksheet streak through NetworkBounder, against canned HTTP answers.
 */
class StreakRemoteDataStoreImplTest {

    private fun store(body: String, fail: Boolean = false): StreakRemoteDataStoreImpl {
        // With fail set, the IOException is thrown before any response exists, as with a dropped
        // connection, and the body is never used.
        val answer = Interceptor { chain ->
            if (fail) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(body.toResponseBody()).build()
        }
        val api = Retrofit.Builder().baseUrl("https://api.example/")
            .client(OkHttpClient.Builder().addInterceptor(answer).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(GenieSmartAPI::class.java)
        return StreakRemoteDataStoreImpl(api, GSMApiPrinter(), "key", "uid-1")
    }

    @Test
    fun returnsTheStreakOfTheResponse() {
        val streak = runBlocking {
            // show_streak_progress and popup_state fill the two streak fields checked below.
            store("""{"error":false,"data":{"show_streak_progress":true,"popup_state":2}}""").get("s-1")
        }
        assertTrue(streak.showStreakProgress)
        assertEquals(2, streak.popupState)
    }

    @Test
    fun anErrorFlagBecomesAnApiExceptionWithTheServersCode() {
        // runCatching lets the thrown exception be inspected; if get returned instead,
        // exceptionOrNull is null and the cast throws, failing the test.
        val e = runCatching {
            // The HTTP status is still 200: only the error flag in the JSON makes this a failure.
            runBlocking { store("""{"error":true,"error_code":"E-3","error_msg":"no student"}""").get("s-1") }
        }.exceptionOrNull() as ApiExceptionGB
        assertEquals("E-3", e.response.errorCode)
        assertEquals("no student", e.response.errorMessage)
    }

    @Test(expected = NetworkErrorException::class)
    fun anIoFailureBecomesANetworkError() {
        runBlocking { store("", fail = true).get("s-1") }
    }
}
