/*
 * Waits two seconds, then restarts share-screen polling on the main dispatcher.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun LiveLessonWowzaController.retryPollingShareScreen() {
    // This suspends rather than blocks, so cancelling the caller's coroutine drops the retry.
    delay(2000)
    withContext(Dispatchers.Main) {
        startPollingShareScreenOnMain()
    }
}
