package com.belritec.student.genieclass.activity

import io.livekit.android.ConnectOptions
import io.livekit.android.room.Room

/**
 * Connects and then sets up local tracks; camera and microphone are turned on only while in the
 * live lesson.
 */
internal suspend fun SmallLiveLessonLiveKitActivity.connectToRoomSuspend(room: Room) {
    val wsEndpoint: String = viewModel.config.wsUrl
    val jwtToken: String = viewModel.config.token
    val roomConnectOptions = ConnectOptions(currentlyInLiveLesson)

    // The track changes below run only after connect returns, so they apply to the connected local
    // participant.
    room.connect(wsEndpoint, jwtToken, roomConnectOptions)

    // Screen sharing is always turned off after connecting.
    room.localParticipant.setScreenShareEnabled(false, null)

    /**
     * if the student is not in the live lesson then don't enable camera and microphone
     */
    if (!currentlyInLiveLesson) {
        return
    }

    room.localParticipant.setCameraEnabled(true)
    room.localParticipant.setMicrophoneEnabled(isMicEnabled)

    // The mic button mirrors isMicEnabled so the UI matches the actual microphone state.
    if (isMicEnabled) {
        binding.layoutActions.enableOrUnMuteMicUi()
    } else {
        binding.layoutActions.muteMicUi()
    }
}
