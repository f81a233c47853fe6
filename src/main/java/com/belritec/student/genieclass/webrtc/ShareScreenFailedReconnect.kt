/*
 * Waits five seconds, then reconnects the share-screen connection only if it is still FAILED.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.delay

internal suspend fun LiveLessonWowzaController.reconnectShareScreenAfterFailure() {
    delay(5000)
    // Any state change during the wait, such as a poll already moving it to CONNECTING, skips this
    // attempt.
    if (stateRtcShareScreen != LiveLessonWowzaController.RtcState.FAILED) return
    rtcShareScreen.releaseResource()
    stateRtcShareScreen = LiveLessonWowzaController.RtcState.CONNECTING
    delay(1000)
    rtcShareScreen.connectToWowza()
}
