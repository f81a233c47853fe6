/*
 * Implements the log contract by forwarding every call to a remote data store on the IO
 * dispatcher, so callers on the main thread don't block on network work. The three attendance
 * methods call the remote store directly, while the recorded-lesson and live-lesson methods first
 * ask the connection utility and throw NoInternetException when offline. Results from the remote
 * store are returned unchanged, and any exception it throws reaches the caller.
 */
package com.belritec.student.genieclass.repository.log

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.log.LogRemoteDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogRepositoryImpl(
    private val connectionUtil: ConnectionUtil,
    private val logRemote: LogRemoteDataStore
) : LogRepository {
    override suspend fun logAttendance(
        startTime: Long,
        endTime: Long,
        lastTimeLog: Long?,
        olId: String
    ) {
        // withContext suspends the caller until the remote call finishes and returns the lambda's
        // value, here Unit.
        return withContext(Dispatchers.IO) {
            logRemote.logAttendance(startTime, endTime, lastTimeLog, olId)
        }
    }

    override suspend fun attendanceLogInterval(duration: Long, olId: String) {
        return withContext(Dispatchers.IO) {
            logRemote.attendanceLogInterval(duration, olId)
        }
    }

    override suspend fun getDurationAttendance(olId: String): Int {
        return withContext(Dispatchers.IO) {
            logRemote.getDurationAttendance(olId)
        }
    }

    override suspend fun logStartWatchRecordedLesson(onlineLessonId: String) {
        return withContext(Dispatchers.IO) {
            // When offline, no request is made; the caller gets NoInternetException and must catch
            // it, because there is no other return value to signal the failure.
            if (connectionUtil.isInternetConnected()) {
                logRemote.logStartWatchRecordedLesson(onlineLessonId)
            } else {
                throw NoInternetException()
            }
        }
    }

    override suspend fun logWatchRecordedLesson(
        mode: Int?,
        lessonId: String,
        duration: Long,
        lastWatchedSecond: Long,
        watchPercentage: Int
    ): Boolean {
        return withContext(Dispatchers.IO) {
            if (connectionUtil.isInternetConnected()) {
                // The Boolean returned by the remote store becomes this function's result through
                // withContext.
                logRemote.logWatchRecordedLesson(mode, lessonId, duration, lastWatchedSecond, watchPercentage)
            } else {
                throw NoInternetException()
            }

        }
    }

    override suspend fun anotherDeviceHasJoinedLiveLesson(olId: String): Boolean {
        return withContext(Dispatchers.IO) {
            if (connectionUtil.isInternetConnected()) {
                logRemote.anotherDeviceHasJoinedLiveLesson(olId)
            } else {
                throw NoInternetException()
            }
        }
    }

    override suspend fun logLiveLessonScreenActivityTrack(olId: String, trackerType: Int): Boolean {
        return withContext(Dispatchers.IO) {
            if (connectionUtil.isInternetConnected()) {
                logRemote.logLiveLessonScreenActivityTrack(olId, trackerType)
            } else {
                throw NoInternetException()
            }
        }
    }
}
