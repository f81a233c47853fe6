/*
 * Passes each room event to observeRoomEvents, suspending until the event flow ends or the caller
 * is cancelled.
 */
package com.belritec.student.genieclass.activity

import io.livekit.android.room.Room
import io.livekit.android.events.collect

suspend fun LiveLessonLiveKitActivity.collectRoomEvents(room: Room) {
    room.events.collect {
        observeRoomEvents(it)
    }
}
