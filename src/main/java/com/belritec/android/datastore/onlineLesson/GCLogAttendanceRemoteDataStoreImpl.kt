/*
 * Keeps a student's lesson attendance in Firebase Realtime Database under one attendance node. The
 * node holds a running total in duration and each session as an indexed log entry. Every read and
 * write is waited on with Tasks.await, so each method blocks its calling thread until the database
 * answers.
 */
package com.belritec.android.datastore.onlineLesson

import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

class GCLogAttendanceRemoteDataStoreImpl(
        private val fDatabase: FirebaseDatabase
) : GCLogAttendanceRemoteDataStore {
    override suspend fun getDurationAttendance(olId: String, studentId: String) : Int {
        val fDatabaseAttendanceRef: DatabaseReference = fDatabase.getReference(
                "online-lesson/${olId}/members/${studentId}/attendance"
        )
        // A missing or unreadable duration comes back as null, and the method returns 0 in that
        // case.
        val snapshot = Tasks.await(fDatabaseAttendanceRef.child("duration").get())
        return snapshot.getValue(Int::class.java) ?: 0
    }

    override suspend fun logAttendance(
            startTime: Long,
            endTime: Long,
            olId: String,
            studentId: String
    ) {
        val fDatabaseAttendanceRef: DatabaseReference = fDatabase.getReference(
                "online-lesson/${olId}/members/${studentId}/attendance"
        )

        val durationTaskResult = Tasks.await(fDatabaseAttendanceRef.child("duration").get())
        var fbDuration = durationTaskResult.getValue(Int::class.java) ?: 0
        val attendanceLogListResult = Tasks.await(fDatabaseAttendanceRef.child("log").get())

        // Millisecond times become whole seconds by truncation, e.g. a 125900 ms start and a
        // 185100 ms end give 125 and 185.
        val joinTime = (startTime / 1000).toInt()
        val leaveTime = (endTime / 1000).toInt()

        // Append the new entry after the existing log entries
        val logIdx = attendanceLogListResult.getChildrenCount().toInt()
        Tasks.await(
                fDatabaseAttendanceRef.child("log").child("${logIdx}").setValue(
                        hashMapOf(
                                "join_time" to joinTime,
                                "leave_time" to leaveTime,
                        )
                )
        )
        // Adds this session's seconds to the total read earlier, 60 in the example, and only after
        // the log entry is written.
        fbDuration += leaveTime - joinTime
        Tasks.await(fDatabaseAttendanceRef.child("duration").setValue(fbDuration))
    }
}
