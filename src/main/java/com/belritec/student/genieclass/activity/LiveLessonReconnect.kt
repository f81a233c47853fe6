/*
 * Reconnects a LiveKit room with the URL and token held in the view model's config, then clears
 * the reconnecting flag.
 */
package com.belritec.student.genieclass.activity

import io.livekit.android.ConnectOptions
import connection.ConnectRoomAction
import io.livekit.android.room.Room
import kotlinx.coroutines.coroutineScope

suspend fun LiveLessonLiveKitActivity.reconnectRoomSuspend(room: Room) {
    val wsUrl = viewModel.config.wsUrl
    val token = viewModel.config.token
    val roomOptions = ConnectOptions(isLiveLessonConnected)
    // coroutineScope waits for the action's child coroutines, and a failure skips the flag reset.
    coroutineScope {
        ConnectRoomAction(room, roomOptions, wsUrl, token, null).invoke(this)
    }
    isReconnectingRoom = false
}
