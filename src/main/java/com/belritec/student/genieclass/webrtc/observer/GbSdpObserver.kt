/*
 * Gives every SdpObserver callback a debug log under the tag SDP_OBSERVER_ plus extraTag, so a
 * subclass overrides only the create or set outcomes it handles.
 */
package com.belritec.student.genieclass.webrtc.observer

import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

import timber.log.Timber

// Logs every SDP callback under a tag built from extraTag.
abstract class GbSdpObserver : SdpObserver {

    /**
     * Defaults to A, which gives the tag SDP_OBSERVER_A.
     */
    var extraTag = "A"

    override fun onCreateSuccess(sdp: SessionDescription?) {
        Timber.tag("SDP_OBSERVER_$extraTag")
        sdp.toString()
        Timber.d("")
    }

    override fun onSetSuccess() {
        Timber.tag("SDP_OBSERVER_$extraTag")
        Timber.d("")
    }

    override fun onCreateFailure(msg: String?) {
        Timber.tag("SDP_OBSERVER_$extraTag")
        Timber.d("")
    }

    override fun onSetFailure(msg: String?) {
        Timber.tag("SDP_OBSERVER_$extraTag")
        Timber.d("")
    }

}
