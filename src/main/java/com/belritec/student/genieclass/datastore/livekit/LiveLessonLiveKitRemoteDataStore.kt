/*
 * Declares the remote calls a live lesson makes around LiveKit: reading the latest stream metadata
 * and a room token, either of which may come back null, and sending RTC statistics and a quiz
 * answer event, which return nothing.
 */
package com.belritec.student.genieclass.datastore.livekit

import com.belritec.student.genieclass.retrofit.model.livelesson.StreamMetaData

interface LiveLessonLiveKitRemoteDataStore {

    suspend fun getLatestLiveLessonMetaData(onlineLessonID: String): StreamMetaData?

    suspend fun getLiveLessonToken(
        roomId: String,
        duration: Int,
        userName: String,
        isSmallClass: Boolean,
        admitted: Boolean
    ): String?

    suspend fun logRTCStats(
        onlineLessonId: Int,
        roomId: String,
        videoStats: String,
        audioStats: String,
        isRemoteRtc: Boolean
    )

    suspend fun triggerLiveKitEventToUpdateUserAnswerQuiz(
        onlineLessonID: String,
        meetingRoomId: String,
        questionID: String,
        answer: String
    )

}
