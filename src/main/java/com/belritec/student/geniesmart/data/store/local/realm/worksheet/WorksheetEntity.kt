package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.h_2
import realm.mutable.i_2
import realm.mutable.k

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.util.DateUtil

import io.realm.kotlin.types.annotations.PrimaryKey

import je.e_2

import ob.k2_2

open class WorksheetEntity : i_2 {
    @PrimaryKey
    var id: k = k2_2()
    var worksheetId: String? = null
    var worksheetIdList: Int = 0
    var subjectId: String? = null
    var userId: String? = null
    var name: String = ""
    var bubblyReward: String? = null
    var markAwarded: Int? = null
    var state: Int? = null
    var markTotalCount: String? = null
    var totalAnswerNotVerified: Int = 0
    var hideSolution: Int = 0
    var hideExplanation: Int = 0
    /**
     * Enum fields are stored as their index, so reordering those enums changes the meaning of
     * saved rows.
     */
    var downloaded: Int = Constant.WorksheetDownloadStatus.NOT_DOWNLOADED.index
    var issueDate: Long = 0
    /**
     * 0 means no due date, and allowFunctionWithMockExam relies on that.
     */
    var dueDate: Long = 0
    var completedDate: Long = 0
    var dateUpdate: Long = 0
    var status: Int = Constant.WorksheetStatus.INACTIVE.index
    var totalQuestionNumber: Int = 0
    var answerQuestionNumber: Int = 0
    var correctAnswerNumber: Int = 0
    var wrongAnswerNumber: Int = 0
    var unattemptedQuesNumber: Int = 0
    var synced: Int = 0
    var totalMaxMark: Int? = null
    var type: Int? = null
    var parent: Int? = 0
    var completedStatus: Int = Constant.WorksheetCompletedStatus.INCOMPLETE.index
    var accessStartDate: Long = 0
    var teacherId: String? = null
    var classId: String? = null
    var isRecommended: Boolean = false
    var worksheetLevel: String? = null
    var isPresetWorksheet: Int = 0
    var isShowTeacherChat: Boolean = false
    var reportUrl: String? = null
    var mockExamEndDate: Long? = null
    var isCompletedOrExpired: Boolean = false
    var mockExamType: Int = Constant.WaitingRoomVideoType.NO_VIDEO.index
    var timedWsLimit: Int? = null
    var timedWsRemainingTime: Int? = null
    var timedWsTimeTaken: Int? = null
    var isForceMarking: Boolean = false
    var generateMode: Int = 0
    var lessonPlanTopics: h_2<WorksheetTopicEntity> = e_2.O<WorksheetTopicEntity>()
    var knowledgePlanTopicIds: h_2<String> = e_2.O<String>()

    var abused: Int = 0

    var accessEndDate: Long = 0L

    // True for mock exams and diagnostic assessments.
    private fun isNotPresentType(): Boolean {
        return type == Constant.WorksheetType.MOCK_EXAM.index || type == Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index
    }

    /**
     * Also true for diagnostic assessments, not only mock exams.
     */
    val isMockExam: Boolean
        get() {
            return isNotPresentType()
        }

    fun allowFunctionWithMockExam(dateUtil: DateUtil): Boolean {
        // Functions are allowed for any non-mock type, for a worksheet with no due date (0), or
        // once server time has passed either the due date or the access end date; any one of these
        // is enough.
        return !isMockExam || dueDate == 0L || dueDate < dateUtil.serverTime || accessEndDate < dateUtil.serverTime
    }

    /**
     * Uses the server time zone, like completeDateString, while the access dates use the local
     * time zone, so swapping zones can shift the day shown.
     */
    fun dueDateString(dateUtil: DateUtil): String {
        return dueDate.let {
            dateUtil.convertTimestampToDateString(
                it,
                DateUtil.DATE_FORMAT_2,
                dateUtil.serverTimeZone()
            )
        }
    }

    /**
     * Uses the local time zone, unlike the due and completion dates.
     */
    fun accessStartDateString(dateUtil: DateUtil): String {
        return accessStartDate.let {
            dateUtil.convertTimestampToDateString(
                it,
                DateUtil.DATE_FORMAT_2,
                dateUtil.localTimezone
            )
        }
    }

    fun accessEndDateString(dateUtil: DateUtil): String {
        return accessEndDate.let {
            dateUtil.convertTimestampToDateString(
                it,
                DateUtil.DATE_FORMAT_2,
                dateUtil.localTimezone
            )
        }
    }

    fun completeDateString(dateUtil: DateUtil): String {
        return completedDate.let {
            dateUtil.convertTimestampToDateString(
                it,
                DateUtil.DATE_FORMAT_6,
                dateUtil.serverTimeZone()
            )
        }
    }

}
