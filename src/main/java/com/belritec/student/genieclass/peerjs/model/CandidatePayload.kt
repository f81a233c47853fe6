/*
 * Holds one ICE candidate plus its connection id; type defaults to media.
 */
package com.belritec.student.genieclass.peerjs.model

import com.belritec.student.genieclass.webrtc.signaling.ICECandidate

class CandidatePayload {

    var candidate: ICECandidate? = null

    var type: String = "media"

    var connectionId = ""

}
