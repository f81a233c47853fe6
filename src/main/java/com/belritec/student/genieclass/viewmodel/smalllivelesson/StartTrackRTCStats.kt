package com.belritec.student.genieclass.viewmodel.smalllivelesson

import com.belritec.student.genieclass.retrofit.model.livelesson.SmallLiveLessonStreamState

import kotlinx.coroutines.delay

/**
 * Logs room stats once a minute while admitted and not leaving. Stops once the room is null.
 */
private suspend fun SmallLiveLessonLiveKitViewModelImpl.startTrackRTCStats() {
    while (mUIState.value?.streamStatus == SmallLiveLessonStreamState.Admitted && mUIState.value?.streamStatus != SmallLiveLessonStreamState.Ended && !isLeavingClass) {
        val room = getRoomState().value ?: break
        this.logRTCSTats(room)
        // Conditions are checked again only after this wait.
        delay(60000)
    }
}
