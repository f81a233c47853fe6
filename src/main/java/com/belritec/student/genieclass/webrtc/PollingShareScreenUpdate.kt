/*
 * Runs on each poll. It restarts a share-screen connection that is idle or failed. Once the
 * connection is CONNECTED, it publishes a pending video track.
 */
package com.belritec.student.genieclass.webrtc

internal fun LiveLessonWowzaController.updateShareScreenTrackOnPoll() {
    if (stateRtcShareScreen == LiveLessonWowzaController.RtcState.IDLE || stateRtcShareScreen == LiveLessonWowzaController.RtcState.FAILED) {
        // The old connection is released before reconnecting. State becomes CONNECTING before the
        // call, so later polls match neither branch while the connection is in progress.
        rtcShareScreen.releaseResource()
        stateRtcShareScreen = LiveLessonWowzaController.RtcState.CONNECTING
        rtcShareScreen.connectToWowza()
    } else if (stateRtcShareScreen == LiveLessonWowzaController.RtcState.CONNECTED && shareScreenVideoTrackTemp != null) {
        // The temp track is cleared after being promoted, so the next poll doesn't notify the
        // listener again.
        shareScreenVideoTrack = shareScreenVideoTrackTemp
        shareScreenVideoTrackTemp = null

        onWowzaControllerActionListener?.onVideoTrackChanged(
            teacherVideoTrack,
            shareScreenVideoTrack
        )
    }
}
