/*
 * Declares the suspending operations for recording lesson attendance, recorded-lesson viewing and
 * live-lesson activity, so callers depend on this contract rather than on a concrete data source.
 */
package com.belritec.student.genieclass.repository.log

interface LogRepository {
    /**
     * lastTimeLog may be null; the shown implementation passes it through unchanged to the remote
     * store.
     */
    suspend fun logAttendance(startTime: Long, endTime: Long, lastTimeLog: Long?, olId: String)
    suspend fun attendanceLogInterval(duration: Long, olId: String)
    suspend fun getDurationAttendance(olId: String): Int
    suspend fun logStartWatchRecordedLesson(onlineLessonId: String)
    suspend fun logWatchRecordedLesson(mode: Int?, lessonId: String, duration: Long, lastWatchedSecond: Long, watchPercentage: Int): Boolean
    suspend fun anotherDeviceHasJoinedLiveLesson(olId: String): Boolean
    suspend fun logLiveLessonScreenActivityTrack(olId: String, trackerType: Int): Boolean
}
