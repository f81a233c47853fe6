/*
 * Declares the suspend operations for a live lesson: getting a room token, reading the latest
 * stream metadata, and reporting video and audio RTC statistics.
 */
package com.belritec.student.genieclass.repository.livekit

import com.belritec.student.genieclass.retrofit.model.livelesson.StreamMetaData

interface LiveLessonLiveKitRepository {
    suspend fun getLiveLessonToken(
        roomId: String,
        duration: Int,
        isSmallClass: Boolean,
        admitted: Boolean
    ): String

    suspend fun getLatestLiveLessonMetaData(onlineLessonId: String): StreamMetaData

    suspend fun logRTCStats(
        onlineLessonId: Int,
        roomId: String,
        videoStats: String,
        audioStats: String,
        isRemoteRtc: Boolean
    )
}
