/*
 * Drives HintRemoteDataStoreImpl through real Retrofit and OkHttp, using an interceptor that
 * records each request body and answers every call with a fixed 200 JSON body instead of reaching
 * the network. The tests check three things: the tracker id taken from a success, the optional
 * hint id in the form body, and the null results on an error flag or on an empty data field.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.store.remote.api.AiAPI
import com.belritec.student.geniesmart.data.store.remote.api.GenieSmartAPI
import com.belritec.student.geniesmart.util.GSMApiPrinter
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The hint steps of doing a worksheet (skill level, used-hint tracking) against canned HTTP answers.
 */
class HintRemoteDataStoreImplTest {

    /**
     * Request bodies in the order they were sent; each test instance starts with it empty.
     */
    private val sent = mutableListOf<String>()

    private fun store(body: String): HintRemoteDataStoreImpl {
        // Copies the request body into an okio Buffer so it can be read as text; a request without
        // a body records an empty string.
        val answer = Interceptor { chain ->
            sent += Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(body.toResponseBody()).build()
        }
        val retrofit = Retrofit.Builder().baseUrl("https://api.example/")
            .client(OkHttpClient.Builder().addInterceptor(answer).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return HintRemoteDataStoreImpl(
            retrofit.create(GenieSmartAPI::class.java), retrofit.create(AiAPI::class.java),
            GSMApiPrinter(), "key", "bearer", "uid-1", "5"
        )
    }

    @Test
    fun tracksAUsedHintAndSendsTheHintIdOnlyWhenGiven() {
        val remote = store("""{"error":false,"data":{"hint_tracker_id":"t-9"}}""")
        assertEquals("t-9", runBlocking { remote.getTrackHintId("w-1", "p-1") })
        assertEquals("t-9", runBlocking { remote.getTrackHintId("w-1", "p-1", "h-2") })
        // The first call passed no hint id, so the field is left out of the body entirely rather
        // than sent empty.
        assertFalse(sent[0].contains("hint_id"))
        assertTrue(sent[1].contains("hint_id=h-2"))
    }

    @Test
    fun aTrackingErrorGivesNoTrackerIdAndAMissingSkillLevelGivesNull() {
        // An error flag with no data yields null rather than an exception.
        assertNull(runBlocking { store("""{"error":true,"error_code":"E-1"}""").getTrackHintId("w-1", "p-1") })
        assertNull(runBlocking { store("""{"error":false,"data":null}""").getHintSkillLevel("t-1") })
        // The average field in data is read as the skill level.
        assertEquals(3, runBlocking { store("""{"error":false,"data":{"average":3}}""").getHintSkillLevel("t-1") })
    }
}
