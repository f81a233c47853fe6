package com.belritec.student.genieclass.testutil

import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.network.GBNetworkDispatcherKtor
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The main API server on MockWebServer: each request answers what [answer] gives for its path (after
 * "api/") and decoded form body (a bare status code such as "401" answers that status), or an empty
 * success; requests are recorded as "path?form-body".
 */
class GcServer {
    @Volatile var answer: (path: String, form: String) -> String? = { _, _ -> null }
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath.removePrefix("/api/")
                if (path.startsWith("/gb/")) return MockResponse().setBody("""{"features":{}}""")
                val form = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
                requests += "$path?$form"
                val body = answer(path, form) ?: """{"error":false}"""
                return if (body.matches(Regex("\\d{3}"))) MockResponse().setResponseCode(body.toInt()) else MockResponse().setBody(body)
            }
        }
    }

    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.url("/api/")).addConverterFactory(GsonConverterFactory.create()).build()
    val api: GenieClassAPI = retrofit.create(GenieClassAPI::class.java)

    /** GrowthBook fetching its (empty) feature list from this server: every flag is off. */
    fun growthBook(): GrowthBookSDK = GBSDKBuilder(
        apiKey = "key", apiHost = server.url("/gb/").toString(), networkDispatcher = GBNetworkDispatcherKtor(),
        attributes = hashMapOf(), encryptionKey = null, trackingCallback = { _, _ -> }
    ).initialize()

    /** The requests made to a path, as their decoded form bodies. */
    fun sent(path: String) = synchronized(requests) { requests.filter { it.startsWith("$path?") } }.map { it.substringAfter('?') }

    fun shutdown() = server.shutdown()
}

/** Idles the main looper until the condition holds (the repositories answer from Dispatchers.IO). */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
    ShadowLooper.idleMainLooper()
}
