package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData
import com.belritec.student.geniesmart.util.DateUtil
import com.google.gson.Gson
import mb.b_2
import mb.c_2
import ob.m1_2
import ob.x2_2
import yb.a

class WorksheetDao(private val dateUtil: DateUtil, private val realm: c_2) {

    fun all(studentId: String, subjectId: String, isCompleted: Boolean): a {
        // Only ACTIVE or ARCHIVED worksheets are included, and isCompletedOrExpired must equal the
        // flag.
        return (realm as m1_2).e(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 AND (status == $2 OR status == $3)" +
                    " AND isCompletedOrExpired == $4",
            studentId, subjectId,
            Constant.WorksheetStatus.ACTIVE.index,
                Constant.WorksheetStatus.ARCHIVED.index,
                isCompleted
        ).let {
            // Completed worksheets list the newest completion first. Pending ones list the soonest
            // due date first.
            if (isCompleted) {
                it.c(WorksheetEntity::completedDate.name, yb.b_2.DESCENDING)
            } else {
                it.c(WorksheetEntity::dueDate.name, yb.b_2.ASCENDING)
            }
        }.a()
    }

    /**
     * This has no status or completion filter, so it returns every stored worksheet for the pair.
     */
    fun all(studentId: String, subjectId: String): a {
        return (realm as m1_2).e(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 ",
            studentId, subjectId
        ).a()
    }

    fun byId(studentId: String, subjectId: String, wsId: String): WorksheetEntity? {
        // Status-filtered, unlike the update methods below, which match on ids alone.
        return (realm as m1_2).e(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 AND worksheetId == $2 " +
                    "AND (status == $3 OR status == $4) ",
            studentId, subjectId, wsId, Constant.WorksheetStatus.ACTIVE.index,
            Constant.WorksheetStatus.ARCHIVED.index
        ).b().a()
    }

    fun search(
        studentId: String,
        subjectId: String,
        isCompleted: Boolean,
        keyword: String
    ): a {
        return (realm as m1_2).e(
            WorksheetEntity::class,
            "userId == $0 AND subjectId == $1 AND (status == $2 OR status == $3) " +
                    "AND isCompletedOrExpired == $4",
            "AND name TEXT $5", studentId, subjectId,
            Constant.WorksheetStatus.ACTIVE.index,
                Constant.WorksheetStatus.ARCHIVED.index,
            isCompleted,
            keyword
        ).c(
            WorksheetEntity::name.name,
            yb.b_2.ASCENDING
        ).let {
            if (isCompleted) {
                it.c(WorksheetEntity::completedDate.name, yb.b_2.DESCENDING)
            } else {
                it.c(WorksheetEntity::dueDate.name, yb.b_2.ASCENDING)
            }
        }.a()
    }

    fun lastUpdate(studentId: String, subjectId: String): String? {
        try {
            // Takes the largest dateUpdate across all statuses and formats it with DATE_FORMAT_2.
            // It returns null when nothing is stored, or when any row's dateUpdate is null,
            // because the !! throws and the catch falls through.
            return (realm as m1_2).e(
                WorksheetEntity::class,
                "userId == $0 AND subjectId == $1 ",
                studentId, subjectId
            ).a()
                    .maxOfOrNull { o ->
                        o.dateUpdate!!
                    }
                    ?.let { timestamp ->
                        dateUtil.convertTimestampToDateString(timestamp, DateUtil.DATE_FORMAT_2)
                    }
        } catch (e: Exception) {
            pe.a.d()
        }

        return null
    }

    fun insertUpdate(
        studentId: String,
        subjectId: String,
        newWorksheets: ArrayList<WorksheetData>
    ): Boolean {
        return try {
            // Replaces the stored worksheets of this student and subject
            (realm as m1_2).l {
                // Deletion comes first so the new list fully replaces the old one. Its own
                // exceptions are swallowed, so a failed delete does not stop the inserts.
                deleteByStudentId(studentId, subjectId, this)
                val list = ArrayList<WorksheetEntity>()
                for (data in newWorksheets) {
                    val entity = WorksheetEntity.parse(dateUtil, data, studentId, subjectId)
                    list.add(entity)
                    (this as x2_2).o(entity)
                }
            }
            // True means no exception escaped the block. An empty list still returns true, leaving
            // this student and subject with no worksheets.
            true
        } catch (e: Exception) {
            pe.a.d()
            false
        }
    }
    private fun deleteByStudentId(studentId: String, subjectId: String, realm: b_2) {
        try {
                val transaction = realm as x2_2
                transaction.p(
                    transaction.e(
                        WorksheetEntity::class,
                        "userId == $0 AND subjectId == $1 ",
                        studentId, subjectId
                    ).a()
                )
        } catch (e: Exception) {
            pe.a.d()
        }
    }
    fun updateWorksheetDetail(
        studentId: String, subjectId: String, worksheetId: String, worksheetDetailData: WorksheetDetailData
    ) {
        try {
            (realm as m1_2).l {
                val transaction = this as x2_2
                val worksheet = transaction.e(
                    WorksheetEntity::class,
                    "userId == $0 AND subjectId == $1 AND worksheetId == $2 ",
                    studentId, subjectId, worksheetId
                ).b().a()
                // An unknown worksheet writes nothing.
                if (worksheet != null) {
                    val timedWsLimit = worksheetDetailData.timedWsLimit
                    // A missing, zero or negative limit keeps the stored value.
                    if (timedWsLimit != null && timedWsLimit > 0) {
                        worksheet.timedWsLimit = worksheetDetailData.timedWsLimit
                    }

                    // Unlike timedWsLimit, this is always overwritten, even when the incoming date
                    // is absent.
                    worksheet.mockExamEndDate = dateUtil.convertDateStringToTimestamp(worksheetDetailData.mockExamEndDate, DateUtil.DATE_FORMAT_2)
                    worksheet.timedWsTimeTaken = worksheetDetailData.timeTaken
                    // Chat shows only when hideSmartToAsk is exactly "0". A null or any other
                    // value hides it.
                    worksheet.showTeacherChat = worksheetDetailData.hideSmartToAsk == "0"
                    worksheet.lessonPlanTopics = WorksheetTopicEntity.parse(worksheetDetailData)
                    transaction.o(worksheet)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            pe.a.d()
        }
    }

    fun updateDownloadStatus(studentId: String, subjectId: String, wsId: String, downloaded : Int) {
        try {
            (realm as m1_2).l {
                val transaction = this as x2_2
                val worksheet = transaction.e(
                    WorksheetEntity::class,
                    "userId == $0 AND subjectId == $1 AND worksheetId == $2 ",
                    studentId, subjectId, wsId)
                    .b().a()
                if (worksheet != null) {
                    worksheet.downloaded = downloaded
                    transaction.o(worksheet)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            pe.a.d()
        }
    }

    /**
     * The match ignores subject, so any subject's worksheet with this id for the student is
     * updated.
     */
    fun updateDueDate(studentId: String, wsId: String, newDueDate: Long, newState: Int?, completedStatus: Int) {
        try {
            val worksheet = (realm as m1_2).e(
                WorksheetEntity::class,
                "userId == $0 AND worksheetId == $1 ",
                studentId, wsId)
                .b().a()
            (realm as m1_2).l {
                worksheet?.apply {
                    dueDate = newDueDate
                    // completedStatus changes only together with a non-null newState. A null
                    // newState updates just the due date.
                    newState?.let {
                        state = it
                        this.completedStatus = completedStatus
                    }
                }?.let { (this as x2_2).o(it) }
            }
        } catch (e: Exception) {
            pe.a.d()
        }
    }

    /**
     * This removes every worksheet for the pair, whatever its status.
     */
    fun delete(studentId: String, subjectId: String) {
        try {
            val allItems = (realm as m1_2).e(
                WorksheetEntity::class,
                "userId == $0 AND subjectId == $1 ",
                studentId, subjectId
            ).a()
            (realm as m1_2).l {
                (this as x2_2).p(allItems)
            }
        } catch (e: Exception) {
            pe.a.d()
        }
    }

    fun getJsonBySyncStatus(studentId: String, subjectId: String, syncStatus: Int): String? {
        try {
            val ws = ArrayList<WorksheetData>()
            val worksheets = (realm as m1_2).e(
                WorksheetEntity::class,
                "userId == $0 AND subjectId == $1 AND synced == $2 ",
                studentId, subjectId, syncStatus)
                .a()
            worksheets.forEach {
                // Only id, name, status and a Singapore-time dateUpdate are carried over.
                val data = WorksheetData().apply {
                    worksheetId = it.worksheetId
                    worksheetName = it.name
                    status = it.status
                    dateUpdate = dateUtil.printDateInSingaporeTimezone(it.dateUpdate, true, false)
                }
                ws.add(data)
            }
            val gson = Gson()
            val list: ArrayList<ArrayList<String>> = arrayListOf()
            // Each worksheet becomes a four-string row: id, name, status, date. Missing fields
            // become "", and a missing status becomes "0". For example, id "w1", name "Quiz",
            // status 2 and no date give ["w1","Quiz","2",""].
            ws.forEach {
                val item: ArrayList<String> = arrayListOf()
                item.add(if (it.worksheetId != null) it.worksheetId!! else "")
                item.add(if (it.worksheetName != null) it.worksheetName!! else "")
                item.add(if (it.status != null) it.status!!.toString() else "0")
                item.add(if (it.dateUpdate != null) it.dateUpdate!! else "")
                list.add(item)
            }

            // Null means that nothing matched or that an exception was swallowed. Callers cannot
            // tell these apart.
            return if (list.isNotEmpty()) {
                gson.toJson(list)
            } else null

        } catch (e: Exception) {

        }
        return null
    }

    fun rename(studentId: String, wsId: String, newName: String) {
        try {
            (realm as m1_2).l {
                val transaction = this as x2_2
                // As in updateDueDate, subject is not part of the match.
                val worksheet = transaction.e(
                    WorksheetEntity::class,
                    "userId == $0 AND worksheetId == $1",
                    studentId, wsId
                ).b().a()
                if (worksheet != null) {
                    worksheet.name = newName
                    transaction.o(worksheet)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            pe.a.d()
        }
    }
}
