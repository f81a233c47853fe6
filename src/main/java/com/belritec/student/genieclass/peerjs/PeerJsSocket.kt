/*
 * Keeps one OkHttp WebSocket to a PeerJS signaling server for one user id and reports its
 * lifecycle and parsed messages to a single listener. connectPeerJsSocket opens the socket, and
 * OkHttp callbacks then drive the state property, whose setter notifies the listener. Text frames
 * are parsed into ServerMessage objects. Their untyped payloads are replaced by typed SDP or ICE
 * payloads before delivery. send writes only while OPEN, and cleanWebSocket tears the socket and
 * client down.
 */
package com.belritec.student.genieclass.peerjs

import com.belritec.student.genieclass.peerjs.model.CandidatePayload
import com.belritec.student.genieclass.peerjs.model.OfferAnswerPayload
import com.belritec.student.genieclass.peerjs.model.ServerMessage
import com.belritec.student.genieclass.webrtc.signaling.ICECandidate
import com.belritec.student.genieclass.webrtc.signaling.SDP
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import timber.log.Timber

class PeerJsSocket(val userId: String) {
    companion object {
        private const val CLOUD_HOST = "wss://0.peerjs.com:443/peerjs"
        private const val CLOUD_KEY = "peerjs"
    }

    private val client = OkHttpClient()
    /**
     * Assigned only in connectPeerJsSocket. send reaches it only in OPEN state, which follows a
     * connect.
     */
    private lateinit var wSocket: WebSocket
    var peerJsSocketListener: PeerJsSocketListener? = null
    /**
     * The setter fires onStateChange only on a real change, so repeated CLOSED assignments notify
     * once. It runs on whichever thread sets it, including OkHttp's callback threads.
     */
    var state: SocketState = SocketState.CLOSED
        private set(value) {
            val before = field
            field = value
            if (before != value) peerJsSocketListener?.onStateChange(value)
        }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Timber.tag("PEER_JS_SOCKET").d("onOpen")
            state = SocketState.OPEN
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.tag("PEER_JS_SOCKET").d("onMessage")
            try {
                // Gson returns null for empty text, so the !! below throws. That error and any
                // parse error are caught and only logged, and the listener never sees the frame.
                val message = Gson().fromJson(text, ServerMessage::class.java)
                // The payload must be converted first, because the listener receives this same
                // object after it has been changed.
                convertMessagePayload(message!!)
                peerJsSocketListener?.onNewMessage(message)
            } catch (e: Exception) {
                Timber.tag("PEER_JS_SOCKET").e(e.message)
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are only logged, never parsed or forwarded.
            Timber.tag("PEER_JS_SOCKET").d("onMessage: $bytes")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("PEER_JS_SOCKET").d("onClosing")
            state = SocketState.CLOSING
            // Answers the server's close with a normal-closure code. onClosed later moves the
            // state to CLOSED.
            wSocket.close(1000, "Remote server is asking to close")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.tag("PEER_JS_SOCKET").d("onClosed")
            state = SocketState.CLOSED
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.tag("PEER_JS_SOCKET").d("onFailure")
            Timber.tag("PEER_JS_SOCKET").e(t)
            // The state is set before the error callback, so the listener sees CLOSED first.
            state = SocketState.CLOSED
            peerJsSocketListener?.onFailure(t)
        }
    }

    fun cleanWebSocket() {
        // Cleanup may run before any connect, when wSocket is still unassigned.
        if (::wSocket.isInitialized) {
            wSocket.cancel()
            wSocket.close(1001, "destroying WebRtcSocket")
        }
        // Shuts down the client's dispatcher executor, which this instance's later connects depend
        // on.
        client.dispatcher.executorService.shutdown()
    }

    fun connectPeerJsSocket() {
        Timber.tag("PEER_JS_SOCKET").d("connectPeerJsSocket")
        // Set before the request is built, so the listener sees CONNECTING even if the URL is
        // rejected below.
        state = SocketState.CONNECTING
        try {
            // Each connect sends a fresh random token alongside the key and peer id.
            val url = CLOUD_HOST +
                    "?key=" + CLOUD_KEY +
                    "&id=" + userId +
                    "&token=" + PeerJsUtil.createRandToken()

            val request = Request.Builder().url(url).build()
            // Returns at once. The outcome arrives later through onOpen or onFailure.
            wSocket = client.newWebSocket(request, socketListener)
        } catch (t: Throwable) {
            Timber.tag("PEER_JS_SOCKET").e(t.message)
            peerJsSocketListener?.onFailure(t)
        }
    }

    fun send(content: String): Boolean {
        Timber.tag("PEER_JS_SOCKET").d("send")
        var sended = false
        // Returns false without queuing unless OPEN. Otherwise it returns OkHttp's own result.
        if (state == SocketState.OPEN) {
            sended = wSocket.send(content)
        }
        return sended
    }

    interface PeerJsSocketListener {
        fun onStateChange(state: SocketState)
        fun onNewMessage(message: ServerMessage)
        fun onFailure(error: Throwable)
    }

    // Gson leaves the payload as a LinkedTreeMap; replace it with the typed payload for the message type.
    private fun convertMessagePayload(serverMessage: ServerMessage) {
        // Other message types keep Gson's raw payload.
        when (serverMessage.type) {
            "OFFER", "ANSWER" -> {
                val payload = OfferAnswerPayload()
                val originPayload = serverMessage.payload as? LinkedTreeMap<*, *>
                // A missing or non-map payload still ends up replaced by an empty typed payload
                // below.
                originPayload?.let {
                    payload.type = originPayload["type"]?.toString() ?: ""
                    payload.connectionId = originPayload["connectionId"]?.toString() ?: ""
                    val originSdp = originPayload["sdp"] as? LinkedTreeMap<*, *>
                    payload.sdp = SDP(
                        originSdp?.get("type")?.toString(),
                        originSdp?.get("sdp")?.toString()
                    )
                }
                serverMessage.payload = payload
            }
            "CANDIDATE" -> {
                val payload = CandidatePayload()
                val originPayload = serverMessage.payload as? LinkedTreeMap<*, *>
                originPayload?.let {
                    payload.type = originPayload["type"]?.toString() ?: ""
                    payload.connectionId = originPayload["connectionId"]?.toString() ?: ""
                    val originCandidate = originPayload["candidate"] as? LinkedTreeMap<*, *>
                    payload.candidate = ICECandidate(
                        originCandidate?.get("candidate")?.toString(),
                        originCandidate?.get("sdpMid")?.toString(),
                        originCandidate?.get("sdpMLineIndex")?.toString()?.toDouble()?.toInt()
                    )
                }
                serverMessage.payload = payload
            }
        }
    }

    enum class SocketState {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }
}
