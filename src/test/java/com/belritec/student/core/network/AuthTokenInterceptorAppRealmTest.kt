package com.belritec.student.core.network

import com.belritec.student.core.network.server.UsersServerApi
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The access token refreshed on a 401 and the request retried. The interceptor injects
 * through the core graph, which opens the core Realm (app-start JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthTokenInterceptorAppRealmTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val interceptor = AuthTokenInterceptor(app, false).apply { userSession.mcsToken = "old" }

    // The app's hosts are routed to the mock server, path kept.
    private val client = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().url(server.url(chain.request().url.encodedPath)).build())
    }.build()

    @After
    fun close() = server.shutdown()

    private fun callUsersApi() =
        client.newCall(Request.Builder().url(UsersServerApi().getBaseUrl(app, false) + "me/info").build()).execute()

    @Test
    fun a401RefreshesTheTokenAndRetriesWithIt() {
        server.enqueue(MockResponse().setResponseCode(401).setBody(EXPIRED))
        server.enqueue(MockResponse().setBody("""{"error":false,"data":{"access_token":"new"}}"""))
        server.enqueue(MockResponse().setBody("me"))

        assertEquals("me", callUsersApi().body!!.string())

        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/api/user/refresh_token/json", refresh.path)
        assertEquals("refreshToken=Bearer%20old", refresh.body.readUtf8())
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", interceptor.userSession.mcsToken)
    }

    @Test
    fun aFailedRefreshHandsBackThe401WithoutRetrying() {
        server.enqueue(MockResponse().setResponseCode(401).setBody(EXPIRED))
        server.enqueue(MockResponse().setResponseCode(500))

        // The 401 comes back readable (Retrofit reads an error body), not closed.
        val response = callUsersApi()
        assertEquals(401, response.code)
        assertEquals(EXPIRED, response.body!!.string())
        assertEquals(2, server.requestCount)
        assertEquals("old", interceptor.userSession.mcsToken)
    }

    private companion object {
        // A 401 with a body, as the server answers an expired token
        const val EXPIRED = """{"error":true,"message":"Token expired"}"""
    }
}
