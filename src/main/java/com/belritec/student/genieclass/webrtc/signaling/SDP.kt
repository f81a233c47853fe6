/*
 * Pairs an SDP type label with its session description text, both nullable.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class SDP(
        val type: String?,
        val sdp: String?
)
