/*
 * Declares suspend calls to record a student's attendance interval in a lesson and read back a
 * duration.
 */
package com.belritec.android.repository.onlineLesson

interface GCLogAttendanceRepository {

    suspend fun logAttendance(startTime: Long, endTime: Long, olId: String, studentId: String)

    suspend fun getDurationAttendance(olId: String, studentId: String): Int
}
