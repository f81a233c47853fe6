package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData
import java.util.ArrayList

/**
 * Remote source of worksheet data for one student. Every call is a suspending request, and the
 * Boolean results come from the server's reply to changes such as renaming, reopening, force
 * closing or moving a due date. The two getAll overloads request the same worksheet list. Only the
 * longer one carries lastUpdate and jsonUpdateWorksheets, and either of them may be null.
 */
interface WorksheetRemoteDataStore {
    /**
     * get all worksheet in a subject
     */
    suspend fun getAll(
        studentId: String,
        subjectId: String,
        lastUpdate: String?,
        jsonUpdateWorksheets: String?,
        isShowDelete: Int
    ): ArrayList<WorksheetData>

    /**
     * get all worksheet in a subject
     */
    suspend fun getAll(
        studentId: String, subjectId: String
    ): ArrayList<WorksheetData>

    /**
     * Gets the details of a worksheet
     */
    suspend fun getWorksheetDetail(worksheetId: String): WorksheetDetailData

    /**
     * Changing the due date for an assigned worksheet
     *
     * @param studentId the student ID
     * @param wsId the worksheet ID
     * @param dueDate the new due date
     */
    suspend fun changeDueDate(studentId: String, wsId: String, dueDate: String): Boolean

    /**
     * Renaming a worksheet
     *
     * @param studentId the student ID
     * @param wsId the worksheet ID
     * @param newName new name of worksheet
     */
    suspend fun rename(studentId: String, wsId: String, newName: String): Boolean

    /**
     * Force close a worksheet
     *
     * @param worksheetId the worksheet ID
     * @param studentId the student ID
     * @param subjectId the subject ID
     */
    suspend fun forceClose(worksheetId: String, studentId: String, subjectId: String): Boolean

    /**
     * Gets the current expand explain recsys counter of the student
     *
     * @param subjectId the subject ID
     */
    suspend fun getExpandExplainRecsysCounter(subjectId: String): Int

    /**
     * Reduces the expand explain recsys counter of the student
     *
     * @param subjectId the subject ID
     */
    suspend fun reduceExpandExplainRecsysCounter(subjectId: String)

    /**
     * Reopen a worksheet
     *
     * @param studentId the student ID
     * @param wsId the worksheet ID
     * @param dueDate the new due date
     */
    suspend fun reOpen(studentId: String, wsId: String, dueDate: String): Boolean

    /**
     * Update the remaining time of a timed worksheet
     *
     * @param worksheetId the worksheet ID
     * @param timeRemaining This parameter takes the form of a integer number
     */
    suspend fun updateRemainingTimeTimedWS(worksheetId: String, timeRemaining: Int): Boolean
}
