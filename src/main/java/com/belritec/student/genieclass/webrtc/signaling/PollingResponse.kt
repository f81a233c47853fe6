/*
 * Models a stream-list reply whose command and direction default to "getAvailableStreams" and
 * "publish" when omitted.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class PollingResponse(val status: Int?,
                           val command: String = "getAvailableStreams",
                           val direction: String = "publish",
                           val availableStreams: ArrayList<AvailableStreams>?
)
