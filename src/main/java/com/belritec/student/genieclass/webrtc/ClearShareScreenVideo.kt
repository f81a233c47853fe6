/*
 * Drops the share-screen video track and releases its surface view.
 */
package com.belritec.student.genieclass.webrtc

fun LiveLessonWowzaController.clearShareScreenVideo() {
    val tmpVideo = shareScreenVideoTrack
    shareScreenVideoTrack = null
    rtcShareScreen.releaseSurfaceView()
    // The surface is released even when no track existed, but the listener hears only of a real
    // removal.
    tmpVideo ?: return
    onWowzaControllerActionListener?.onShareScreenVideoRemoved(tmpVideo)
    onWowzaControllerActionListener?.onVideoTrackChanged(teacherVideoTrack, shareScreenVideoTrack)
}
