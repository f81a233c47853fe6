/*
 * Implements every PeerConnection.Observer callback with a Timber debug call, so an abstract
 * subclass has to override only the events it acts on. Each callback first sets a tag made from
 * the prefix PEER_OBSERVER_ and extraTag, then logs. A Timber tag applies only to the next log
 * call, so each tag and log pair must stay together and in this order. The class keeps no state
 * but extraTag, and it calls nothing back on the connection.
 */
package com.belritec.student.genieclass.webrtc.observer

import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.RtpTransceiver

import timber.log.Timber

// Logs every peer connection callback under a tag built from extraTag.
abstract class GbPeerObserver : PeerConnection.Observer {

    /**
     * Suffix for the log tag. It is read again on every callback, so a change takes effect at the
     * next event; with the default the tag is PEER_OBSERVER_A.
     */
    var extraTag = "A"

    override fun onSignalingChange(signalingState: PeerConnection.SignalingState?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        signalingState.toString()
        Timber.d("")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        iceConnectionState.toString()
        Timber.d("")
    }

    override fun onIceConnectionReceivingChange(state: Boolean) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        Timber.d("")
    }

    override fun onIceGatheringChange(state: PeerConnection.IceGatheringState?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        state.toString()
        Timber.d("")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        iceCandidate.toString()
        Timber.d("")
    }

    override fun onIceCandidatesRemoved(removedIceCandidates: Array<out IceCandidate?>?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        Timber.d("")
    }

    override fun onAddStream(mediaStream: MediaStream) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        mediaStream.toString()
        Timber.d("")
    }

    /**
     * One debug call runs before the loop, then one per stream, and the tag is set again inside
     * the loop because each log call uses up the tag before it; with an empty mediaStreams array
     * only the first call runs.
     */
    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        mediaStreams.size
        Timber.d("")

        mediaStreams.forEach {
            Timber.tag("PEER_OBSERVER_$extraTag")
            it.toString()
            Timber.d("")
        }
    }

    override fun onRemoveStream(removedStream: MediaStream?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        removedStream.toString()
        Timber.d("")
    }

    override fun onRenegotiationNeeded() {
        Timber.tag("PEER_OBSERVER_$extraTag")
        Timber.d("")
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        newState.toString()
        Timber.d("")
    }

    override fun onDataChannel(dataChannel: DataChannel?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        dataChannel.toString()
        Timber.d("")
    }

    override fun onStandardizedIceConnectionChange(newState: PeerConnection.IceConnectionState?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        newState.toString()
        Timber.d("")
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        Timber.tag("PEER_OBSERVER_$extraTag")
        transceiver.toString()
        Timber.d("")
    }
}
