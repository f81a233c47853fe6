/*
 * Declares worksheet operations for a student and subject. These cover fetching one worksheet or a
 * list, syncing, searching, renaming, changing due dates, reopening and force-closing. It also
 * reads and reduces a per-subject counter and updates a timed worksheet's remaining time.
 */
package com.belritec.student.geniesmart.domain.repository

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import java.util.ArrayList
import io.realm.kotlin.query.RealmResults

interface WorksheetRepository {

    /**
     * Returns a nullable worksheet, and isNeedSyncDetail is passed separately from
     * isForceDownload.
     */
    suspend fun getAndSyncById(
        studentId: String,
        subjectId: String,
        worksheetId: String,
        isForceDownload: Boolean,isNeedSyncDetail: Boolean
    ): WorksheetEntity?

    suspend fun getWorksheet(
        studentId: String,
        subjectId: String,
        isComplete: Boolean
    ): ArrayList<WorksheetEntity>

    suspend fun syncWorksheet(
        studentId: String,
        subjectId: String,
        isForceDownload: Boolean
    )

    /**
     * Takes only subjectId, as does reduceExpandExplainRecsysCounter, so the counter is keyed by
     * subject alone.
     */
    suspend fun getExpandExplainRecsysCounter( subjectId: String):Int

    /**
     * Returns RealmResults, whereas getWorksheet with the same isComplete flag returns an
     * ArrayList.
     */
    suspend fun searchWorksheet(

        studentId: String,
        subjectId: String,
        isComplete: Boolean,
        key: String
    ): RealmResults<WorksheetEntity>


    suspend fun isHaveWorksheet(studentId: String, subjectId: String):Boolean


    suspend fun rename(studentId: String, subjectId: String, wsId: String, newName: String): Boolean


    suspend fun changeDueDate(studentId: String, wsId: String, dueDate: String): Boolean

    suspend fun reOpen(studentId: String, wsId: String, dueDate: String): Boolean


    /**
     * Not suspending, and isForceDownload is a nullable Boolean here, so callers may pass null.
     */
    fun isNeedSyncWorksheet(
        subjectId: String,
        isForceDownload: Boolean?
    ): Boolean




    suspend fun forceCloseWorksheet(
        wsId: String, studentId: String, subjectId: String
    )

    suspend fun reduceExpandExplainRecsysCounter(subjectId: String)

    suspend fun isHintAvailable(wsId: String, subjectId: String): Boolean

    suspend fun updateRemainingTimedWS(wsId: String, remainingTime: Int)

}
