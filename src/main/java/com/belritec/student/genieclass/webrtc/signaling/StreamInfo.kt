/*
 * Identifies an application stream; only sessionId can change later, which alters equality and
 * hash.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class StreamInfo(val applicationName: String?, val streamName: String?, var sessionId: String?)
