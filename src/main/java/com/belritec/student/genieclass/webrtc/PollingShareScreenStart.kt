/*
 * Moves each share-screen poll onto the main dispatcher, where the connection state and tracks are
 * updated.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveLessonWowzaController.onShareScreenPoll() {
    withContext(Dispatchers.Main) {
        updateShareScreenTrackOnPoll()
    }
}
