/*
 * Routes one LiveKit data-channel payload to the view model according to its topic. The bytes are
 * decoded as text, Gson parses them into the model class for that topic, and the result goes to
 * the matching view model method. A payload whose topic matches none of the five cases, including
 * a null topic, is dropped without any call.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import com.belritec.student.genieclass.ui.model.livekit.LiveKitBigClassState
import com.belritec.student.genieclass.ui.model.livekit.LiveKitChatMessage
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitSpotlight
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTopicDataChannelType
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLight
import com.google.gson.Gson

import io.livekit.android.events.RoomEvent

class ClassifyDataFromDataChannelAction(
    private val event: RoomEvent.DataReceived,
    private val viewModel: LiveLessonLiveKitViewModelImpl
) {
    suspend operator fun invoke() {
        // Kotlin's decodeToString reads the bytes as UTF-8, so senders must encode their JSON that
        // way.
        val strData = event.data.decodeToString()
        when(event.topic) {
            LiveKitTopicDataChannelType.ClassState.value -> {
                // Gson throws on malformed JSON, which ends invoke before the view model is
                // touched; only the parsed action is passed on.
                val state = Gson().fromJson(strData, LiveKitBigClassState::class.java)
                viewModel.proceedStreamState(state.action)
            }
            LiveKitTopicDataChannelType.Chat.value -> {
                val chat = Gson().fromJson(strData, LiveKitChatMessage::class.java)
                viewModel.addNewChat(chat)
            }
            LiveKitTopicDataChannelType.Quiz.value -> {
                val quiz = Gson().fromJson(strData, LiveKitInClassQuiz::class.java)
                viewModel.checkInClassQuiz(quiz)
            }
            LiveKitTopicDataChannelType.TrafficLight.value -> {
                val quiz = Gson().fromJson(strData, LiveKitTrafficLight::class.java)
                viewModel.checkTrafficLight(quiz)
            }
            LiveKitTopicDataChannelType.Spotlight.value -> {
                val quiz = Gson().fromJson(strData, LiveKitSpotlight::class.java)
                viewModel.checkSpotlight(quiz)
            }
        }
    }
}
