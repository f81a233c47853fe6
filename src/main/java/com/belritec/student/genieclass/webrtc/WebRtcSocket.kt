package com.belritec.student.genieclass.webrtc

import bd.g0_2
import bd.i0_2
import bd.p0_2
import bd.w0_2
import com.facebook.imageutils.c_2
import com.belritec.student.genieclass.webrtc.signaling.SignalingMessage
import com.google.gson.Gson
import java.util.Objects
import java.util.concurrent.ThreadPoolExecutor
import nd.f
import okio.n
import app.logging.a
import app.logging.b_2

/**
 * Handles one signaling connection. The state starts as CLOSED until connectWebRtcSocket runs.
 */
class WebRtcSocket(private val signalingUrl: String) {
    interface WebRtcSocketListener {
        fun onNewMessage(message: SignalingMessage)
        fun onFailure(error: Throwable)
        fun onStateChange(state: SocketState)
    }

    enum class SocketState {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    private lateinit var wSocket: w0_2
    var webRtcSocketListener:WebRtcSocketListener? = null
    /**
     * Appended to every log tag so that several instances can be told apart in logs.
     */
    var extraTag:String = "A"
    /**
     * The listener is told only on an actual change, and only this class can set the state.
     */
    var state: SocketState = SocketState.CLOSED
        private set(value) {
            val prevState = field
            field = value
            if (prevState!=value) webRtcSocketListener?.onStateChange(state = value)
        }

    private val socketListener = object : c_2() {
        override fun onClosed(webSocket: w0_2, code: Int, reason: String) {
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            a.a()
            state = SocketState.CLOSED
        }

        override fun onClosing(webSocket: w0_2, code: Int, reason: String) {
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            a.a()
            state = SocketState.CLOSING
            (wSocket as f).b(1000, "Remote server is asking to close")
        }

        // The state is left as it was, so after a failure it can still read CONNECTING or OPEN.
        override fun onFailure(webSocket: w0_2, t: Throwable, response: p0_2?) {
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            a.a()
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            a.c()
            webRtcSocketListener?.onFailure(t)
        }

        override fun onMessage(webSocket: w0_2, bytes: n) {
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            Objects.toString(bytes)
            a.a()
        }

        override fun onOpen(webSocket: w0_2, response: p0_2) {
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            a.a()
            state = SocketState.OPEN
        }

        override fun onMessage(webSocket: w0_2, text: String) {
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            a.a()
            // Text that is not valid JSON is logged and dropped, and the listener is not told.
            try {
                val message = Gson().fromJson(text, SignalingMessage::class.java)
                webRtcSocketListener?.onNewMessage(message)
            }
            catch (e: Exception) {
                b_2.a.h("WEB_RTC_SOCKET_$extraTag")
                e.message
                a.d()
            }
        }
    }

    private val client = g0_2()

    fun cleanWebSocket() {
        // Guards the case where connecting never ran or threw before wSocket was assigned.
        if (::wSocket.isInitialized) {
            (wSocket as f).g!!.cancel()
            (wSocket as f).b(1001, "destroying WebRtcSocket")
        }
        (client.z.b() as ThreadPoolExecutor).shutdown()
    }

    fun connectWebRtcSocket() {
        b_2.a.h("WEB_RTC_SOCKET_$extraTag")
        a.a()
        // Set before the request is built, so an invalid URL reports CONNECTING followed by
        // onFailure.
        state = SocketState.CONNECTING
        try {
            val request = i0_2().apply { h(signalingUrl) }.b()
            wSocket = client.c(request, socketListener)
        } catch (e: Throwable) {
            b_2.a.h("WEB_RTC_SOCKET_$extraTag")
            e.message
            a.d()
            webRtcSocketListener?.onFailure(e)
        }
    }

    fun send(content: String): Boolean {
        b_2.a.h("WEB_RTC_SOCKET_$extraTag")
        a.a()
        // Short-circuits, so wSocket is read only once the state is OPEN, and OPEN is set only in
        // onOpen.
        return state==SocketState.OPEN && (wSocket as f).j(content)
    }
}
