/*
 * Checks SubscriptionRemoteDataStoreImpl.getSubscriptions through a Retrofit CoreAPI whose OkHttp
 * client answers from an interceptor with a chosen status and body, or throws IOException. A good
 * body yields the subscriptions in order. A non-2xx status becomes ApiExceptionGB with the status
 * as errorCode, and a 200 with error true becomes ApiExceptionGB with the body's code and message.
 * An IOException becomes NetworkErrorException.
 */
package com.belritec.student.core.datastore.subscription

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.retrofit.api.CoreAPI
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

/**
 * The subscription list through NetworkHandler, against canned HTTP answers.
 */
class SubscriptionRemoteDataStoreImplTest {

    private fun store(code: Int, body: String, fail: Boolean = false): SubscriptionRemoteDataStoreImpl {
        // When fail is set, the IOException is thrown before any response exists, so the call
        // fails as a transport error rather than with a status.
        val answer = Interceptor { chain ->
            if (fail) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(code).message("status").body(body.toResponseBody()).build()
        }
        val api = Retrofit.Builder().baseUrl("https://api.example/")
            .client(OkHttpClient.Builder().addInterceptor(answer).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(CoreAPI::class.java)
        return SubscriptionRemoteDataStoreImpl(api, "key", "uid-1")
    }

    /**
     * Returns the ApiExceptionGB the call throws. Any other exception propagates and fails the
     * test, and a call that returns normally reaches fail.
     */
    private fun apiError(store: SubscriptionRemoteDataStoreImpl): ApiExceptionGB {
        try {
            runBlocking { store.getSubscriptions() }
        } catch (e: ApiExceptionGB) {
            return e
        }
        fail("no ApiExceptionGB")
        // fail never returns, but Kotlin cannot know that, so a throw is needed for the function
        // to satisfy its ApiExceptionGB return type.
        throw AssertionError()
    }

    @Test
    fun returnsTheSubjectsOfTheResponse() {
        val list = runBlocking {
            store(200, """{"error":false,"data":[{"subject":"Math"},{"subject":"Science"}]}""").getSubscriptions()
        }
        // Order is kept: the subjects come back as they appear in the data array.
        assertEquals(listOf("Math", "Science"), list.map { it.subject })
    }

    @Test
    fun errorStatusesAndErrorBodiesBecomeApiExceptions() {
        // With empty bodies, the status number, as a string, becomes errorCode: 401 gives "401"
        // and 500 gives "500".
        assertEquals("401", apiError(store(401, "")).response.errorCode)
        assertEquals("500", apiError(store(500, "")).response.errorCode)
        // A 200 status still fails when the body says error true, and the body's error_code and
        // error_msg carry through.
        val body = apiError(store(200, """{"error":true,"error_code":"E-7","error_msg":"plan missing"}""")).response
        assertEquals("E-7", body.errorCode)
        assertEquals("plan missing", body.errorMessage)
    }

    @Test(expected = NetworkErrorException::class)
    fun anIoFailureBecomesANetworkError() {
        runBlocking { store(200, "", fail = true).getSubscriptions() }
    }
}
