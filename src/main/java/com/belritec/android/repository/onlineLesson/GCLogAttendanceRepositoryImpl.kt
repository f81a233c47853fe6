/*
 * Forwards attendance logging and duration lookups unchanged to the remote data store, switching
 * each call onto the injected IO dispatcher.
 */
package com.belritec.android.repository.onlineLesson

import com.belritec.android.datastore.onlineLesson.GCLogAttendanceRemoteDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GCLogAttendanceRepositoryImpl(
    private val remote: GCLogAttendanceRemoteDataStore,
    private val ioDispatcher: CoroutineDispatcher
) : GCLogAttendanceRepository {
    override suspend fun logAttendance(startTime: Long, endTime: Long, olId: String, studentId: String) = withContext(ioDispatcher) {
        remote.logAttendance(startTime,endTime,olId,studentId)
    }

    /**
     * The Int comes straight from the remote store, and no unit conversion happens here.
     */
    override suspend fun getDurationAttendance(olId: String, studentId: String): Int = withContext(ioDispatcher) {
        return@withContext remote.getDurationAttendance(olId, studentId)
    }
}
