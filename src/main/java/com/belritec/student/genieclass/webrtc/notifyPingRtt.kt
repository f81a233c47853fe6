/*
 * Forwards a ping's state and round-trip time to the controller's listener, if one is set.
 */
package com.belritec.student.genieclass.webrtc

fun notifyPingRtt(
    controller: LiveLessonWowzaController,
    state: NetworkConnectionPing.NetworkConnectionState,
    rtt: Int
) {
    controller.onWowzaControllerActionListener?.onPing(state, rtt)
}
