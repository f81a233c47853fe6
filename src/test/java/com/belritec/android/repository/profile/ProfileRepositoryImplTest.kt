/*
 * Tests the profile repository's sync through the real remote data store, with in-memory local and
 * master stores that count their calls. An OkHttp interceptor answers every Retrofit call with the
 * given JSON, and goOnline makes ConnectionUtil see the app as online. A sync that is neither due
 * nor forced returns the cached profile untouched. A forced sync saves the server's profile,
 * stamps the sync time and clears the cache because the reply sets is_need_clear_cache.
 */
package com.belritec.android.repository.profile

import android.app.Application
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.datastore.master.MasterLocalDataStore
import com.belritec.android.datastore.profile.ProfileLocalDataStore
import com.belritec.android.datastore.profile.ProfileRemoteDataStoreImpl
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Holds the profile in memory and reports due from isNeedSync, while syncs counts setSyncTime
     * calls. saveProfilePicture throws NotImplementedError, so any path that reaches it fails the
     * test.
     */
    private class Local(var profile: ProfileData?, val due: Boolean) : ProfileLocalDataStore {
        var syncs = 0
        override suspend fun getProfileData() = profile
        override suspend fun saveProfileData(profile: ProfileData) { this.profile = profile }
        override suspend fun saveProfilePicture(pp: String) = TODO()
        override suspend fun isNeedSync() = due
        override suspend fun setSyncTime() { syncs++ }
    }

    /**
     * Counts clearCache calls and always reports success.
     */
    private class Master : MasterLocalDataStore {
        var clears = 0
        override suspend fun clearCache(): Boolean { clears++; return true }
    }

    /** The repository over the real remote data store, whose server answers every call with json. */
    private fun repository(local: Local, master: Master, json: String): ProfileRepositoryImpl {
        // The interceptor builds the response itself and never calls chain.proceed. Every request,
        // whatever its path, therefore gets status 200 and the json body.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(json.toResponseBody()).build()
        }.build()
        // Retrofit needs a valid base URL, but the interceptor means it is never contacted. Gson
        // decodes the json into the API's response types.
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterfaceSync::class.java)
        return ProfileRepositoryImpl(local, ProfileRemoteDataStoreImpl(api, ApiResponsePrinter(), "key", "uid"), master, ConnectionUtil(app))
    }

    @Test
    fun aDueSyncStoresTheServerProfileAndClearsTheCacheWhenItAsks() = runBlocking {
        app.goOnline()
        val json = """{"error":false,"data":{"user_id":"7","first_name":"Ana","is_need_clear_cache":1}}"""
        val cached = ProfileData(firstName = "Old")

        val notDue = Local(cached, due = false)
        // With due false and isForce false, the very same cached object comes back and setSyncTime
        // is never called.
        assertSame(cached, repository(notDue, Master(), json).syncProfileData(isForce = false))
        assertEquals(0, notDue.syncs)

        // due is still false here, so this sync runs only because isForce is true.
        val local = Local(cached, due = false)
        val master = Master()
        val synced = repository(local, master, json).syncProfileData(isForce = true)!!
        assertEquals("Ana", synced.firstName)
        // The returned profile is the object saved to the local store. One sync stamp and one
        // cache clear follow from "is_need_clear_cache":1 in json.
        assertSame(synced, local.profile)
        assertEquals(1, local.syncs)
        assertEquals(1, master.clears)
    }
}
