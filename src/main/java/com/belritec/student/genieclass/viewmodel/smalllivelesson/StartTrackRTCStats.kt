/*
 * Logs the room's RTC stats every 60 seconds while the stream is Admitted and the class isn't
 * being left. It stops at once if no room is set.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import com.belritec.student.genieclass.retrofit.model.livelesson.SmallLiveLessonStreamState

import kotlinx.coroutines.delay

internal suspend fun SmallLiveLessonLiveKitViewModelImpl.trackRtcStats() {
    while (_uiState.value?.streamStatus == SmallLiveLessonStreamState.Admitted && _uiState.value?.streamStatus != SmallLiveLessonStreamState.Ended && !isLeavingClass) {
        val room = _roomState.value ?: break
        this.logRTCSTats(room)
        delay(60000)
    }
}
