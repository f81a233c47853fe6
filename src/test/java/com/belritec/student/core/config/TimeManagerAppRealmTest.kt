/*
 * Checks that TimeManager's server time follows its last successful sync and survives a failed
 * one. The manager is created from the application. Its api is then replaced with a Retrofit
 * client on a MockWebServer that answers first with a time and then with HTTP 500. Each syncTime
 * call takes the next response, so the order of the enqueues decides which call succeeds.
 */
package com.belritec.student.core.config

import com.belritec.student.core.retrofit.api.CoreAPI
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Server time sync. TimeManager injects through the core graph, which opens the core Realm
 * (app-start JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeManagerAppRealmTest {
    private val server = MockWebServer()

    @After
    fun close() = server.shutdown()

    @Test
    fun serverTimeFollowsTheLastSyncAndAFailedSyncKeepsIt() {
        val manager = TimeManager.create(RuntimeEnvironment.getApplication())
        // Swapped in before any sync, so both syncs reach the mock server.
        manager.api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(CoreAPI::class.java)
        server.enqueue(MockResponse().setBody("""{"error":false,"data":2000000000}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        // syncTime suspends, so runBlocking waits for the request and its answer.
        val synced = runBlocking { manager.syncTime() }
        // The answer's data is in seconds and the result is in milliseconds: 2,000,000,000 s gives
        // 2,000,000,000,000 ms, with 5,000 ms of slack for elapsed time.
        assertEquals(2_000_000_000_000.0, synced.toDouble(), 5_000.0)
        assertEquals("/v2/student/get_server_time/json", server.takeRequest().path)

        // The answer is unreadable: the offset of the last sync stays.
        assertEquals(2_000_000_000_000.0, runBlocking { manager.syncTime() }.toDouble(), 5_000.0)
        // serverTime, read without a request, still reports the synced time.
        assertEquals(2_000_000_000_000.0, manager.serverTime.toDouble(), 5_000.0)
    }
}
