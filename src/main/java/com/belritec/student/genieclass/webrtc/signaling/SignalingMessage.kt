/*
 * Models a signaling message carrying status, command, direction, stream info, SDP and ICE
 * candidates, and every field is nullable and needs checking.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class SignalingMessage(val status: Int?,
                            val statusDescription: String?,
                            val command: String?,
                            val direction: String?,
                            val streamInfo: StreamInfo?,
                            val sdp: SDP?,
                            val iceCandidates: ArrayList<ICECandidate>?)
