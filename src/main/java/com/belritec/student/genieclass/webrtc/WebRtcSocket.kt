/*
 * Wraps one OkHttp WebSocket to a signaling URL. Incoming text frames are parsed as
 * SignalingMessage and passed to webRtcSocketListener. The connection lifecycle is mirrored in
 * state, whose setter reports only real changes. Call connectWebRtcSocket first, because send
 * succeeds only after onOpen has set OPEN. cleanWebSocket ends the socket and shuts down the
 * client's executor. extraTag is appended to every log tag to tell instances apart.
 */
package com.belritec.student.genieclass.webrtc

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import com.belritec.student.genieclass.webrtc.signaling.SignalingMessage
import com.google.gson.Gson
import java.util.Objects
import okio.ByteString
import timber.log.Timber

class WebRtcSocket(private val signalingUrl: String) {
    interface WebRtcSocketListener {
        fun onNewMessage(message: SignalingMessage)
        fun onFailure(error: Throwable)
        fun onStateChange(state: SocketState)
    }

    enum class SocketState {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    /**
     * Assigned only in connectWebRtcSocket. cleanWebSocket checks isInitialized first, and send
     * only reaches it when state is OPEN.
     */
    private lateinit var wSocket: WebSocket
    var webRtcSocketListener:WebRtcSocketListener? = null
    var extraTag:String = "A"
    /**
     * Apart from CONNECTING, which is set on the caller's thread, changes come from OkHttp
     * callbacks, so onStateChange runs on OkHttp threads.
     */
    var state: SocketState = SocketState.CLOSED
        private set(value) {
            val prevState = field
            field = value
            if (prevState!=value) webRtcSocketListener?.onStateChange(state = value)
        }

    private val socketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            Timber.d("")
            state = SocketState.CLOSED
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            Timber.d("")
            state = SocketState.CLOSING
            // Answers the server's close with the normal code 1000 so that the closing handshake
            // can finish and onClosed can follow.
            wSocket.close(1000, "Remote server is asking to close")
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            Timber.d("")
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            Timber.e("")
            // The failure is only forwarded to the listener; state is not changed here.
            webRtcSocketListener?.onFailure(t)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            Objects.toString(bytes)
            Timber.d("")
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            Timber.d("")
            state = SocketState.OPEN
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            Timber.d("")
            try {
                // Gson errors are caught below and the frame is dropped. If no listener is set,
                // parsed messages are discarded.
                val message = Gson().fromJson(text, SignalingMessage::class.java)
                webRtcSocketListener?.onNewMessage(message)
            }
            catch (e: Exception) {
                Timber.tag("WEB_RTC_SOCKET_$extraTag")
                e.message
                Timber.e("")
            }
        }
    }

    private val client = OkHttpClient()

    fun cleanWebSocket() {
        if (::wSocket.isInitialized) {
            wSocket.cancel()
            wSocket.close(1001, "destroying WebRtcSocket")
        }
        client.dispatcher.executorService.shutdown()
    }

    fun connectWebRtcSocket() {
        Timber.tag("WEB_RTC_SOCKET_$extraTag")
        Timber.d("")
        // CONNECTING is set before the request is built, so the listener sees it even when
        // building fails. A malformed URL then reaches it through onFailure.
        state = SocketState.CONNECTING
        try {
            val request = Request.Builder().apply { url(signalingUrl) }.build()
            wSocket = client.newWebSocket(request, socketListener)
        } catch (e: Throwable) {
            Timber.tag("WEB_RTC_SOCKET_$extraTag")
            e.message
            Timber.e("")
            webRtcSocketListener?.onFailure(e)
        }
    }

    fun send(content: String): Boolean {
        Timber.tag("WEB_RTC_SOCKET_$extraTag")
        Timber.d("")
        // Short-circuiting keeps wSocket untouched before it is connected. A true result means
        // OkHttp accepted the frame into its send queue.
        return state==SocketState.OPEN && wSocket.send(content)
    }
}
