package com.belritec.student.genieclass.webrtc.observer

import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.RtpTransceiver

import tracking.LogSink
import app.logging.Logger2

// Logs every peer connection callback under a tag built from extraTag.
abstract class GbPeerObserver : PeerConnection.Observer {

    /**
     * Read on every callback, so a change applies to all later entries; the default gives tags
     * like "PEER_OBSERVER_A".
     */
    var extraTag = "A"

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        // Kotlin's toString on a nullable value returns "null" instead of throwing, so a null
        // state still reaches the emit below.
        signalingState.toString()
        LogSink.emit()
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        iceConnectionState.toString()
        LogSink.emit()
    }

    override fun onIceConnectionReceivingChange(state: Boolean) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        LogSink.emit()
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        state.toString()
        LogSink.emit()
    }

    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        iceCandidate.toString()
        LogSink.emit()
    }

    override fun onIceCandidatesRemoved(removedIceCandidates: Array<out IceCandidate?>?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        LogSink.emit()
    }

    /**
     * Unlike most callbacks here, this stream parameter is non-null, so there is no null case.
     */
    override fun onAddStream(mediaStream: MediaStream) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        mediaStream.toString()
        LogSink.emit()
    }

    /**
     * Emits one entry for the stream count, then one per stream; an empty array yields only the
     * count entry.
     */
    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        mediaStreams.size
        LogSink.emit()

        mediaStreams.forEach {
            Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
            it.toString()
            LogSink.emit()
        }
    }

    override fun onRemoveStream(removedStream: MediaStream?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        removedStream.toString()
        LogSink.emit()
    }

    override fun onRenegotiationNeeded() {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        LogSink.emit()
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        newState.toString()
        LogSink.emit()
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        dataChannel.toString()
        LogSink.emit()
    }

    override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        newState.toString()
        LogSink.emit()
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        Logger2.Forest.tag("PEER_OBSERVER_$extraTag")
        transceiver.toString()
        LogSink.emit()
    }
}
