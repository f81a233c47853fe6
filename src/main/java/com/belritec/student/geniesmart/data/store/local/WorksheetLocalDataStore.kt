/*
 * Declares the local worksheet store, which reads and writes cached worksheets by student and
 * subject ids. Reads return Realm query results or single entities, and writes take remote models
 * or single field values.
 */
package com.belritec.student.geniesmart.data.store.local

import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData

interface WorksheetLocalDataStore {
    fun delete(studentId: String, subjectId: String)
    fun getAll(
        studentId: String,
        subjectId: String,
        isComplete: Boolean
    ): RealmResults<WorksheetEntity>

    /**
     * The result is nullable, so callers must handle a missing value for the student and subject
     * pair.
     */
    fun getLastUpdate(studentId: String, subjectId: String): String?

    suspend fun insertOrUpdate(
        studentId: String,
        subjectId: String,
        newWorksheets: ArrayList<WorksheetData>
    ): Boolean?

    fun rename(studentId: String, worksheetId: String, newName: String)
    /**
     * Takes the same filters as getAll plus a keyword, and returns the same result type, so
     * callers can use either one interchangeably.
     */
    fun search(
        studentId: String,
        subjectId: String,
        isComplete: Boolean,
        keyword: String
    ): RealmResults<WorksheetEntity>

    fun searchById(
        studentId: String,
        subjectId: String,
        worksheetId: String
    ): WorksheetEntity?

    fun updateDownloadStatus(
        studentId: String,
        subjectId: String,
        worksheetId: String,
        downloaded: Int
    )

    /**
     * Like rename, it has no subject id. newState may be null, while completedStatus must always
     * be given.
     */
    fun updateDueDate(
        studentId: String,
        worksheetId: String,
        newDueDate: Long,
        newState: Int?,
        completedStatus: Int
    )

    fun updateWorksheetDetail(
        studentId: String,
        subjectId: String,
        worksheetId: String,
        worksheetDetailData: WorksheetDetailData
    )
}
