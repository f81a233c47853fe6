/*
 * Switches to the main dispatcher before applying the snackbar decision, so the listener's show
 * and hide callbacks run on the main thread; the caller suspends until that finishes.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateWarningPopup(
    currState: NetworkConnectionPing.NetworkConnectionState,
    isFirstTimeWeak: Boolean,
    controller: LiveLessonWowzaController,
    timeDiffInBetterNetwork: Long
) {
    withContext(Dispatchers.Main) {
        applyWarningPopupState(
            currState,
            isFirstTimeWeak,
            controller,
            timeDiffInBetterNetwork
        )
    }
}
