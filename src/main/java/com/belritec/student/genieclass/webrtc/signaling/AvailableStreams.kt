/*
 * Describes one stream: its name, its audio and video codec numbers and readiness flags, all with
 * defaults.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class AvailableStreams(
    val codecAudio: Int = 0,
    val codecVideo: Int = 0,
    val readyAudio: Boolean = false,
    val readyVideo: Boolean = false,
    val streamName: String = ""
)
