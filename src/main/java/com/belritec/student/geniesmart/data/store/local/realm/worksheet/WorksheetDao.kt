/*
 * Reads and writes a student's worksheet records in a local Realm database, filtering every query
 * by userId and most by subjectId as well. Reads query the shared Realm directly and return
 * results. Writes run inside writeBlocking transactions: insertUpdate replaces the whole set for a
 * student and subject, and the update methods change one matched worksheet. Most methods catch any
 * exception, log it with Timber and return false, null or nothing instead of throwing. The
 * injected DateUtil converts dates in both directions, and getJsonBySyncStatus turns rows chosen
 * by their sync flag into a JSON array of string arrays.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData
import com.belritec.student.geniesmart.util.DateUtil
import com.google.gson.Gson
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import timber.log.Timber

class WorksheetDao(private val dateUtil: DateUtil, private val realm: Realm) {

    /**
     * Keeps only ACTIVE or ARCHIVED worksheets whose isCompletedOrExpired flag equals isCompleted.
     * Completed ones come most recently completed first, and pending ones come nearest due date
     * first.
     */
    fun all(studentId: String, subjectId: String, isCompleted: Boolean): RealmResults<WorksheetEntity> {
        return realm.query(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 AND (status == $2 OR status == $3)" +
                    " AND isCompletedOrExpired == $4",
            studentId, subjectId,
            Constant.WorksheetStatus.ACTIVE.index,
                Constant.WorksheetStatus.ARCHIVED.index,
                isCompleted
        ).let {
            if (isCompleted) {
                it.sort(WorksheetEntity::completedDate.name, Sort.DESCENDING)
            } else {
                it.sort(WorksheetEntity::dueDate.name, Sort.ASCENDING)
            }
        }.find()
    }

    /**
     * Returns every worksheet of the student and subject, whatever its status or completion flag,
     * in no set order.
     */
    fun all(studentId: String, subjectId: String): RealmResults<WorksheetEntity> {
        return realm.query(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 ",
            studentId, subjectId
        ).find()
    }

    /**
     * Gives the first ACTIVE or ARCHIVED match, or null when there is none, so worksheets with any
     * other status are treated as absent.
     */
    fun byId(studentId: String, subjectId: String, wsId: String): WorksheetEntity? {
        return realm.query(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 AND worksheetId == $2 " +
                    "AND (status == $3 OR status == $4) ",
            studentId, subjectId, wsId, Constant.WorksheetStatus.ACTIVE.index,
            Constant.WorksheetStatus.ARCHIVED.index
        ).first().find()
    }

    /**
     * Uses the same filter as the three-argument all, plus a full-text match of keyword against
     * name with Realm's TEXT operator.
     */
    fun search(
        studentId: String,
        subjectId: String,
        isCompleted: Boolean,
        keyword: String
    ): RealmResults<WorksheetEntity> {
        return realm.query(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 AND (status == $2 OR status == $3) " +
                    "AND isCompletedOrExpired == $4 " +
            "AND name TEXT $5", studentId, subjectId,
            Constant.WorksheetStatus.ACTIVE.index,
                Constant.WorksheetStatus.ARCHIVED.index,
            isCompleted,
            keyword
        ).sort(
            WorksheetEntity::name.name,
            Sort.ASCENDING
        ).let {
            if (isCompleted) {
                it.sort(WorksheetEntity::completedDate.name, Sort.DESCENDING)
            } else {
                it.sort(WorksheetEntity::dueDate.name, Sort.ASCENDING)
            }
        }.find()
    }

    /**
     * Finds the largest dateUpdate among all of the student's worksheets in the subject and
     * formats it with DATE_FORMAT_2. It returns null when there are no rows.
     */
    fun lastUpdate(studentId: String, subjectId: String): String? {
        // A row with a null dateUpdate throws at the !! below. That lands in the catch, so the
        // caller gets null, just as for an empty subject.
        try {
            return realm.query(
                WorksheetEntity::class,
                "userId == $0 AND subjectId == $1 ",
                studentId, subjectId
            ).find()
                    .maxOfOrNull { o ->
                        o.dateUpdate!!
                    }
                    ?.let { timestamp ->
                        dateUtil.convertTimestampToDateString(timestamp, DateUtil.DATE_FORMAT_2)
                    }
        } catch (e: Exception) {
            Timber.e(e)
        }

        return null
    }

    /**
     * Deletes and inserts in one write transaction, so other readers never see the subject half
     * replaced.
     */
    fun insertUpdate(
        studentId: String,
        subjectId: String,
        newWorksheets: ArrayList<WorksheetData>
    ): Boolean {
        // An exception from parse or copyToRealm cancels the whole write, leaving the old rows in
        // place, and the method returns false.
        return try {
            // Replaces the stored worksheets of this student and subject
            realm.writeBlocking {
                deleteByStudentId(studentId, subjectId, this)
                val list = ArrayList<WorksheetEntity>()
                for (data in newWorksheets) {
                    val entity = WorksheetEntity.parse(dateUtil, data, studentId, subjectId)
                    list.add(entity)
                    // UpdatePolicy.ALL makes a copy whose primary key already exists overwrite
                    // that object rather than fail.
                    copyToRealm(entity, UpdatePolicy.ALL)
                }
            }
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }
    /**
     * Must run inside a write block, because it uses the caller's MutableRealm. The deletion is
     * then part of that same transaction. Errors are logged and swallowed here, so the inserts
     * still go ahead.
     */
    private fun deleteByStudentId(studentId: String, subjectId: String, realm: MutableRealm) {
        try {
                val transaction = realm
                transaction.delete(
                    transaction.query(
                        WorksheetEntity::class,
                        "userId == $0 AND subjectId == $1 ",
                        studentId, subjectId
                    ).find()
                )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    /**
     * Finds the worksheet by student, subject and worksheet id, with no status filter, and
     * overwrites its detail fields in one transaction.
     */
    fun updateWorksheetDetail(
        studentId: String, subjectId: String, worksheetId: String, worksheetDetailData: WorksheetDetailData
    ) {
        try {
            realm.writeBlocking {
                val transaction = this
                val worksheet = transaction.query(
                    WorksheetEntity::class,
                    "userId == $0 AND subjectId == $1 AND worksheetId == $2 ",
                    studentId, subjectId, worksheetId
                ).first().find()
                if (worksheet != null) {
                    val timedWsLimit = worksheetDetailData.timedWsLimit
                    // Only a positive limit marks the worksheet as timed. A null or 0 limit leaves
                    // timedWsLimit and allowFunctionsWithTimeWS as they were.
                    if (timedWsLimit != null && timedWsLimit > 0) {
                        worksheet.timedWsLimit = worksheetDetailData.timedWsLimit
                        // Now timed: its functions wait until it is completed or expired, as in parse.
                        worksheet.allowFunctionsWithTimeWS = worksheet.isCompletedOrExpired
                    }

                    // These fields are written on every call, even when the detail data holds null
                    // for them.
                    worksheet.mockExamEndDate = dateUtil.convertDateStringToTimestamp(worksheetDetailData.mockExamEndDate, DateUtil.DATE_FORMAT_2)
                    worksheet.timedWsTimeTaken = worksheetDetailData.timeTaken
                    // Chat is shown only when hideSmartToAsk is exactly "0". A null value or "1"
                    // hides it.
                    worksheet.isShowTeacherChat = worksheetDetailData.hideSmartToAsk == "0"
                    worksheet.lessonPlanTopics = WorksheetTopicEntity.parse(worksheetDetailData)
                    transaction.copyToRealm(worksheet, UpdatePolicy.ALL)
                } else {
                    // When no worksheet matches, the block just yields null and nothing is
                    // written.
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Stores the downloaded value exactly as given on the first worksheet with this student,
     * subject and id. If there is no match, nothing changes.
     */
    fun updateDownloadStatus(studentId: String, subjectId: String, wsId: String, downloaded : Int) {
        try {
            realm.writeBlocking {
                val transaction = this
                val worksheet = transaction.query(
                    WorksheetEntity::class,
                    "userId == $0 AND subjectId == $1 AND worksheetId == $2 ",
                    studentId, subjectId, wsId)
                    .first().find()
                if (worksheet != null) {
                    worksheet.downloaded = downloaded
                    transaction.copyToRealm(worksheet, UpdatePolicy.ALL)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Matches on student and worksheet id only, so it can update a worksheet in any subject and of
     * any status.
     */
    fun updateDueDate(studentId: String, wsId: String, newDueDate: Long, newState: Int?, completedStatus: Int) {
        try {
            val worksheet = realm.query(
                WorksheetEntity::class,
                "userId == $0 AND worksheetId == $1 ",
                studentId, wsId)
                .first().find()
            realm.writeBlocking {
                // The queried copy is frozen; its live version takes the changes.
                worksheet?.let { findLatest(it) }?.apply {
                    dueDate = newDueDate
                    // state and completedStatus change only when newState is non-null. For
                    // example, with newState null and completedStatus 1, only dueDate is written.
                    newState?.let {
                        state = it
                        this.completedStatus = completedStatus
                    }
                }?.let { copyToRealm(it, UpdatePolicy.ALL) }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Reads the rows outside the transaction and then resolves each one with findLatest inside it.
     * A row that is already gone resolves to null and is skipped.
     */
    fun delete(studentId: String, subjectId: String) {
        try {
            val allItems = realm.query(
                WorksheetEntity::class,
                "userId == $0 AND subjectId == $1 ",
                studentId, subjectId
            ).find()
            realm.writeBlocking {
                allItems.forEach { item -> findLatest(item)?.let { delete(it) } }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Turns each row whose synced equals syncStatus into [worksheetId, name, status, dateUpdate]
     * strings. A null field becomes "", or "0" for status. One row with id "a", a null name and
     * status 1 gives [["a","","1",date]].
     */
    fun getJsonBySyncStatus(studentId: String, subjectId: String, syncStatus: Int): String? {
        try {
            val ws = ArrayList<WorksheetData>()
            val worksheets = realm.query(
                WorksheetEntity::class,
                "userId == $0 AND subjectId == $1 AND synced == $2 ",
                studentId, subjectId, syncStatus)
                .find()
            worksheets.forEach {
                val data = WorksheetData().apply {
                    worksheetId = it.worksheetId
                    worksheetName = it.name
                    status = it.status
                    // The stored dateUpdate timestamp is printed in the Singapore time zone before
                    // it is serialized.
                    dateUpdate = dateUtil.printDateInSingaporeTimezone(it.dateUpdate, true, false)
                }
                ws.add(data)
            }
            val gson = Gson()
            val list: ArrayList<ArrayList<String>> = arrayListOf()
            ws.forEach {
                val item: ArrayList<String> = arrayListOf()
                item.add(if (it.worksheetId != null) it.worksheetId!! else "")
                item.add(if (it.worksheetName != null) it.worksheetName!! else "")
                item.add(if (it.status != null) it.status!!.toString() else "0")
                item.add(if (it.dateUpdate != null) it.dateUpdate!! else "")
                list.add(item)
            }

            // Returns null, not "[]", when no row matches, just as it does after an exception.
            return if (list.isNotEmpty()) {
                gson.toJson(list)
            } else null

        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    /**
     * Renames the first worksheet with this student and worksheet id, in any subject or status. A
     * missing id leaves the data unchanged.
     */
    fun rename(studentId: String, wsId: String, newName: String) {
        try {
            realm.writeBlocking {
                val transaction = this
                val worksheet = transaction.query(
                    WorksheetEntity::class,
                    "userId == $0 AND worksheetId == $1",
                    studentId, wsId
                ).first().find()
                if (worksheet != null) {
                    worksheet.name = newName
                    transaction.copyToRealm(worksheet, UpdatePolicy.ALL)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
