package com.belritec.student.genieclass.webrtc

import livekit.org.webrtc.SessionDescription

/**
 * Runs once the answer to Wowza's offer is created: sets it as the local description, then sends
 * it back to Wowza.
 */
object WebRtcClientAnswerRemoteOffer1 {

    @JvmStatic
    fun sendAnswerOnCreate(client: WebRtcClient, sdp: SessionDescription) {
        client.setLocalSDP(sdp) { client.sendAnswerResponseToWowza(sdp) }
    }
}
