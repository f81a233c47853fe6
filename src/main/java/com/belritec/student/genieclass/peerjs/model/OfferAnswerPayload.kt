/*
 * Carries an SDP offer or answer for a connection; type defaults to media.
 */
package com.belritec.student.genieclass.peerjs.model

import com.belritec.student.genieclass.webrtc.signaling.SDP

class OfferAnswerPayload {

    var type: String = "media"

    var connectionId: String = ""


    var sdp: SDP? = null

}
