/*
 * Wire strings for starting and ending a spotlight, read through value.
 */
package com.belritec.student.genieclass.ui.model.livekit

enum class LiveKitSpotlightAction(val value: String) {
    Show("start-spotlight"),
    Clear("end-spotlight")
}
