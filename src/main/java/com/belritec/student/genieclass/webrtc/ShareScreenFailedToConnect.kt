/*
 * Passes a share-screen connection failure to reconnectShareScreenAfterFailure on the main thread.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveLessonWowzaController.onShareScreenFailedToConnect() = withContext(Dispatchers.Main) {
    reconnectShareScreenAfterFailure()
}
