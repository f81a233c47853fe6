/*
 * Holds a hash together with start and end times, each field nullable.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class SecureToken(val hash: String?, val starttime: Int?, val endtime: Int?)
