package com.belritec.student.genieclass.webrtc.observer

import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

import tracking.LogSink
import app.logging.Logger2

// Logs every SDP callback under a tag built from extraTag.
abstract class GbSdpObserver : SdpObserver {

    /**
     * Read on every callback, so changing it retags later entries; the default gives
     * "SDP_OBSERVER_A".
     */
    var extraTag = "A"

    /**
     * sdp may be null; toString then returns "null" instead of throwing.
     */
    override fun onCreateSuccess(sdp: SessionDescription?) {
        Logger2.Forest.tag("SDP_OBSERVER_$extraTag")
        sdp.toString()
        LogSink.emit()
    }

    override fun onSetSuccess() {
        Logger2.Forest.tag("SDP_OBSERVER_$extraTag")
        LogSink.emit()
    }

    override fun onCreateFailure(msg: String?) {
        Logger2.Forest.tag("SDP_OBSERVER_$extraTag")
        LogSink.emit()
    }

    override fun onSetFailure(msg: String?) {
        Logger2.Forest.tag("SDP_OBSERVER_$extraTag")
        LogSink.emit()
    }

}
