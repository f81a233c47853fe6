/*
 * Turns the local microphone on or off, stores the new state in the view model, then updates the
 * mic UI to match.
 */
package com.belritec.student.genieclass.activity

import io.livekit.android.room.Room

internal suspend fun SmallLiveLessonLiveKitActivity.handleMuteUnMuteLocalParticipantSuspend(room: Room, mute: Boolean) {
    room.localParticipant.setMicrophoneEnabled(!mute)

    viewModel.setMicEnabled(!mute)

    if (mute) {
        binding.layoutActions.muteMicUi()
    } else {
        binding.layoutActions.enableOrUnMuteMicUi()
    }
}
