/*
 * On the main thread, enables the first audio track of the first stream at raised volume, then
 * resets the audio mode.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livekit.org.webrtc.MediaStream

suspend fun LiveLessonWowzaController.enableStudentMic(mediaStreams: Array<MediaStream>) = withContext(Dispatchers.Main) {
    val mediaStream = mediaStreams.firstOrNull()
    // An empty array or a stream without audio ends the call with nothing changed.
    mediaStream ?: return@withContext

    val audioTrack = mediaStream.audioTracks.firstOrNull() ?: return@withContext
    audioTrack.apply {
        setEnabled(true)
        setVolume(3.0)
    }

    audioManager.resetAudioMode()
}
