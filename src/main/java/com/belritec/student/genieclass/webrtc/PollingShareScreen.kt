/*
 * Opens one WebSocket for each polling URL and runs a request loop on each of them. When a socket
 * opens it sends a JSON request naming the stream, and two seconds after each text reply it sends
 * the request again. Replies are parsed as PollingResponse, and a status-200 reply that lists
 * "<streamName>_screen" marks its socket as the holder of the screen share. The setter of
 * socketWithScreenShare turns each change of holder into an onShareScreen or onStopShareScreen
 * callback. The sockets map is guarded by synchronized because OkHttp runs listener callbacks on
 * its own threads. The holder field is only written inside MainScope coroutines.
 */
package com.belritec.student.genieclass.webrtc

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.belritec.student.genieclass.webrtc.signaling.PollingData
import com.belritec.student.genieclass.webrtc.signaling.PollingResponse
import com.belritec.student.genieclass.webrtc.signaling.StreamInfo
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.Objects
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okio.ByteString
import timber.log.Timber

class PollingShareScreen(private val pollingUrls: ArrayList<String>, private val streamName: String) {
    interface PollingListener {
        fun onShareScreen(shareScreenAppName: String)
        fun onStopShareScreen()
        fun onSocketFailedToConnect(url: String)
    }

    /**
     * onShareScreen and onStopShareScreen come from the holder setter, so they run on the main
     * dispatcher. onSocketFailedToConnect is called straight from onFailure, so it runs on an
     * OkHttp thread.
     */
    var pollingListener:PollingListener? = null

    /**
     * Callbacks fire only when the holder actually changes, so repeated replies from the same
     * socket stay silent. A switch from one socket to another fires onShareScreen again; with
     * streamName "math" the listener gets "math_screen".
     */
    private var socketWithScreenShare: WebSocket? = null
        set(value) {
            val oldValue = field
            field = value
            if (oldValue!=value) {
                if (value==null) {
                    Timber.tag("POLLING_RTC_SOCKET")
                    Timber.d("")
                    pollingListener?.onStopShareScreen()
                }
                else {
                    Timber.tag("POLLING_RTC_SOCKET")
                    Timber.d("")
                    pollingListener?.onShareScreen("${streamName}_screen")
                }
            }
        }

    private val mainScope = MainScope()

    private val sockets = HashMap<String, WebSocket>()
    private val client = OkHttpClient()

    /**
     * Each socket is cancelled and closed, and then the map is cleared. Cancelling mainScope stops
     * any pending delayed re-sends, and shutting down the executor stops the client's dispatcher
     * from taking new work. Any exception along the way is only logged.
     */
    fun destroy() {
        try {
            synchronized(sockets) {
                sockets.forEach {
                    val socket = it.value
                    socket.cancel()
                    socket.close(1001, "Destroy Polling Socket")
                }
                sockets.clear()
            }
            mainScope.cancel()
            client.dispatcher.executorService.shutdown()
        } catch (e: Exception) {
            Timber.e("")
        }
    }

    private val webSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("POLLING_RTC_SOCKET")
            Timber.d("")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("POLLING_RTC_SOCKET")
            Timber.d("")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.tag("POLLING_RTC_SOCKET")
            Timber.d("")
            Timber.tag("POLLING_RTC_SOCKET")
            Timber.e("")
            // The URL is found by matching the map value against the failed socket. If the socket
            // is no longer in the map, for example after destroy, url is "", the remove does
            // nothing and the listener receives "".
            val failUrl = synchronized(sockets) {
                val url = sockets.keys.toList().find { sockets[it] == webSocket } ?: ""
                sockets.remove(url)
                url
            }
            // The holder is cleared on the main dispatcher, so the setter fires onStopShareScreen
            // only if the failed socket was the holder.
            mainScope.launch {
                if (socketWithScreenShare == webSocket) socketWithScreenShare = null
            }
            pollingListener?.onSocketFailedToConnect(failUrl)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Timber.tag("POLLING_RTC_SOCKET")
            Objects.toString(bytes)
            Timber.d("")
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Timber.tag("POLLING_RTC_SOCKET")
            Timber.d("")
            // The first request sent here starts this socket's loop; after that, each reply
            // schedules the next request.
            sendOffer(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.tag("POLLING_RTC_SOCKET")
            Timber.d("")
            // Once one socket reports the screen stream, replies from every other socket are
            // dropped. Only that socket, or its failure, can clear the state.
            if (socketWithScreenShare != null && webSocket != socketWithScreenShare) {
                // Sockets that are not the holder keep polling, so their replies are processed
                // again once the holder is cleared.
                mainScope.launch {
                    delay(2000) // per 2 seconds
                    sendOffer(webSocket)
                }
                return
            }
            mainScope.launch {
                try {
                    // Parsing runs inside the coroutine, and any parse failure is caught below.
                    val response = Gson().fromJson(text, PollingResponse::class.java)
                    // A missing or non-200 status leaves the holder unchanged.
                    if (response.status != null && response.status == HttpURLConnection.HTTP_OK) {
                        val hasShareScreen = response.availableStreams?.any { it.streamName == "${streamName}_screen" } ?: false
                        // A 200 reply that does not list the stream clears the holder even when
                        // this socket held it, which fires onStopShareScreen.
                        socketWithScreenShare = if (hasShareScreen) webSocket else null
                    }
                }
                catch (e: Throwable) {
                    Timber.tag("POLLING_RTC_SOCKET")
                    Timber.e("")
                    Timber.tag("POLLING_RTC_SOCKET")
                    Timber.e("")
                }
                // The next request is scheduled even after a parse error, so the loop goes on for
                // as long as replies keep arriving.
                mainScope.launch {
                    delay(2000) // per 2 seconds
                    sendOffer(webSocket)
                }
            }
        }
    }

    private fun sendOffer(socket: WebSocket) {
        val payload = PollingData(streamInfo = StreamInfo("online_lesson", streamName, "[empty]"))
        val jsonPayload = Gson().toJson(payload, PollingData::class.java)
        // The result of send is ignored; after a failure no further replies arrive, so no further
        // requests are scheduled.
        socket.send(jsonPayload)
    }

    /**
     * An existing socket for a URL is reused, so repeated calls do not open duplicates. A URL
     * whose socket failed was removed in onFailure, so the next call reconnects it. A URL that
     * Request.Builder rejects is logged and skipped.
     */
    fun startPollingShareScreen() {
        pollingUrls.forEach {
            val foundSocket = synchronized(sockets) { sockets[it] }
            val socket = if (foundSocket == null) {
                try {
                    val request = Request.Builder().apply { url(it) }.build()
                    client.newWebSocket(request, webSocketListener)
                } catch (e: Throwable) {
                    Timber.tag("POLLING_RTC_SOCKET")
                    Timber.e("")
                    null
                }
            } else {
                foundSocket
            }
            if (socket != null) synchronized(sockets) { sockets[it] = socket }
        }
    }
}
