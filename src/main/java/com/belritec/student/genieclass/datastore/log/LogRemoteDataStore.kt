/*
 * Declares the remote logging needed while a lesson is attended or watched: checking for another
 * joined device, reading and adding attended time, tracking screen activity, and reporting
 * recorded-lesson viewing. Boolean results come from these calls, not from local state.
 */
package com.belritec.student.genieclass.datastore.log

interface LogRemoteDataStore {

    suspend fun anotherDeviceHasJoinedLiveLesson(olId: String): Boolean

    suspend fun attendanceLogInterval(duration: Long, olId: String)

    suspend fun getDurationAttendance(olId: String): Int

    suspend fun logAttendance(
        startTime: Long,
        endTime: Long,
        lastTimeLog: Long?,
        olId: String
    )

    suspend fun logLiveLessonScreenActivityTrack(olId: String, trackerType: Int): Boolean

    suspend fun logStartWatchRecordedLesson(
        onlineLessonId: String
    )

    suspend fun logWatchRecordedLesson(
        mode: Int?,
        lessonId: String,
        duration: Long,
        lastWatchedSecond: Long,
        watchPercentage: Int
    ): Boolean

}
