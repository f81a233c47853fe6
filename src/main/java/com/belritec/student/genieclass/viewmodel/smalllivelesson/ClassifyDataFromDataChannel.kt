/*
 * Routes LiveKit data-channel messages by topic. Each payload is decoded to a string, parsed with
 * Gson into that topic's model, and passed to the matching view-model handler inside
 * viewModelScope.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import androidx.lifecycle.viewModelScope
import com.belritec.student.genieclass.retrofit.model.livelesson.SmallLiveLessonStreamState
import com.belritec.student.genieclass.ui.model.livekit.LiveKitChatMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitClassState
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTopicDataChannelType
import com.google.gson.Gson
import io.livekit.android.events.RoomEvent
import kotlinx.coroutines.launch

internal fun SmallLiveLessonLiveKitViewModelImpl.classifyDataFromDataChannelImpl(event: RoomEvent.DataReceived) {
    viewModelScope.launch {
        // Decodes the bytes with the platform default charset, so senders and receivers must use
        // the same one.
        val content = String(event.data)
        // Topics other than the three below match no branch, and their messages are dropped
        // silently.
        when (event.topic) {
            LiveKitTopicDataChannelType.ClassState.value -> {
                val classState = Gson().fromJson(content, LiveKitClassState::class.java)
                // Only the Admitted and Ended actions change state. Any other action value is
                // ignored.
                if (classState.action == SmallLiveLessonStreamState.Admitted.value) {
                    updateRoomStateToJoinClass()
                } else if (classState.action == SmallLiveLessonStreamState.Ended.value) {
                    updateUiState(SmallLiveLessonStreamState.Ended)
                }
            }

            LiveKitTopicDataChannelType.Chat.value -> {
                addNewChat(Gson().fromJson(content, LiveKitChatMessage::class.java))
            }

            LiveKitTopicDataChannelType.Quiz.value -> {
                checkInClassQuiz(Gson().fromJson(content, LiveKitInClassQuiz::class.java))
            }
        }
    }
}
