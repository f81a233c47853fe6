/*
 * Implements the worksheet store by passing every call unchanged to a WorksheetDao, with no
 * caching, checks or threading of its own. Each method makes exactly one dao call with the same
 * arguments in the same order and returns what that call returns. Nullability, the behaviour of
 * the Realm results and any exception therefore all come from the dao.
 */
package com.belritec.student.geniesmart.data.store.local

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData

class WorksheetLocalDataStoreImpl(
    private val realmWorksheetDao: WorksheetDao
) : WorksheetLocalDataStore {
    override fun delete(studentId: String, subjectId: String) {
        realmWorksheetDao.delete(studentId, subjectId)
    }

    override fun getAll(
        studentId: String,
        subjectId: String,
        isComplete: Boolean
    ): RealmResults<WorksheetEntity> {
        return realmWorksheetDao.all(studentId, subjectId, isComplete)
    }

    override fun getLastUpdate(studentId: String, subjectId: String): String? {
        return realmWorksheetDao.lastUpdate(studentId, subjectId)
    }

    /**
     * Because it is declared suspend, it can only be called from a coroutine. The nullable Boolean
     * from insertUpdate is returned as is.
     */
    override suspend fun insertOrUpdate(
        studentId: String,
        subjectId: String,
        newWorksheets: ArrayList<WorksheetData>
    ): Boolean? {
        return realmWorksheetDao.insertUpdate(studentId, subjectId, newWorksheets)
    }

    /**
     * The parameter is named wsId here but worksheetId in the interface. A call with named
     * arguments must use worksheetId through the interface type and wsId through this class.
     */
    override fun rename(studentId: String, wsId: String, newName: String) {
        realmWorksheetDao.rename(studentId, wsId, newName)
    }

    override fun search(
        studentId: String,
        subjectId: String,
        isComplete: Boolean,
        keyword: String
    ): RealmResults<WorksheetEntity> {
        return realmWorksheetDao.search(studentId, subjectId, isComplete, keyword)
    }

    override fun searchById(
        studentId: String,
        subjectId: String,
        worksheetId: String
    ): WorksheetEntity? {
        // Returns null whenever the dao's byId does, with no fallback lookup.
        return realmWorksheetDao.byId(studentId, subjectId, worksheetId)
    }

    override fun updateDownloadStatus(
        studentId: String,
        subjectId: String,
        worksheetId: String,
        downloaded: Int
    ) {
        return realmWorksheetDao.updateDownloadStatus(
            studentId,
            subjectId,
            worksheetId,
            downloaded
        )
    }

    override fun updateDueDate(
        studentId: String,
        worksheetId: String,
        newDueDate: Long,
        newState: Int?,
        completedStatus: Int
    ) {
        // The arguments keep the interface order: due date, then the nullable state, then
        // completedStatus.
        realmWorksheetDao.updateDueDate(
            studentId,
            worksheetId,
            newDueDate,
            newState,
            completedStatus
        )
    }

    override fun updateWorksheetDetail(
        studentId: String,
        subjectId: String,
        worksheetId: String,
        worksheetDetailData: WorksheetDetailData
    ) {
        realmWorksheetDao.updateWorksheetDetail(
            studentId,
            subjectId,
            worksheetId,
            worksheetDetailData
        )
    }
}
