/*
 * Asks for the available streams when publishing; streamInfo has no default, though it may be
 * null.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class PollingData(
    val direction: String = "publish",
    val command: String = "getAvailableStreams",
    val streamInfo: StreamInfo?
)
