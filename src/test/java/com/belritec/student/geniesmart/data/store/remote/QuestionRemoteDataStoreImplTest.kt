/*
 * Feeds QuestionRemoteDataStoreImpl's hint stream a one-event server-sent-events body through an
 * OkHttp interceptor and collects the resulting flow. It checks that each data line becomes one
 * Success carrying its hints text and that the flow ends when the body does.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.remote.api.AiAPI
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.data.store.remote.model.Response
import com.belritec.student.geniesmart.util.GSMApiPrinter
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The hint stream of a question against a canned event stream.
 */
class QuestionRemoteDataStoreImplTest {

    @Test
    fun hintStreamCompletesWhenTheServerClosesIt() {
        // The body holds a single event, a data line followed by a blank line, and then ends, just
        // as when the server closes the stream.
        val answer = Interceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("data: {\"hints\":\"Step 1\"}\n\n".toResponseBody()).build()
        }
        val retrofit = Retrofit.Builder().baseUrl("https://api.example/")
            .client(OkHttpClient.Builder().addInterceptor(answer).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val remote = QuestionRemoteDataStoreImpl(
            retrofit.create(GenieSmartAPI::class.java), retrofit.create(AiAPI::class.java),
            GSMApiPrinter(), "5", "key", "bearer", "uid-1"
        )

        // toList returns only once the flow completes; if the end of the body did not end the
        // flow, the 5-second timeout fails the test instead of letting it hang.
        val hints = runBlocking { withTimeout(5_000) { remote.streamHint("s-1", QuestionEntity()).toList() } }

        // Any item that is not a Success fails the cast.
        assertEquals(listOf("Step 1"), hints.map { (it as Response.Success).data.hints })
    }
}
