/*
 * Keeps each student's worksheets per subject in a local store and refreshes them from the remote
 * store, gating downloads on connectivity and a per-subject sync stamp with a 30-minute window.
 * syncWorksheet fetches and stores the full list, and getAndSyncById calls it when a worksheet is
 * missing or forced, then reads the worksheet back locally. Listing, searching and the
 * has-worksheets check read only the local store. Due-date, reopen, force-close, timer and counter
 * actions go straight to the remote store, and rename touches the local copy only after the server
 * accepts it.
 */
package com.belritec.student.geniesmart.data.repository

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.WorksheetLocalDataStore
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.WorksheetRemoteDataStore
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ranks a worksheet type for sorting: mock exam 5, recommended 4, homework 3, diagnostic
 * assessment 2, and any other value, including null, 1. Sorted descending, a homework (3) comes
 * before an unrecognised type (1).
 */
private fun Int?.originalType(): Int {
    return when (this) {
        Constant.WorksheetType.MOCK_EXAM.index -> 5
        Constant.WorksheetType.RECOMMENDED.index -> 4
        Constant.WorksheetType.HOMEWORK.index -> 3
        Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index -> 2
        else -> 1
    }
}

class WorksheetRepositoryImpl(
    private val connectionUtil: ConnectionUtil,
    private val worksheetLocal: WorksheetLocalDataStore,
    private val worksheetRemote: WorksheetRemoteDataStore,
    private val hintRemote: HintRemoteDataStore,
    private val syncSession: SyncSession,
    private val userSession: UserSession,
    private val uid: String
) : WorksheetRepository {

    override suspend fun changeDueDate(studentId: String, wsId: String, dueDate: String) =
        withContext(Dispatchers.IO) { worksheetRemote.changeDueDate(studentId, wsId, dueDate) }

    override suspend fun forceCloseWorksheet(wsId: String, studentId: String, subjectId: String) {
        withContext(Dispatchers.IO) { worksheetRemote.forceClose(wsId, studentId, subjectId) }
    }

    override suspend fun getExpandExplainRecsysCounter(subjectId: String): Int =
        withContext(Dispatchers.IO) { worksheetRemote.getExpandExplainRecsysCounter(subjectId) }

    override suspend fun getAndSyncById(studentId: String, subjectId: String, worksheetId: String, isForceDownload: Boolean, isNeedSyncDetail: Boolean) =
        withContext(Dispatchers.IO) {
            // A missing worksheet triggers a list download even without isForceDownload, but
            // syncWorksheet still skips it when offline, so the final lookup can return null.
            val isNotExistInLocal = worksheetLocal.searchById(studentId, subjectId, worksheetId) == null
            if (isNotExistInLocal || isForceDownload) {
                syncWorksheet(studentId, subjectId, isForceDownload = true)
            }
            // The detail is fetched regardless of connectivity and written into the stored
            // worksheet before the re-read below.
            if (isNeedSyncDetail) {
                val wsDetail = worksheetRemote.getWorksheetDetail(worksheetId)
                worksheetLocal.updateWorksheetDetail(studentId, subjectId, worksheetId, wsDetail)
            }
            worksheetLocal.searchById(studentId, subjectId, worksheetId)
        }

    override suspend fun getWorksheet(studentId: String, subjectId: String, isComplete: Boolean) = withContext(Dispatchers.IO) {
        ArrayList<WorksheetEntity>().also {
            worksheetLocal.getAll(studentId, subjectId, isComplete).forEach { entity ->
                it.add(entity)
            }
            // Completed lists show the latest completion first; open lists are ordered by type
            // rank, mock exams first.
            if (isComplete) it.sortByDescending { entity -> entity.completedDate }
            else it.sortByDescending { entity -> entity.type.originalType() }
        }
    }

    override suspend fun isHintAvailable(wsId: String, subjectId: String): Boolean = withContext(Dispatchers.IO) {
        // A null answer from the hint store counts as unavailable.
        hintRemote.isHintAvailable(wsId, subjectId) == true
    }

    override fun isNeedSyncWorksheet(subjectId: String, isForceDownload: Boolean?): Boolean {
        // The key carries the subject, so subject "math" uses "Worksheet-math" and each subject's
        // 30-minute window runs independently.
        val isNeedSyncWorksheet = syncSession.isNeedSync(
            key = "$SYNC_KEY-$subjectId",
            minutes = 30
        )
        // Even a forced request is refused offline; with a connection, either a forced request or
        // an expired stamp is enough.
        return connectionUtil.isInternetConnected() and (isForceDownload == true || isNeedSyncWorksheet)
    }

    override suspend fun isHaveWorksheet(studentId: String, subjectId: String): Boolean =
        withContext(Dispatchers.IO) {
            // Queries both open and completed worksheets, so a student with only completed ones
            // still counts as having worksheets.
            val worksheets = worksheetLocal.getAll(studentId, subjectId, false).isNotEmpty()
            val completedWorksheets = worksheetLocal.getAll(studentId, subjectId, true).isNotEmpty()

            return@withContext worksheets || completedWorksheets
        }

     override suspend fun reduceExpandExplainRecsysCounter(subjectId: String) =
        withContext(Dispatchers.IO) { worksheetRemote.reduceExpandExplainRecsysCounter(subjectId) }

    override suspend fun syncWorksheet(studentId: String, subjectId: String, isForceDownload: Boolean) =
        withContext(Dispatchers.IO) {
            if (!isNeedSyncWorksheet(subjectId, isForceDownload)) return@withContext
            val worksheets = worksheetRemote.getAll(studentId, subjectId)
            worksheetLocal.insertOrUpdate(studentId, subjectId, worksheets)
            // Stamped only after the local insert, which restarts the 30-minute window for this
            // subject.
            syncSession.setSyncSession("$SYNC_KEY-$subjectId")
        }

    override suspend fun rename(studentId: String, subjectId: String, wsId: String, newName: String) =
        withContext(Dispatchers.IO) {
            worksheetRemote.rename(studentId, wsId, newName).also {
                // The local name changes only when the server reports success, and the caller
                // receives that same boolean.
                if (it) worksheetLocal.rename(studentId, wsId, newName)
            }
        }

    override suspend fun reOpen(studentId: String, wsId: String, dueDate: String) =
        withContext(Dispatchers.IO) { worksheetRemote.reOpen(studentId, wsId, dueDate) }

    override suspend fun searchWorksheet(studentId: String, subjectId: String, isComplete: Boolean, key: String) =
        withContext(Dispatchers.IO) { worksheetLocal.search(studentId, subjectId, isComplete, key) }

    override suspend fun updateRemainingTimedWS(wsId: String, remainingTime: Int) {
        withContext(Dispatchers.IO) { worksheetRemote.updateRemainingTimeTimedWS(wsId, remainingTime) }
    }

    companion object {
        const val SYNC_KEY = "Worksheet"
    }
}
