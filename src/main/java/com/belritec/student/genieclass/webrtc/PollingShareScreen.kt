package com.belritec.student.genieclass.webrtc

import bd.g0_2
import bd.i0_2
import bd.p0_2
import bd.w0_2
import com.facebook.imageutils.c_2
import com.belritec.student.genieclass.webrtc.signaling.PollingData
import com.belritec.student.genieclass.webrtc.signaling.PollingResponse
import com.belritec.student.genieclass.webrtc.signaling.StreamInfo
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nd.f
import okio.n
import app.logging.a
import app.logging.b_2

/**
 * Polls every URL in pollingUrls and reports a screen share whenever any poll response lists the
 * stream "<streamName>_screen".
 */
class PollingShareScreen(private val pollingUrls: ArrayList<String>, private val streamName: String) {
    interface PollingListener {
        fun onShareScreen(shareScreenAppName: String)
        fun onStopShareScreen()
        fun onSocketFailedToConnect(url: String)
    }

    var pollingListener:PollingListener? = null

    /**
     * Listeners fire only when the value changes. Switching from one socket to another also
     * counts, so onShareScreen can fire again without an onStopShareScreen in between.
     */
    private var socketWithScreenShare: w0_2? = null
        set(value) {
            val oldValue = field
            field = value
            if (oldValue!=value) {
                if (value==null) {
                    b_2.a.h("POLLING_RTC_SOCKET")
                    a.a()
                    pollingListener?.onStopShareScreen()
                }
                else {
                    b_2.a.h("POLLING_RTC_SOCKET")
                    a.a()
                    pollingListener?.onShareScreen("${streamName}_screen")
                }
            }
        }

    private val mainScope = MainScope()

    private val sockets = HashMap<String, w0_2>()
    private val client = g0_2()

    /**
     * Any exception ends teardown at the step that threw, so later steps are skipped.
     */
    fun destroy() {
        try {
            sockets.forEach {
                val socket = it.value as f
                socket.g!!.cancel()
                socket.b(1001, "Destroy Polling Socket")
            }
            sockets.clear()
            mainScope.cancel()
            (client.z.b() as ThreadPoolExecutor).shutdown()
        } catch (e: Exception) {
            a.c()
        }
    }

    private val webSocketListener = object : c_2() {
        override fun onClosed(webSocket: w0_2, code: Int, reason: String) {
            b_2.a.h("POLLING_RTC_SOCKET")
            a.a()
        }

        override fun onClosing(webSocket: w0_2, code: Int, reason: String) {
            b_2.a.h("POLLING_RTC_SOCKET")
            a.a()
        }

        override fun onFailure(webSocket: w0_2, t: Throwable, response: p0_2?) {
            b_2.a.h("POLLING_RTC_SOCKET")
            a.a()
            b_2.a.h("POLLING_RTC_SOCKET")
            a.c()
            // If the socket is not in the map, failUrl is "", nothing is removed, and the listener
            // still receives "".
            val failUrl=sockets.keys.toList().find { sockets[it] == webSocket } ?: ""
            sockets.remove(failUrl)
            pollingListener?.onSocketFailedToConnect(failUrl)
        }

        override fun onMessage(webSocket: w0_2, bytes: n) {
            b_2.a.h("POLLING_RTC_SOCKET")
            Objects.toString(bytes)
            a.a()
        }

        override fun onOpen(webSocket: w0_2, response: p0_2) {
            b_2.a.h("POLLING_RTC_SOCKET")
            a.a()
            sendOffer(webSocket)
        }

        override fun onMessage(webSocket: w0_2, text: String) {
            b_2.a.h("POLLING_RTC_SOCKET")
            a.a()
            // Once one socket reports the screen stream, replies from every other socket are
            // dropped. Only that socket can clear the state.
            if (socketWithScreenShare != null && webSocket != socketWithScreenShare) {
                return
            }
            mainScope.launch {
                try {
                    val response = Gson().fromJson(text, PollingResponse::class.java)
                    // A status other than 200 leaves the state unchanged. A 200 with no
                    // availableStreams counts as no screen share and clears it.
                    if (response.status != null && response.status == HttpURLConnection.HTTP_OK) {
                        val hasShareScreen = response.availableStreams?.any { it.streamName == "${streamName}_screen" } ?: false
                        socketWithScreenShare = if (hasShareScreen) webSocket else null
                    }
                }
                catch (e: Throwable) {
                    b_2.a.h("POLLING_RTC_SOCKET")
                    a.d()
                    b_2.a.h("POLLING_RTC_SOCKET")
                    a.c()
                }
                // The next poll is scheduled even if parsing failed. Each socket keeps polling
                // every 2000 ms until mainScope is cancelled in destroy.
                mainScope.launch {
                    delay(2000) // per 2 seconds
                    sendOffer(webSocket)
                }
            }
        }
    }

    private fun sendOffer(socket: w0_2) {
        val payload = PollingData(streamInfo = StreamInfo("online_lesson", streamName, "[empty]"))
        val jsonPayload = Gson().toJson(payload, PollingData::class.java)
        (socket as f).j(jsonPayload)
    }

    /**
     * URLs already in the map are reused, so a repeat call only reconnects URLs that were never
     * added or were removed after a failure.
     */
    fun startPollingShareScreen() {
        pollingUrls.forEach {
            val foundSocket = sockets[it]
            val socket = if (foundSocket == null) {
                try {
                    val request = i0_2().apply { h(it) }.b()
                    client.c(request, webSocketListener)
                } catch (e: Throwable) {
                    b_2.a.h("POLLING_RTC_SOCKET")
                    a.d()
                    null
                }
            } else {
                foundSocket
            }
            if (socket != null) sockets[it] = socket
        }
    }
}
