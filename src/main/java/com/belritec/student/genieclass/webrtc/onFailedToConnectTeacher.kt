/*
 * Runs the delayed teacher reconnect on the main dispatcher, suspending the caller until it
 * finishes.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onFailedToConnectTeacher(
    controller: LiveLessonWowzaController
) {
    withContext(Dispatchers.Main) {
        reconnectTeacherAfterFailure(controller)
    }
}
