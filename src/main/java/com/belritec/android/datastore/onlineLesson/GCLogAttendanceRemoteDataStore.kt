/*
 * Declares reading and accumulating a student's attendance duration for one online lesson.
 */
package com.belritec.android.datastore.onlineLesson

interface GCLogAttendanceRemoteDataStore {
    suspend fun getDurationAttendance(olId: String, studentId: String) : Int
    suspend fun logAttendance(startTime: Long, endTime: Long, olId: String, studentId: String)
}
