/*
 * Wraps an optional list of ICE server strings.
 */
package com.belritec.student.genieclass.webrtc.signaling

data class UserData(val iceServers: ArrayList<String>?)
