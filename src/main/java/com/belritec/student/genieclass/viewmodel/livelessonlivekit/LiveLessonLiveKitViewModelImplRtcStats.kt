/*
 * Suspending loop that logs the room's RTC statistics until the lesson is Finished or the user is
 * leaving class.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import kotlinx.coroutines.delay

/**
 * Start tracking the statistic of RTC connection
 */
internal suspend fun LiveLessonLiveKitViewModelImpl.trackRtcStats() {
    while (true) {
        if (currentState == LiveLessonLiveKitViewModel.LiveLessonRoomState.Finished || isLeavingClass) {
            break
        }

        mRoomState.value?.logRTCSTats()

        // 60000 ms gives one log per minute.
        delay(60000)
    }
}
