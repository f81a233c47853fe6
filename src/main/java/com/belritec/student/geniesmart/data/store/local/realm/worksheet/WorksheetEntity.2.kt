package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.belritec.student.geniesmart.config.Constant.WorksheetType
import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.util.DateUtil
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Local Realm record of a worksheet, keyed by worksheetId. Dates are kept as raw timestamps and
 * formatted only on the way out.
 */
open class WorksheetEntity : RealmObject {

    @PrimaryKey
    var worksheetId: String? = null

    var worksheetIdList: Int = 0
    var name: String? = null
    var bubblyReward: String? = null
    var state: Int? = null
    var markTotalCount: String? = null
    var hideSolution: Int = 0
    var hideExplanation: Int = 0
    var downloaded: Int = 0

    var dueDate: Long = 0
    var issueDate: Long = 0
    var completedDate: Long = 0
    var status: Int = 0
    var answerQuestionNumber: Int = 0
    var totalAnswerNotVerified: Int = 0
    var totalQuestionNumber: Int = 0
    var correctAnswerNumber: Int = 0
    var wrongAnswerNumber: Int = 0
    var unattemptedQuesNumber: Int = 0
    var markAwarded: Int? = null
    var totalMaxMark: Int? = null

    var type: Int? = 1
    var parent: Int? = null

    var completedStatus: Int = 0
    var accessStartDate: Long = 0
    var accessEndDate: Long = 0
    var abused: Int = 0

    var worksheetLevel: String? = null
    var isPresetWorksheet: Int = 0

    var isRecommended = false

    var reportUrl: String = ""
    var isForceMarking: Boolean = false
    var timedWsLimit: Int? = null
    var timedWsRemainingTime: Int? = null
    var timedWsTimeTaken: Int? = null
    var mockExamType: Int = 0
    var mockExamEndDate: Long? = null
    var isShowTeacherChat: Boolean = false
    var isCompletedOrExpired: Boolean = false
    /**
     * An index matching no PreviewType reads back as ACTIVE.
     */
    private var catalogueTypeIndex: Int = PreviewType.ACTIVE.index
    var allowFunctionsWithTimeWS: Boolean = false

    // Stored as its index, exposed as the enum
    var catalogueType: PreviewType
        get() = PreviewType.values().firstOrNull { it.index == catalogueTypeIndex } ?: PreviewType.ACTIVE
        set(value) {
            catalogueTypeIndex = value.index
        }

    val isMockExam: Boolean
        get() = type == WorksheetType.MOCK_EXAM.index

    val isSAWorksheet: Boolean
        get() = type == WorksheetType.SUMMATIVE_ASSESSMENT.index

    /**
     * An untimed diagnostic worksheet does not count here; it needs a positive timedWsLimit.
     */
    val isDAWorksheet: Boolean
        get() = type == WorksheetType.DIAGNOSTIC_ASSESMENT.index && timedWsLimit != null && timedWsLimit!! > 0

    /**
     * Only timed mock, summative and diagnostic worksheets need a forced close.
     */
    val isNeedForceClose: Boolean
        get() = isHasTimer && (type == WorksheetType.MOCK_EXAM.index
                || type == WorksheetType.SUMMATIVE_ASSESSMENT.index || type == WorksheetType.DIAGNOSTIC_ASSESMENT.index)

    val isHasTimer: Boolean
        get() = timedWsLimit != null && timedWsLimit!! > 0

    fun isShowSolutionMockExam(dateUtil: DateUtil): Boolean {
        // A null end date is passed as 0.
        return isMockExam && !dateUtil.isBefore(mockExamEndDate ?: 0L)
    }

    val isNeedToShowTeacherChat: Boolean
        get() {
            // This check runs first, so a timed or mock worksheet hides teacher chat whatever its
            // type unless allowFunctionsWithTimeWS is set.
            if ((isHasTimer || isMockExam) && !allowFunctionsWithTimeWS) return false
            if (type == WorksheetType.NORMAL.index) return false
            // `&&` binds tighter than `||`, so the chat flag and preset check apply only to
            // MASTER. Every other listed type returns true on type alone.
            return if (type == WorksheetType.CUSTOMISED_ANOTHER.index
                    || type == WorksheetType.CUSTOMISED.index
                    || type == WorksheetType.REVISION.index
                    || type == WorksheetType.GENIE.index
                    || type == WorksheetType.HOMEWORK.index
                    || type == WorksheetType.PRACTICE.index
                    || type == WorksheetType.TUTORIAL.index
                    || type == WorksheetType.MASTER.index && isShowTeacherChat && isPresetWorksheet == 1)
                true
            else
                isCompletedOrExpired && isNotPresentType
        }

    /**
     * Formatted in the server time zone, the same as the dates in parse.
     */
    fun issueDateString(dateUtil: DateUtil): String {
        return dateUtil.convertTimestampToDateString(issueDate, DateUtil.DATE_FORMAT_2, dateUtil.serverTimeZone())
    }

    fun realTimeRemaining(dateUtil: DateUtil): Int {
        if (timedWsLimit != null && timedWsLimit!! > 0) {
            // A timed worksheet uses the stored countdown instead of the access window, and a null
            // countdown gives 0.
            return timedWsRemainingTime ?: 0
        } else {
            val cdt = dateUtil.getServerTime()
            // Before access starts this returns the whole window, otherwise the time left until
            // accessEndDate. For example, start 100, end 500 and now 300 gives 200. After the end
            // it goes negative.
            return if (cdt > accessStartDate) {
                (accessEndDate - cdt).toInt()
            } else (accessEndDate - accessStartDate).toInt()
        }
    }

    val isExpired: Boolean
        get() = catalogueType == PreviewType.EXPIRED

    private val isNotPresentType: Boolean
        get() = type == WorksheetType.REVISION.index
                || type == WorksheetType.SUMMATIVE_ASSESSMENT.index
                || type == WorksheetType.DIAGNOSTIC_ASSESMENT.index

    /**
     * Builds the remote model. Every timestamp becomes a DATE_FORMAT_2 string in the server time
     * zone, so the output depends on the DateUtil passed in.
     */
    fun parse(dateUtil: DateUtil): WorksheetData {
        return WorksheetData().apply {
            worksheetId = this@WorksheetEntity.worksheetId
            worksheetIdList = this@WorksheetEntity.worksheetIdList
            worksheetName = name
            bubblyReward = this@WorksheetEntity.bubblyReward
            state = this@WorksheetEntity.state
            totalMark = markTotalCount
            hideSolution = this@WorksheetEntity.hideSolution
            hideExplanation = this@WorksheetEntity.hideExplanation
            downloaded = this@WorksheetEntity.downloaded

            val dateFormat = DateUtil.DATE_FORMAT_2
            dueDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.dueDate, dateFormat, dateUtil.serverTimeZone())
            issueDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.issueDate, dateFormat, dateUtil.serverTimeZone())
            completedDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.completedDate, dateFormat, dateUtil.serverTimeZone())


            totalMark = markTotalCount
            status = this@WorksheetEntity.status
            answeredQuestionNumber = this@WorksheetEntity.answerQuestionNumber

            totalAnswerNotVerified = this@WorksheetEntity.totalAnswerNotVerified

            totalQuestionNumber = this@WorksheetEntity.totalQuestionNumber
            // A missing awarded mark becomes 0, while totalMaxMarks keeps its null.
            totalMarkAwarded = this@WorksheetEntity.markAwarded ?: 0
            totalMaxMarks = this@WorksheetEntity.totalMaxMark
            correctAnswerNumber = this@WorksheetEntity.correctAnswerNumber
            wrongAnswerNumber = this@WorksheetEntity.wrongAnswerNumber
            unattemptedQuesNumber = this@WorksheetEntity.unattemptedQuesNumber

            type = this@WorksheetEntity.type
            parent = this@WorksheetEntity.parent
            completStatus = this@WorksheetEntity.completedStatus
            accessStartDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.accessStartDate, dateFormat, dateUtil.serverTimeZone())
            accessEndDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.accessEndDate, dateFormat, dateUtil.serverTimeZone())
            abused = this@WorksheetEntity.abused
            worksheetLevel = this@WorksheetEntity.worksheetLevel
            isPresetWorksheet = this@WorksheetEntity.isPresetWorksheet
            reportUrl = this@WorksheetEntity.reportUrl
            isForceMarking = this@WorksheetEntity.isForceMarking
            timedWsLimit = this@WorksheetEntity.timedWsLimit
            timedWsTimeTaken = this@WorksheetEntity.timedWsTimeTaken
            timedWsRemainingTime = this@WorksheetEntity.timedWsRemainingTime
            this.mockExamType = this@WorksheetEntity.mockExamType
        }
    }
}
