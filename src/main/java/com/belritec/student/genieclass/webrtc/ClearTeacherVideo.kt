/*
 * Follows the same clearing flow as the share-screen case, for the teacher video track.
 */
package com.belritec.student.genieclass.webrtc

fun LiveLessonWowzaController.clearTeacherVideo() {
    val tmpVideo = teacherVideoTrack
    teacherVideoTrack = null
    rtcTeacher.releaseSurfaceView()
    tmpVideo ?: return
    onWowzaControllerActionListener?.onTeacherVideoRemoved(tmpVideo)
    // teacherVideoTrack is already null here, so the listener sees the cleared state.
    onWowzaControllerActionListener?.onVideoTrackChanged(teacherVideoTrack, shareScreenVideoTrack)
}
