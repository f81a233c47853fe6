/*
 * Calls Smart2ClassRemoteDataStoreImpl.generateSmart2Class over a real Retrofit CoreAPI whose
 * OkHttp client answers every call with a fixed 200 body, so only the JSON decides the outcome. A
 * generate_code of 1 yields the worksheet. Another code throws ProcessApiResponseException
 * carrying InfluenceQuestionException, and an error body throws ApiExceptionGB.
 */
package com.belritec.student.core.datastore.smart2class

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.InfluenceQuestionException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.api.CoreAPI
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Generating a worksheet from a class, against canned HTTP answers.
 */
class Smart2ClassRemoteDataStoreImplTest {

    /**
     * runBlocking lets the suspend call run from a plain test method and rethrows whatever it
     * throws.
     */
    private fun generate(body: String) = runBlocking {
        // The interceptor never calls chain.proceed, so no request leaves the JVM and the
        // api.example host is never contacted.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body(body.toResponseBody()).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("https://api.example/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(CoreAPI::class.java)
        Smart2ClassRemoteDataStoreImpl(api, "key", "token")
            .generateSmart2Class("5", "Fractions", "1,2", null, 1, null, null, "FALSE")
    }

    @Test
    fun anAcceptedGenerateCodeGivesTheWorksheet() {
        // generate_code 1 means accepted, and worksheet_id 42 comes back as the worksheet's id.
        assertEquals(42, generate("""{"error":false,"data":{"worksheet_id":42,"generate_code":1}}""").worksheetId)
    }

    @Test
    fun otherGenerateCodesAndErrorAnswersAreRejected() {
        val rejected = assertThrows(ProcessApiResponseException::class.java) {
            generate("""{"error":false,"data":{"worksheet_id":42,"generate_code":2}}""")
        }
        // Checks the cause held in realException, not only the outer exception type.
        assertTrue(rejected.realException is InfluenceQuestionException)
        // With error true the call throws ApiExceptionGB, even though generate_code 0 is also not
        // 1.
        assertThrows(ApiExceptionGB::class.java) {
            generate("""{"error":true,"error_code":"E-1","data":{"generate_code":0}}""")
        }
    }
}
