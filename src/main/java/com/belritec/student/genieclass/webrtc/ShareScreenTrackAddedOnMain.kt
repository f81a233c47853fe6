/*
 * Applies incoming share-screen streams on the main dispatcher, so the track fields and listener
 * callbacks are touched from the main thread.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livekit.org.webrtc.MediaStream

internal suspend fun LiveLessonWowzaController.applyShareScreenTrackOnMain(
    mediaStreams: Array<MediaStream>
) {
    withContext(Dispatchers.Main) {
        applyShareScreenTrack(mediaStreams)
    }
}
