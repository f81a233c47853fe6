/*
 * Runs one outgoing WebRTC audio call to a single PeerJS peer, with signalling sent over
 * PeerJsSocket as Gson-encoded ServerMessage objects. initPeerJS builds the factory, the peer
 * connection and the microphone track, then connects the socket. The server's OPEN reply starts
 * the heartbeat and the offer; the peer's ANSWER and CANDIDATE messages are fed to the connection,
 * and local ICE candidates go back the same way. Socket events, server messages and peer
 * connection changes all end in peerJsState, whose setter reports each real change to
 * peerJsClientListener. closePeerJs ends the call, releaseResource frees the socket, connection
 * and microphone objects, and releaseFactory frees the factory.
 */
package com.belritec.student.genieclass.peerjs

import android.app.Application
import com.belritec.student.genieclass.peerjs.model.CandidatePayload
import com.belritec.student.genieclass.peerjs.model.OfferAnswerPayload
import com.belritec.student.genieclass.peerjs.model.ServerMessage
import com.belritec.student.genieclass.webrtc.observer.GbPeerObserver
import com.belritec.student.genieclass.webrtc.observer.GbSdpObserver
import com.belritec.student.genieclass.webrtc.signaling.ICECandidate
import com.belritec.student.genieclass.webrtc.signaling.SDP
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import livekit.org.webrtc.AudioSource
import livekit.org.webrtc.AudioTrack
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.PeerConnectionFactory
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.SessionDescription
import timber.log.Timber

/**
 * Calls the teacher's PeerJS peer with the student's microphone. The PeerJS cloud server relays
 * the offer, the answer and the ICE candidates over PeerJsSocket.
 */
class PeerJsClient(
    private val application: Application,
    private val userId: String,
    private val teacherId: String
) {

    companion object {
        /**
         * Interval between heartbeats in milliseconds, passed to delay in startHeartbeat.
         */
        private const val DELAY_HEARTBEAT = 5000L
        /**
         * The only ICE server given to the connection; with no TURN server set, no relay
         * candidates are gathered.
         */
        private const val STUN_SERVER = "stun:stun.l.google.com:19302"
    }

    /**
     * CLOSED is both the starting state and the state after a normal end; FAILED covers build,
     * socket, server-error and connection failures.
     */
    enum class PeerJsState {
        CONNECTING, CONNECTED, FAILED, CLOSED
    }

    /**
     * onAddTrack passes on the remote streams; onPeerStateChanged fires once for each actual state
     * change.
     */
    interface PeerJsClientListener {
        fun onAddTrack(mediaStreams: Array<MediaStream>)
        fun onPeerStateChanged(newState: PeerJsState)
    }

    /**
     * Read at each event, so it can be set or cleared at any time; when it is null, notifications
     * are dropped.
     */
    var peerJsClientListener: PeerJsClientListener? = null

    /**
     * The listener hears only real changes.
     */
    var peerJsState: PeerJsState = PeerJsState.CLOSED
        /**
         * The setter is private, so only this class moves the state.
         */
        private set(value) {
            val before = field
            field = value
            // Setting the same state again notifies only once, for example CLOSED from closePeerJs
            // followed by CLOSED from the connection's own event.
            if (before != value) peerJsClientListener?.onPeerStateChanged(value)
        }

    /**
     * Its listener is attached in initPeerJS and detached in releaseResource.
     */
    private val socket = PeerJsSocket(userId)
    /**
     * Fixed for the life of this client and sent with the offer and with every candidate, so all
     * of them carry the same connection id.
     */
    private val connectionId = "mc_" + PeerJsUtil.createRandToken()
    /**
     * Scope of the heartbeat loop; releaseResource cancels it.
     */
    private var mainScope = MainScope()
    private var peerConnectionFactory: PeerConnectionFactory? = null
    private var peerConnection: PeerConnection? = null
    private var micTrack: AudioTrack? = null
    private var micSource: AudioSource? = null

    /**
     * Builds the peer connection with the mic track, then opens the socket; the call starts when
     * the server answers OPEN. A failure to build (no WebRTC native library) ends in FAILED.
     */
    fun initPeerJS() {
        // CONNECTING is set first, so socketListener treats a socket close during setup as FAILED.
        peerJsState = PeerJsState.CONNECTING
        // Every step from native initialisation to connect sits in one try; catching Throwable
        // also catches Errors such as a failed native library load.
        try {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(application)
                    .createInitializationOptions()
            )
            val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
            peerConnectionFactory = factory
            val iceServers = arrayListOf(PeerConnection.IceServer.builder(STUN_SERVER).createIceServer())
            val rtcConfig = PeerConnection.RTCConfiguration(iceServers).apply {
                // Unified Plan semantics go with the addTrack call that uses stream ids below.
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            }
            // peerObserver receives the ICE candidates, remote tracks and state changes of this
            // connection.
            peerConnection = factory.createPeerConnection(rtcConfig, peerObserver)
            val source = factory.createAudioSource(MediaConstraints())
            micSource = source
            val track = factory.createAudioTrack("mic", source)
            micTrack = track
            // The mic track is sent under the stream id "gbs".
            peerConnection?.addTrack(track, listOf("gbs"))
            // The listener is attached before connecting, so the server's first messages have a
            // handler.
            socket.peerJsSocketListener = socketListener
            socket.connectPeerJsSocket()
        } catch (t: Throwable) {
            Timber.tag("PEER_JS_CLIENT").e(t)
            peerJsState = PeerJsState.FAILED
        }
    }

    /**
     * Tells the teacher's peer that this call ends, then closes the connection.
     */
    fun closePeerJs() {
        // LEAVE goes to the teacher before the local connection is closed.
        send(ServerMessage().apply { type = ServerMessage.TYPE_LEAVE; dst = teacherId })
        peerConnection?.close()
        // Set here directly rather than waiting for the connection's CLOSED event; the setter's
        // check stops a second notice.
        peerJsState = PeerJsState.CLOSED
    }

    /**
     * Frees everything except the factory; the object fields are set to null, so a second call
     * does nothing more to them.
     */
    fun releaseResource() {
        // Stops the heartbeat loop before the socket it writes to is cleaned up.
        mainScope.cancel()
        // Detached first, so that cleaning up the socket does not call back into this client.
        socket.peerJsSocketListener = null
        socket.cleanWebSocket()
        // The connection is disposed before the track and the source it uses.
        peerConnection?.dispose()
        peerConnection = null
        micTrack?.dispose()
        micTrack = null
        micSource?.dispose()
        micSource = null
    }

    /**
     * Kept apart from releaseResource; the connection, track and source freed there were made by
     * this factory.
     */
    fun releaseFactory() {
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
    }

    private fun send(message: ServerMessage) {
        // Each message is turned into JSON by a new Gson instance before it goes to the socket.
        socket.send(Gson().toJson(message))
    }

    private val socketListener = object : PeerJsSocket.PeerJsSocketListener {
        override fun onStateChange(state: PeerJsSocket.SocketState) {
            // A closed socket counts as a failure only during setup; after the state has moved on
            // to CONNECTED, FAILED or CLOSED, a socket close leaves it alone.
            if (state == PeerJsSocket.SocketState.CLOSED && peerJsState == PeerJsState.CONNECTING) {
                peerJsState = PeerJsState.FAILED
            }
        }

        override fun onNewMessage(message: ServerMessage) {
            when (message.type) {
                // The offer and the heartbeat start only after the server answers OPEN.
                ServerMessage.TYPE_OPEN -> {
                    startHeartbeat()
                    sendOffer()
                }
                ServerMessage.TYPE_ANSWER -> {
                    // A payload that is not an OfferAnswerPayload, or that has no sdp, ends
                    // handling of the message.
                    val sdp = (message.payload as? OfferAnswerPayload)?.sdp ?: return
                    peerConnection?.setRemoteDescription(
                        object : GbSdpObserver() {},
                        SessionDescription(SessionDescription.Type.ANSWER, sdp.sdp)
                    )
                }
                ServerMessage.TYPE_CANDIDATE -> {
                    // A missing sdpMLineIndex becomes 0.
                    val candidate = (message.payload as? CandidatePayload)?.candidate ?: return
                    peerConnection?.addIceCandidate(
                        IceCandidate(candidate.sdpMid, candidate.sdpMLineIndex ?: 0, candidate.candidate)
                    )
                }
                // LEAVE and EXPIRE end the call normally; any message type not listed falls
                // through the when untouched.
                ServerMessage.TYPE_LEAVE, ServerMessage.TYPE_EXPIRE -> peerJsState = PeerJsState.CLOSED
                // These server errors mark the call failed without closing the connection here.
                ServerMessage.TYPE_ID_TAKEN, ServerMessage.TYPE_INVALID_KEY, ServerMessage.TYPE_ERROR ->
                    peerJsState = PeerJsState.FAILED
            }
        }

        // Any socket failure marks the call failed, whatever the current state.
        override fun onFailure(error: Throwable) {
            peerJsState = PeerJsState.FAILED
        }
    }

    // The PeerJS server drops a peer that stays silent, so a heartbeat goes out every few seconds.
    private fun startHeartbeat() {
        // The loop sends first and then waits, so the first heartbeat goes out at once and later
        // ones every 5000 ms, until mainScope is cancelled.
        mainScope.launch {
            while (isActive) {
                send(ServerMessage().apply { type = ServerMessage.TYPE_HEARTBEAT })
                delay(DELAY_HEARTBEAT)
            }
        }
    }

    private fun sendOffer() {
        // With no connection, because setup failed or resources were released, no offer is made.
        val connection = peerConnection ?: return
        connection.createOffer(object : GbSdpObserver() {
            override fun onCreateSuccess(sdp: SessionDescription?) {
                super.onCreateSuccess(sdp)
                // A null description is dropped without any state change.
                sdp ?: return
                // The offer is sent right after the request to set it locally, without waiting for
                // that request to succeed.
                connection.setLocalDescription(object : GbSdpObserver() {}, sdp)
                // The offer goes to teacherId with the fixed connectionId and the SDP marked
                // "offer".
                send(ServerMessage().apply {
                    type = ServerMessage.TYPE_OFFER
                    dst = teacherId
                    payload = OfferAnswerPayload().also {
                        it.connectionId = connectionId
                        it.sdp = SDP("offer", sdp.description)
                    }
                })
            }

            override fun onCreateFailure(msg: String?) {
                super.onCreateFailure(msg)
                // A failure to create the offer fails the whole call; no retry is made.
                peerJsState = PeerJsState.FAILED
            }
        }, MediaConstraints())
    }

    private val peerObserver = object : GbPeerObserver() {
        override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
            super.onAddTrack(rtpReceiver, mediaStreams)
            // The spread copies the incoming array into an Array<MediaStream> to match the
            // listener's type.
            peerJsClientListener?.onAddTrack(arrayOf(*mediaStreams))
        }

        override fun onIceCandidate(iceCandidate: IceCandidate?) {
            super.onIceCandidate(iceCandidate)
            // Null candidates are skipped; each real one is sent to the teacher as soon as it
            // arrives.
            iceCandidate ?: return
            send(ServerMessage().apply {
                type = ServerMessage.TYPE_CANDIDATE
                dst = teacherId
                payload = CandidatePayload().also {
                    it.connectionId = connectionId
                    it.candidate = ICECandidate(iceCandidate.sdp, iceCandidate.sdpMid, iceCandidate.sdpMLineIndex)
                }
            })
        }

        override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
            super.onConnectionChange(newState)
            // Only these three states change peerJsState; any other state, such as DISCONNECTED,
            // leaves it as it was, so a brief disconnect still reads CONNECTED.
            when (newState) {
                PeerConnection.PeerConnectionState.CONNECTED -> peerJsState = PeerJsState.CONNECTED
                PeerConnection.PeerConnectionState.FAILED -> peerJsState = PeerJsState.FAILED
                PeerConnection.PeerConnectionState.CLOSED -> peerJsState = PeerJsState.CLOSED
                else -> {}
            }
        }
    }
}
