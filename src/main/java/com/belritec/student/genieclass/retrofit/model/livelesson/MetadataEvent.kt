/*
 * Reads a live lesson metadata payload, made of an optional current event and a stream status
 * string that defaults to the NotStarted value. Each accessor compares the event's raw action
 * string with the value strings of CurrentEventAction. The quiz, traffic light and spotlight
 * getters each build their UI model only for their own start or end pair, and return null for
 * anything else.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.LiveKitSpotlight
import com.belritec.student.genieclass.ui.model.livekit.LiveKitTrafficLight

data class MetadataEvent(
    private val event: CurrentEvent? = null,
    val status: String = SmallLiveLessonStreamState.NotStarted.value // NOT_STARTED, ENDED, STARTED
) {
    /**
     * Returns null when the event is missing, its action is null, or the action matches none of
     * the six start and end values; for example, an action equal to StartQuiz.value gives
     * StartQuiz.
     */
    fun getCurrentEventAction(): CurrentEventAction? {
        val action = when (event?.action) {
            CurrentEventAction.StartQuiz.value -> {
                CurrentEventAction.StartQuiz
            }

            CurrentEventAction.EndQuiz.value -> {
                CurrentEventAction.EndQuiz
            }

            CurrentEventAction.StartTrafficLight.value -> {
                CurrentEventAction.StartTrafficLight
            }

            CurrentEventAction.EndTrafficLight.value -> {
                CurrentEventAction.EndTrafficLight
            }

            CurrentEventAction.StartSpotlight.value -> {
                CurrentEventAction.StartSpotlight
            }

            CurrentEventAction.EndSpotlight.value -> {
                CurrentEventAction.EndSpotlight
            }
            else -> null
        }
        return action
    }

    /**
     * The raw action string is passed into the model unchanged, so the caller can still tell a
     * quiz start from a quiz end.
     */
    fun getQuizEvent(): LiveKitInClassQuiz? {
        // Because event is a private val, this null check lets the lines below read its fields
        // without safe calls.
        if (event == null) return null

        if (event.action == CurrentEventAction.StartQuiz.value || event.action == CurrentEventAction.EndQuiz.value) {
            return LiveKitInClassQuiz(
                event.duration,
                event.quizType,
                event.questionId,
                event.action,
                event.startTime,
                event.isCanceledByTeacher
            )
        } else {
            return null
        }
    }

    /**
     * Works the same way as getQuizEvent, but carries sessionId and feedbackType in place of the
     * quiz fields.
     */
    fun getTrafficLightEvent(): LiveKitTrafficLight? {
        if (event == null) return null
        if (event.action == CurrentEventAction.StartTrafficLight.value || event.action == CurrentEventAction.EndTrafficLight.value) {
            return LiveKitTrafficLight(
                event.action,
                event.sessionId,
                event.duration,
                event.startTime,
                event.feedbackType,
                event.isCanceledByTeacher
            )
        } else {
            return null
        }
    }

    /**
     * Unlike the other two models, a spotlight carries no duration, start time or teacher
     * cancellation flag.
     */
    fun getSpotlightEvent(): LiveKitSpotlight? {
        if (event == null) return null
        if (event.action == CurrentEventAction.StartSpotlight.value || event.action == CurrentEventAction.EndSpotlight.value) {
            return LiveKitSpotlight(
                event.action,
                event.id,
                event.name,
                event.content,
                event.contentType,
                event.chatType
            )
        } else {
            return null
        }
    }
}
