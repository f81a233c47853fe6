/*
 * Runs worksheet assignment on the IO dispatcher, failing fast when offline and otherwise
 * returning the remote data store's result unchanged, null included.
 */
package com.belritec.student.genieclass.repository.worksheet

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.worksheet.WorksheetRemoteDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorksheetRepositoryImpl(
    private val remoteDataStore: WorksheetRemoteDataStore,
    private val networkUtil: ConnectionUtil
) : WorksheetRepository {

    override suspend fun assignWorksheetLiveLesson(
        subjectId: String,
        meetingId: String
    ): ArrayList<String>? =
        withContext(Dispatchers.IO) {
            // The connectivity check runs first, so no remote request is attempted offline; the
            // thrown NoInternetException propagates to the caller.
            if (!networkUtil.isInternetConnected()) throw NoInternetException()
            remoteDataStore.assignWorksheetLiveLesson(subjectId, meetingId)
        }
}
