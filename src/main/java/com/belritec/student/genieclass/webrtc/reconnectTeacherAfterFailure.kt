/*
 * Waits five seconds, then, only if the teacher connection is still FAILED, releases it, marks it
 * CONNECTING and reconnects after one more second.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.delay

internal suspend fun reconnectTeacherAfterFailure(
    controller: LiveLessonWowzaController
) {
    delay(5000)

    if (controller.stateRtcTeacher != LiveLessonWowzaController.RtcState.FAILED) return

    controller.rtcTeacher.releaseResource()
    controller.stateRtcTeacher =
        LiveLessonWowzaController.RtcState.CONNECTING

    delay(1000)
    controller.rtcTeacher.connectToWowza()
}
