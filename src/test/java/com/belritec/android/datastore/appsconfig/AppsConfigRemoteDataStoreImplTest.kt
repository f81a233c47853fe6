/*
 * Runs AppsConfigRemoteDataStoreImpl.getVersion against a Retrofit ApiInterfaceSync whose OkHttp
 * interceptor answers every request itself, so no network is used. A 200 with a data object parses
 * into version fields. A 502 surfaces as ServerDownException. A 200 whose body says error true
 * surfaces as ApiException.
 */
package com.belritec.android.datastore.appsconfig

import android.app.Application
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.exception.ServerDownException
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppsConfigRemoteDataStoreImplTest {

    /** The data store over a Retrofit client whose server answers every call with code and json. */
    private fun dataStore(code: Int, json: String): AppsConfigRemoteDataStoreImpl {
        // The interceptor never calls chain.proceed. It builds the response from the given code
        // and body, and attaches chain.request() because an OkHttp Response needs its request.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(json.toResponseBody()).build()
        }.build()
        // The base URL only satisfies Retrofit's builder; the interceptor answers before any
        // connection is made.
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterfaceSync::class.java)
        return AppsConfigRemoteDataStoreImpl(api, FirebaseDatabase.getInstance(), ApiResponsePrinter(),
            "key", "uid", "device", "3.7.546", "server", "15")
    }

    /**
     * Builds a fresh store for each call and returns whatever exception getVersion throws, or null
     * if it returns. A missing error therefore fails the is-check that follows.
     */
    private fun failure(code: Int, json: String): Exception? =
        try { runBlocking { dataStore(code, json).getVersion() }; null } catch (e: Exception) { e }

    @Test
    fun versionGateReadsMustUpdateAndTellsServerDownAndErrorsApart() = runBlocking {
        // The !! fails the test if getVersion returns null for a good response.
        val version = dataStore(200, """{"error":false,"data":{"latest_version":"3.8.0","must_update":true}}""").getVersion()!!
        assertEquals("3.8.0", version.data?.latestVersion)
        assertTrue(version.data!!.mustUpdate)

        assertTrue(failure(502, "") is ServerDownException)
        // The HTTP code is 200 here, so the ApiException must come from the body's error flag, not
        // from the status.
        assertTrue(failure(200, """{"error":true,"error_msg":"bad key"}""") is ApiException)
    }
}
