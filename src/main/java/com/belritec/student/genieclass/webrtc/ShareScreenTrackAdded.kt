/*
 * Takes the first stream's first video track and its audio track if present, and enables them. It
 * stores them as the share-screen tracks and passes the teacher and share-screen video tracks to
 * the listener.
 */
package com.belritec.student.genieclass.webrtc

import livekit.org.webrtc.MediaStream

internal fun LiveLessonWowzaController.applyShareScreenTrack(mediaStreams: Array<MediaStream>) {
    // Without a stream or video track nothing changes, even when audio exists.
    val stream = mediaStreams.firstOrNull() ?: return
    val video = stream.videoTracks.firstOrNull() ?: return
    val audio = stream.audioTracks.firstOrNull()

    audio?.setEnabled(true)
    audio?.setVolume(3.0)
    video.setEnabled(true)

    shareScreenVideoTrack = video
    shareScreenAudioTrack = audio

    onWowzaControllerActionListener?.onVideoTrackChanged(
        teacherVideoTrack,
        shareScreenVideoTrack
    )
    audioManager.resetAudioMode()
}
