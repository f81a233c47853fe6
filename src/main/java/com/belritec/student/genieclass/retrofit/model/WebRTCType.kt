/*
 * Describes WebRTC connection data read from JSON by Gson; every field has an empty default, so
 * keys missing from the JSON keep those defaults.
 */
package com.belritec.student.genieclass.retrofit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WebRTCType(@SerializedName("socket") var socket: ArrayList<SocketInfo> = ArrayList(),
                      @SerializedName("polling_url") var pollingUrl: ArrayList<String> = ArrayList(),
                      @SerializedName("stream_name") var streamName: StreamName = StreamName()): Serializable
