/*
 * Plain copy of one ICE candidate's string, media id and line index, each nullable.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class ICECandidate(val candidate: String?, val sdpMid: String?, val sdpMLineIndex: Int?)
