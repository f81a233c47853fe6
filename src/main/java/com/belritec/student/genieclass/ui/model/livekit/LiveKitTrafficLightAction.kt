package com.belritec.student.genieclass.ui.model.livekit

// Action values for LiveKit traffic-light messages
enum class LiveKitTrafficLightAction(val value: String) {
    Start("start-traffic-light"),
    /**
     * Ending is "end-traffic-light"; compare incoming action strings against value, not name.
     */
    End("end-traffic-light")
}
