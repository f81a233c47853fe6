package com.belritec.android.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sleeps 400 ms on the calling thread, so call it off the main thread.
 */
internal fun GenieAskChatNewActivity.startRecordingAfterDelay(scope: CoroutineScope) {

    // Blocks the current thread before switching to the main dispatcher
    Thread.sleep(400)

    scope.launch(Dispatchers.Main) {
        startRecordingAudio(false)
    }
}
