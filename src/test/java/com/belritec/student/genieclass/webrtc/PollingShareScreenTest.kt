package com.belritec.student.genieclass.webrtc

import android.app.Application
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PollingShareScreenTest {

    private val server = MockWebServer()
    private val polls = LinkedBlockingQueue<String>()
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @After
    fun tearDown() = server.shutdown()

    // Answers each poll with the next reply, recording what the client sent.
    private fun serveReplies(vararg replies: String) {
        val queue = ArrayDeque(replies.toList())
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                polls.add(text)
                queue.removeFirstOrNull()?.let { webSocket.send(it) }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {}
        }))
    }

    private fun awaitEvents(count: Int) {
        val end = System.currentTimeMillis() + 10_000
        while (events.size < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun screenShareShowsWhileThePollListsTheScreenStreamAndStopsWhenItIsGone() {
        serveReplies(
            """{"status":200,"availableStreams":[{"streamName":"lesson7"},{"streamName":"lesson7_screen"}]}""",
            """{"status":500,"availableStreams":[]}""",
            """{"status":200,"availableStreams":[{"streamName":"lesson7"}]}""",
        )
        val polling = PollingShareScreen(arrayListOf(server.url("/").toString()), "lesson7")
        polling.pollingListener = object : PollingShareScreen.PollingListener {
            override fun onShareScreen(shareScreenAppName: String) { events.add("show $shareScreenAppName") }
            override fun onStopShareScreen() { events.add("stop") }
            override fun onSocketFailedToConnect(url: String) { events.add("failed") }
        }

        polling.startPollingShareScreen()
        awaitEvents(2)
        polling.destroy()

        // A non-200 reply in between changes nothing; the next 200 without the stream stops it.
        assertEquals(listOf("show lesson7_screen", "stop"), events)
        val firstPoll = polls.poll(1, TimeUnit.SECONDS)
        assertTrue(firstPoll, firstPoll.contains("\"streamName\":\"lesson7\""))
        assertTrue(firstPoll, firstPoll.contains("getAvailableStreams"))
    }

    @Test
    fun unreachablePollingUrlIsReportedAsFailed() {
        server.enqueue(MockResponse().setResponseCode(404))
        val url = server.url("/").toString()
        var failedUrl: String? = null
        val polling = PollingShareScreen(arrayListOf(url), "lesson7")
        polling.pollingListener = object : PollingShareScreen.PollingListener {
            override fun onShareScreen(shareScreenAppName: String) {}
            override fun onStopShareScreen() {}
            override fun onSocketFailedToConnect(url: String) { failedUrl = url; events.add("failed") }
        }

        polling.startPollingShareScreen()
        awaitEvents(1)
        polling.destroy()

        assertEquals(url, failedUrl)
    }
}
