/*
 * Asks for an offer to play a stream; only streamInfo lacks a default, so callers must give it.
 */
package com.belritec.student.genieclass.webrtc.signaling

import java.util.ArrayList

data class Offer(
    val command: String = "getOffer",
    val direction: String = "play",
    val userData: UserData = UserData(ArrayList()),
    val streamInfo: StreamInfo,
    val secureToken: SecureToken = SecureToken("", 0, 0)
)
