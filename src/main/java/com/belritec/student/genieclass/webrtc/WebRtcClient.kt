/*
 * Plays a remote stream over WebRTC, using a websocket for signaling with the stream server.
 * connectToWowza builds the EGL context, the peer connection factory and the peer connection, then
 * opens the socket. When the socket reports OPEN, an offer request carrying streamInfo is sent. A
 * status 200 reply with command getOffer supplies the remote SDP, after which an answer is
 * created, set locally and sent back. ICE candidates pass through the same socket, and failures,
 * retries and round-trip times from a periodic stats poll go to webRtcClientListener.
 */
package com.belritec.student.genieclass.webrtc

import android.app.Application
import com.belritec.student.genieclass.retrofit.model.SocketInfo
import com.belritec.student.genieclass.webrtc.observer.GbPeerObserver
import com.belritec.student.genieclass.webrtc.observer.GbSdpObserver
import com.belritec.student.genieclass.webrtc.signaling.Offer
import com.belritec.student.genieclass.webrtc.signaling.SDP
import com.belritec.student.genieclass.webrtc.signaling.SendResponse
import com.belritec.student.genieclass.webrtc.signaling.SignalingMessage
import com.belritec.student.genieclass.webrtc.signaling.StreamInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livekit.org.webrtc.DefaultVideoDecoderFactory
import livekit.org.webrtc.DefaultVideoEncoderFactory
import livekit.org.webrtc.EglBase
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RTCStatsReport
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.SessionDescription
import livekit.org.webrtc.SurfaceViewRenderer

@Suppress("kotlin:S107")
class WebRtcClient(
    private val application: Application,
    private val socketInfo: SocketInfo,
    private val streamName: String
) {

    companion object {

        /**
         * Size of the offscreen pbuffer surface that initSurfaceView creates on rootEglBase.
         */
        private const val BUFFER_SURFACE_WIDTH = 1280
        private const val BUFFER_SURFACE_HEIGHT = 1280
        /**
         * Pause between stats requests in the ping loop, in milliseconds.
         */
        private const val DELAY_WEBRTC_PING = 2900L
        /**
         * Count at which retrySendOffer stops resending and reports failure instead.
         */
        private const val MAX_RETRY_SEND_OFFER = 20

    }


    /**
     * Replaced by recreateSocketRtc after each socket failure, so code should read this field each
     * time rather than keep its own reference.
     */
    private lateinit var rtcSocket: WebRtcSocket

    private lateinit var peerConnectionFactory: PeerConnectionFactory  //Creates webRTC objects
    private lateinit var peerConnection: PeerConnection
    private lateinit var rootEglBase: EglBase

    /**
     * Recreated in initPeerConnection because releaseResource cancels it, and a cancelled scope no
     * longer runs launched coroutines.
     */
    private var mainScope = MainScope()
    /**
     * sessionId starts as the placeholder "[empty]" and is overwritten once the server sends a
     * different value in handleMessageFromSocket.
     */
    private var streamInfo = StreamInfo(
        applicationName = socketInfo.applicationName,
        streamName = streamName,
        sessionId = "[empty]"
    )
    /**
     * Counts offer responses that were not status 200; only a 200 message resets it.
     */
    private var retryCountSendOffer = 0
    var isWebRtcPingActive = false
        set(value) {
            field = value
            if (value) {
                startWebRtcPing()
            }
        }
    var webRtcClientListener: WebRtcClientListener? = null
    /**
     * Copied into the peer observer, the socket and each SDP observer when they are built, so a
     * later change affects only objects created afterwards.
     */
    var extraTag = "A"


    fun connectToWowza() {
        // initPeerConnection must run first because it assigns the lateinit rtcSocket.
        initPeerConnection()
        rtcSocket.connectWebRtcSocket()
    }

    private fun initPeerConnection() {
        mainScope = MainScope()
        rootEglBase = EglBase.create()

        // Sets up the native WebRTC library with the application context before any factory is
        // built, with H264 high profile turned on through field trials.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(application)
                .setEnableInternalTracer(true)
                .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
                .createInitializationOptions()
        )

        // Decoders and encoders share rootEglBase's context, the same context that initSurfaceView
        // passes to the renderer.
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(rootEglBase.eglBaseContext))
            .setVideoEncoderFactory(DefaultVideoEncoderFactory(rootEglBase.eglBaseContext, true, true))
            .setOptions(
                PeerConnectionFactory.Options().apply {
                    disableEncryption = false
                    disableNetworkMonitor = true
                }
            )
            .createPeerConnectionFactory()

        // With no ICE servers configured, only local host candidates can be gathered.
        val iceServers = ArrayList<PeerConnection.IceServer>()
        val rtcConfig = PeerConnection.RTCConfiguration(iceServers)

        // The tag is set before the connection is created so that its first callbacks already
        // carry it; the !! throws if the factory returns null.
        peerObserver.extraTag = extraTag
        peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, peerObserver)!!

        rtcSocket = WebRtcSocket(socketInfo.rtcUrl).apply {
            extraTag = this@WebRtcClient.extraTag
            webRtcSocketListener = socketListener
        }
    }

    /**
     * Builds a fresh socket with the same url, tag and listener, for use after the previous one
     * has been cleaned.
     */
    private fun recreateSocketRtc() {
        rtcSocket = WebRtcSocket(socketInfo.rtcUrl).apply {
            extraTag = this@WebRtcClient.extraTag
            webRtcSocketListener = socketListener
        }
    }

    ///////////////////////////////
    ///// Lifecycle of client /////
    ///////////////////////////////

    fun initSurfaceView(view: SurfaceViewRenderer) {
        // EglBase holds one surface at a time, so any earlier surface on it and on the view is
        // released first, which lets this run again for a new view.
        rootEglBase.releaseSurface()
        view.release()
        rootEglBase.createPbufferSurface(BUFFER_SURFACE_WIDTH, BUFFER_SURFACE_HEIGHT)

        view.apply {
            init(rootEglBase.eglBaseContext, null)
        }
    }

    /**
     * Kept apart from releaseResource; the factory stays alive until this is called.
     */
    fun releaseFactory() {
        peerConnectionFactory.dispose()
    }

    fun releaseResource() {
        // Closing first stops ICE and callbacks before the EGL context and coroutines go away;
        // dispose then frees the native object.
        peerConnection.close()

        releaseEglBase()

        // Cancels any pending retry, reconnect and ping coroutines.
        mainScope.cancel()

        peerConnection.dispose()

        // The listener is cleared before cleaning so that no further socket callbacks reach this
        // client.
        rtcSocket.apply {
            webRtcSocketListener = null
            cleanWebSocket()
        }
    }

    fun releaseSurfaceView() {
        rootEglBase.releaseSurface()
    }

    ///////////////////////////////////
    ///// End Lifecycle of client /////
    ///////////////////////////////////

    //////////////////////////////////////////////////////////////
    ///// Must handle resource release of EglBase manually ///////
    //////////////////////////////////////////////////////////////
    private fun releaseEglBase() {
        // Errors from release are printed and swallowed so that the rest of releaseResource still
        // runs.
        try {
            rootEglBase.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val socketListener = object : WebRtcSocket.WebRtcSocketListener {
        override fun onNewMessage(message: SignalingMessage) {
            // Any message without status 200, including one with no status at all, schedules a
            // resend of the offer; only a 200 reaches handleMessageFromSocket.
            message.status?.let { status ->
                if (status == 200) {
                    //connect successful -> handle messages
                    retryCountSendOffer = 0
                    handleMessageFromSocket(message)
                } else {
                    mainScope.launch { retrySendOffer() }
                }
            } ?: run {
                //bad response
                mainScope.launch { retrySendOffer() }
            }
        }

        override fun onStateChange(state: WebRtcSocket.SocketState) {
            // Each socket that reaches OPEN, including a recreated one, sends the offer again.
            if (state == WebRtcSocket.SocketState.OPEN) {
                //socket successful -> send offer to wowza
                sendOfferToWowza()
            }
        }

        override fun onFailure(error: Throwable) {
            //socket failed to connect -> restart connect socket

            mainScope.launch {
                // After 2 s the failed socket is detached and cleaned, then a new one is built and
                // connected; detaching first stops the old socket from reporting into this client.
                withContext(Dispatchers.Main) {
                    delay(2000)
                    rtcSocket.webRtcSocketListener = null
                    rtcSocket.cleanWebSocket()
                    recreateSocketRtc()
                    rtcSocket.connectWebRtcSocket()
                }
            }

        }
    }

    /**
     * Forwards peer connection events to webRtcClientListener; connection states other than
     * CONNECTED, FAILED and CLOSED go only to the base observer.
     */
    private val peerObserver = object : GbPeerObserver() {
        override fun onAddStream(mediaStream: MediaStream) {
            super.onAddStream(mediaStream)
            webRtcClientListener?.onAddStream(mediaStream)
        }

        override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
            super.onAddTrack(rtpReceiver, mediaStreams)
            webRtcClientListener?.onAddTrack(mediaStreams)
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
            super.onConnectionChange(newState)
            if (newState == PeerConnection.PeerConnectionState.CONNECTED) {
                webRtcClientListener?.onConnectionEstablished()
            } else if (newState == PeerConnection.PeerConnectionState.FAILED) {
                webRtcClientListener?.onFailedToConnect()
            } else if (newState == PeerConnection.PeerConnectionState.CLOSED) {
                webRtcClientListener?.onStreamClosed()
            }
        }

        override fun onIceCandidate(iceCandidate: IceCandidate?) {
            super.onIceCandidate(iceCandidate)
            // A null candidate is ignored; each gathered candidate is sent to the server as Gson
            // JSON.
            iceCandidate?.let {
                //on receive candidate -> send it to Wowza
                sendIceCandidateToWowza(it)
            }
        }
    }

    ////////////////////////////////////////////
    ///// Communicate with Wowza Signaling /////
    ////////////////////////////////////////////

    private suspend fun retrySendOffer() {
        // Pre-increment, so the 20th failed response reports failure and only 19 resends happen,
        // each after 1500 ms. Only a 200 response resets the counter, so otherwise it counts across
        // socket reconnects too.
        if (++retryCountSendOffer >= MAX_RETRY_SEND_OFFER) {
            //exceed number retry -> disconnect
            webRtcClientListener?.onFailedToConnect()
        } else {
            delay(1500)
            sendOfferToWowza()
        }
    }

    private fun sendOfferToWowza() {
        // The offer carries only streamInfo; the server replies with its own SDP under command
        // getOffer, so this client is the answering side.
        val offer = Offer(
            streamInfo = streamInfo
        )
        val json = Gson().toJson(offer, Offer::class.java)
        rtcSocket.send(json)
    }

    internal fun sendAnswerResponseToWowza(sdp: SessionDescription) {
        // Wraps the local answer with the strings sendResponse and play and the current
        // streamInfo, which by now holds the server's session id.
        val sendResponse = SendResponse(
            "sendResponse",
            "play",
            streamInfo,
            SDP(
                "answer",
                sdp.description
            )
        )
        val json = Gson().toJson(sendResponse, SendResponse::class.java)
        rtcSocket.send(json)
    }

    private fun sendIceCandidateToWowza(iceCandidate: IceCandidate) {
        val json = Gson().toJson(iceCandidate)
        rtcSocket.send(json)
    }

    private fun handleMessageFromSocket(message: SignalingMessage) {

        message.streamInfo?.sessionId?.let {
            // keep the session id assigned by the server
            if (it != "[empty]") {
                streamInfo.sessionId = it
            }
        }

        // getOffer starts the chain of setting the remote SDP, creating the answer, setting it
        // locally and sending it; each failed step calls onFailedToConnect.
        if (message.command == "getOffer") {

            val sdpDescription = message.sdp?.sdp ?: ""
            // The server's type, for example "offer", is upper-cased to match the enum constant
            // OFFER.
            val sdpType = message.sdp?.type?.uppercase() ?: ""
            val remote = SessionDescription(
                SessionDescription.Type.valueOf(sdpType),
                sdpDescription
            )
            setRemoteSDP(remote) {

                peerConnection.createAnswer(object : GbSdpObserver() {
                    init {
                        extraTag = this@WebRtcClient.extraTag
                    }

                    override fun onCreateSuccess(sdp: SessionDescription?) {
                        super.onCreateSuccess(sdp)
                        sdp?.let {
                            setLocalSDP(it) { sendAnswerResponseToWowza(it) } // set my sdp local and send next step
                        }
                    }

                    override fun onCreateFailure(msg: String?) {
                        super.onCreateFailure(msg)
                        webRtcClientListener?.onFailedToConnect()
                    }

                }, MediaConstraints())
            }
        } else if (message.command == "sendResponse") {

            // Remote candidates arrive in a sendResponse message; a missing sdpMLineIndex defaults
            // to 0.
            message.iceCandidates?.forEach {
                val iceCandidate = IceCandidate(
                    it.sdpMid,
                    it.sdpMLineIndex ?: 0,
                    it.candidate
                )
                peerConnection.addIceCandidate(iceCandidate)
            }
        }
    }

    /**
     * onSuccess runs only after the remote description is applied, so createAnswer never starts
     * before it.
     */
    private fun setRemoteSDP(remoteSDP: SessionDescription, onSuccess: () -> Unit) {
        peerConnection.setRemoteDescription(object : GbSdpObserver() {

            init {
                extraTag = this@WebRtcClient.extraTag
            }

            override fun onSetSuccess() {
                super.onSetSuccess()
                onSuccess()
            }

            override fun onSetFailure(msg: String?) {
                super.onSetFailure(msg)
                webRtcClientListener?.onFailedToConnect()
            }
        }, remoteSDP)
    }

    /**
     * Like setRemoteSDP, but for the local description; the answer is sent only after this
     * succeeds.
     */
    internal fun setLocalSDP(localSDP: SessionDescription, onSuccess: () -> Unit) {
        peerConnection.setLocalDescription(object : GbSdpObserver() {
            init {
                extraTag = this@WebRtcClient.extraTag
            }

            override fun onSetSuccess() {
                super.onSetSuccess()
                onSuccess()
            }

            override fun onSetFailure(msg: String?) {
                super.onSetFailure(msg)
                webRtcClientListener?.onFailedToConnect()
            }
        }, localSDP)
    }

    private fun startWebRtcPing() {
        // Runs on Dispatchers.IO; each report arrives later in statsReportCallback.
        mainScope.launch {
            withContext(Dispatchers.IO) {
                // Check ping
                while (isWebRtcPingActive) {
                    // One stats request every 2900 ms while the flag is true; cancelling mainScope
                    // also ends the loop at its delay.
                    peerConnection.getStats(statsReportCallback)
                    delay(DELAY_WEBRTC_PING)
                }
            }
        }
    }

    private val statsReportCallback: RTCStatsCollectorCallback =
        RTCStatsCollectorCallback { report ->

            fun findNetworkRttStats(rtcStatsReport: RTCStatsReport): Double? {
                var networkRTTInSeconds: Double? = 0.0
                for (entry in rtcStatsReport.statsMap.entries) {
                    if (entry.value.type == "candidate-pair" &&
                        entry.value.members["state"] == "succeeded"
                    ) {
                        networkRTTInSeconds = entry.value.members["currentRoundTripTime"] as? Double

                        break
                    }
                }
                return networkRTTInSeconds
            }

            var rtd = 0.0
            findNetworkRttStats(report)?.let {
                rtd = it
            }

            // Both null and 0.0 leave rtd at zero, so nothing is reported; for example, 0.0425 s
            // becomes onPing(42), since toInt truncates 42.5.
            if (rtd != 0.0) {
                webRtcClientListener?.onPing((rtd * 1000).toInt())
            }

        }

    ////////////////////////////////////////////////
    ///// End communicate with Wowza Signaling /////
    ////////////////////////////////////////////////


    interface WebRtcClientListener {
        fun onPing(rtt: Int) //ms
        fun onConnectionEstablished()
        fun onFailedToConnect()
        fun onAddStream(mediaStream: MediaStream)
        fun onAddTrack(mediaStreams: Array<out MediaStream>)
        fun onStreamClosed()
    }

}
