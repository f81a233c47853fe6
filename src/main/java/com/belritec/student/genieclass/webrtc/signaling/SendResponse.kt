/*
 * Groups a command, direction, stream info and an SDP, and any field may be null.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class SendResponse(
        val command: String?,
        val direction: String?,
        val streamInfo: StreamInfo?,
        val sdp: SDP?
)
