/*
 * Suspends while collecting the room's event flow, passing each event to observeRoomEvents in
 * arrival order.
 */
package com.belritec.student.genieclass.activity

import io.livekit.android.room.Room
import kotlinx.coroutines.flow.collect

internal suspend fun SmallLiveLessonLiveKitActivity.observeRoomEventsSuspend(room: Room) {
    room.events
        .events
        .collect { observeRoomEvents(it) }
}
