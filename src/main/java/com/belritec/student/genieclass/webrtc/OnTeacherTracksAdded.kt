/*
 * On the main thread, enables the teacher's first video and audio tracks from the first stream,
 * stores them, notifies the listener and resets the audio mode.
 */
package com.belritec.student.genieclass.webrtc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import livekit.org.webrtc.MediaStream

suspend fun LiveLessonWowzaController.onTeacherTracksAdded(mediaStreams: Array<MediaStream>) = withContext(Dispatchers.Main) {
    val mediaStream = mediaStreams.firstOrNull()
    mediaStream ?: return@withContext
    // Without a video track nothing is stored, even if audio exists, while audio itself is
    // optional.
    val videoTrack = mediaStream.videoTracks.firstOrNull() ?: return@withContext
    val audioTrack = mediaStream.audioTracks.firstOrNull()
    audioTrack?.setEnabled(true)
    audioTrack?.setVolume(3.0)
    videoTrack.apply {
        setEnabled(true)
    }
    teacherVideoTrack = videoTrack
    teacherAudioTrack = audioTrack
    onWowzaControllerActionListener?.onVideoTrackChanged(teacherVideoTrack, shareScreenVideoTrack)
    audioManager.resetAudioMode()
}
