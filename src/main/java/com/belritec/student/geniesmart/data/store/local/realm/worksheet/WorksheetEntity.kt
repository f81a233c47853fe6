/*
 * Stores one worksheet as a Realm object and converts it to and from the remote WorksheetData
 * model. The companion's parse builds an entity from server data: it turns date strings into
 * timestamps and reclassifies the worksheet type. It then derives isCompletedOrExpired,
 * allowFunctionsWithTimeWS and catalogueType from fields it has just set, so those steps must run
 * last and in that order. The instance parse goes the other way, turning timestamps back into
 * strings. The remaining properties and functions read the stored type, timer and dates to decide
 * what a screen may offer, such as teacher chat, mock exam solutions, renaming and remaining time;
 * the visibility suppression lets the class implement Realm's internal RealmObjectInternal and
 * RealmObjectReference types directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.question.preview.PreviewType
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.NumberUtil
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Each column is a property backed by the persisted delegate with its own default; the companion
 * passes the same properties, in declaration order, to RealmModelCompanion.
 */
open class WorksheetEntity : RealmObject, RealmObjectInternal {
    /**
     * Holds the Realm object reference that RealmObjectInternal requires; it starts null, as it is
     * for an entity built in memory by the companion's parse.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The key is a fresh random UUID made when the object is constructed, not the server
     * worksheetId, so parsing the same server worksheet twice gives two entities with different
     * ids.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())

    var worksheetId: String? by persisted(null)

    var worksheetIdList: Int by persisted(0)

    var subjectId: String? by persisted(null)

    var userId: String? by persisted(null)

    /**
     * Defaults to an empty string; the companion's parse also stores "" when the server name is
     * null.
     */
    @delegate:Index
    var name: String by persisted("")

    var bubblyReward: String? by persisted(null)

    /**
     * Nullable here, but the instance parse hands out 0 in place of null.
     */
    var markAwarded: Int? by persisted(null)

    var state: Int? by persisted(null)

    var markTotalCount: String? by persisted(null)

    var totalAnswerNotVerified: Int by persisted(0)

    var hideSolution: Int by persisted(0)

    var hideExplanation: Int by persisted(0)

    var downloaded: Int by persisted(0)

    /**
     * Date columns hold timestamps from convertDateStringToTimestamp on DATE_FORMAT_2 strings, and
     * 0 is the default when nothing was set.
     */
    var completedDate: Long by persisted(0L)

    var dateUpdate: Long by persisted(0L)

    /**
     * The companion's parse always sets this to 1.
     */
    var synced: Int by persisted(0)

    var issueDate: Long by persisted(0)

    /**
     * 0 means no due date: isCompleteOrExpired and allowFunctionWithMockExam both test for 0
     * before comparing with the server time.
     */
    var dueDate: Long by persisted(0)

    /**
     * The default is INACTIVE, but the companion's parse writes ACTIVE unless the generate mode is
     * "0" and the server sends a status.
     */
    var status: Int by persisted(Constant.WorksheetStatus.INACTIVE.index)

    var answerQuestionNumber: Int by persisted(0)

    var totalQuestionNumber: Int by persisted(0)

    var correctAnswerNumber: Int by persisted(0)

    var wrongAnswerNumber: Int by persisted(0)

    var unattemptedQuesNumber: Int by persisted(0)

    var totalMaxMark: Int? by persisted(null)

    var type: Int? by persisted(null)

    var parent: Int? by persisted(null)

    var completedStatus: Int by persisted(Constant.WorksheetCompletedStatus.INCOMPLETE.index)

    var accessStartDate: Long by persisted(0L)

    var accessEndDate: Long by persisted(0L)

    var abused: Int by persisted(0)

    var isForceMarking: Boolean by persisted(false)

    var teacherId: String? by persisted(null)

    var classId: String? by persisted(null)

    var isRecommended: Boolean by persisted(false)

    var worksheetLevel: String? by persisted(null)

    var isPresetWorksheet: Int by persisted(0)

    var isShowTeacherChat: Boolean by persisted(false)

    var reportUrl: String? by persisted(null)

    /**
     * When null, isBeforeMockExamPeriod and isShowSolutionMockExam compare the clock against 0L
     * instead.
     */
    var mockExamEndDate: Long? by persisted(null)

    // Computed from the other fields in parse()
    var isCompletedOrExpired: Boolean by persisted(false)

    var mockExamType: Int by persisted(Constant.WaitingRoomVideoType.NO_VIDEO.index)

    var generateMode: Int by persisted(0)

    /**
     * A worksheet counts as timed only when this is positive; null, 0 or a negative value means
     * untimed in isHasTimer, isDAWorksheet and realTimeRemaining.
     */
    var timedWsLimit: Int? by persisted(null)

    var timedWsRemainingTime: Int? by persisted(null)

    var timedWsTimeTaken: Int? by persisted(null)

    var lessonPlanTopics: RealmList<WorksheetTopicEntity> by persisted(realmListOf())

    /**
     * Holds the knowledge plan topic ids as strings, converted with toString in the companion's
     * parse.
     */
    var knowledgePlanTopicIds: RealmList<String> by persisted(realmListOf())

    /**
     * Backing column for catalogueType; defaults to ACTIVE until the companion's parse classifies
     * the worksheet.
     */
    var catalogueTypeIndex: Int by persisted(PreviewType.ACTIVE.index)
    /**
     * Read first by isNeedToShowTeacherChat: on a timed worksheet or mock exam, false here blocks
     * teacher chat.
     */
    var allowFunctionsWithTimeWS: Boolean by persisted(false)

    // Stored as its index, exposed as the enum
    var catalogueType: PreviewType
        get() = PreviewType.values().firstOrNull { it.index == catalogueTypeIndex } ?: PreviewType.ACTIVE
        set(value) {
            // Only the index is written, and on reading, an index that matches no PreviewType
            // comes back as ACTIVE.
            catalogueTypeIndex = value.index
        }

    /**
     * Compares the stored type, which the companion's parse leaves as SUMMATIVE_ASSESSMENT when
     * the server sends it and the worksheet is not recommended.
     */
    val isSAWorksheet: Boolean
        get() = type == Constant.WorksheetType.SUMMATIVE_ASSESSMENT.index

    /**
     * An untimed diagnostic assessment is false here; the type check alone is not enough.
     */
    val isDAWorksheet: Boolean
        get() = type == Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index && timedWsLimit != null && timedWsLimit!! > 0

    /**
     * Example: a MOCK_EXAM with timedWsLimit 600 is true, the same exam with timedWsLimit 0 is
     * false, and a timed HOMEWORK is false.
     */
    val isNeedForceClose: Boolean
        get() = isHasTimer && (type == Constant.WorksheetType.MOCK_EXAM.index
                || type == Constant.WorksheetType.SUMMATIVE_ASSESSMENT.index || type == Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index)

    /**
     * The !! is reached only after the null check on the same line.
     */
    val isHasTimer: Boolean
        get() = timedWsLimit != null && timedWsLimit!! > 0

    // Only the worksheets the student generates (customised, genie, revision) can be renamed.
    val isCanRename: Boolean
        get() = type == Constant.WorksheetType.CUSTOMISED.index || type == Constant.WorksheetType.CUSTOMISED_ANOTHER.index
                || type == Constant.WorksheetType.GENIE.index || type == Constant.WorksheetType.REVISION.index

    // A timed summative assessment past its time is left out of the completed list.
    val shouldHideSATimedWsExpire: Boolean
        get() = isSAWorksheet && isHasTimer && isExpired

    // The bubbles the worksheet rewards, as the card shows them.
    val bubbleComparison: String
        get() = bubblyReward ?: "0"

    // Teacher chat opens on a submitted question of a worksheet that shows the chat; the host
    // screen's chat button follows the worksheet alone.
    fun shouldActiveTeacherChat(isSubmitted: Boolean = false, isHost: Boolean = false): Boolean {
        // Example: with both flags false the result is false whatever the worksheet; with isHost
        // true it equals isNeedToShowTeacherChat.
        return (isSubmitted || isHost) && isNeedToShowTeacherChat
    }

    // A mock exam whose exam period has not ended yet: its marks stay hidden.
    fun isBeforeMockExamPeriod(dateUtil: DateUtil): Boolean {
        // isMockExam is also true for diagnostic assessments, so they get this check too; a null
        // end date is passed to isBefore as 0L.
        return isMockExam && dateUtil.isBefore(mockExamEndDate ?: 0L)
    }

    /**
     * The opposite test of isBeforeMockExamPeriod for the same moment; for any type outside
     * MOCK_EXAM and DIAGNOSTIC_ASSESMENT, both functions return false.
     */
    fun isShowSolutionMockExam(dateUtil: DateUtil): Boolean {
        return isMockExam && !dateUtil.isBefore(mockExamEndDate ?: 0L)
    }

    val isNeedToShowTeacherChat: Boolean
        get() {
            // Example: a HOMEWORK with timedWsLimit 300 and allowFunctionsWithTimeWS false returns
            // false here, before its type is looked at.
            if ((isHasTimer || isMockExam) && !allowFunctionsWithTimeWS) return false
            // NORMAL worksheets never show teacher chat, even when completed or expired.
            if (type == Constant.WorksheetType.NORMAL.index) return false
            // Since && binds tighter than ||, the isShowTeacherChat and preset checks apply to
            // MASTER only; the other listed types pass on type alone. A type outside the list
            // falls through to the else, which needs both completed-or-expired and a REVISION,
            // SUMMATIVE_ASSESSMENT or DIAGNOSTIC_ASSESMENT type; as REVISION is already listed,
            // only the last two can make the else true.
            return if (type == Constant.WorksheetType.CUSTOMISED_ANOTHER.index
                    || type == Constant.WorksheetType.CUSTOMISED.index
                    || type == Constant.WorksheetType.REVISION.index
                    || type == Constant.WorksheetType.GENIE.index
                    || type == Constant.WorksheetType.HOMEWORK.index
                    || type == Constant.WorksheetType.PRACTICE.index
                    || type == Constant.WorksheetType.TUTORIAL.index
                    || type == Constant.WorksheetType.MASTER.index && isShowTeacherChat && isPresetWorksheet == 1)
                true
            else
                isCompletedOrExpired && isNotPresentType
        }

    fun issueDateString(dateUtil: DateUtil): String {
        // Formats with DATE_FORMAT_2 in the server time zone, matching the issueDate the instance
        // parse produces.
        return dateUtil.convertTimestampToDateString(issueDate, DateUtil.DATE_FORMAT_2, dateUtil.serverTimeZone())
    }

    fun realTimeRemaining(dateUtil: DateUtil): Int {
        // Example, untimed: with accessStartDate 1000, accessEndDate 5000 and server time 3000 the
        // result is 2000; with server time 500 (not past the start) it is the full 4000. A timed
        // worksheet returns its stored remaining time, or 0 when that is null.
        if (timedWsLimit != null && timedWsLimit!! > 0) {
            return timedWsRemainingTime ?: 0
        } else {
            // The server time is subtracted straight from the stored timestamps, so the result is
            // in the same unit they use.
            val cdt = dateUtil.getServerTime()
            return if (cdt > accessStartDate) {
                (accessEndDate - cdt).toInt()
            } else (accessEndDate - accessStartDate).toInt()
        }
    }

    /**
     * Reads the catalogueType set by the companion's parse, so it does not re-check the clock; a
     * worksheet that ran out after parsing stays non-expired until parsed again.
     */
    val isExpired: Boolean
        get() = catalogueType == PreviewType.EXPIRED

    /**
     * The JvmName keeps this getter from clashing on the JVM with the isNotPresentType() function
     * below. The property (no parentheses) covers REVISION, SUMMATIVE_ASSESSMENT and
     * DIAGNOSTIC_ASSESMENT, while the function covers MOCK_EXAM and DIAGNOSTIC_ASSESMENT.
     */
    @get:JvmName("isNotPresentTypeFlag")
    private val isNotPresentType: Boolean
        get() = type == Constant.WorksheetType.REVISION.index
                || type == Constant.WorksheetType.SUMMATIVE_ASSESSMENT.index
                || type == Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index

    /**
     * Copies stored fields back into a new WorksheetData and turns timestamps into DATE_FORMAT_2
     * strings; a null markAwarded becomes totalMarkAwarded 0. subjectId, userId, teacherId,
     * classId, isRecommended, the topic lists and catalogueType are not set here.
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

            // All dates in this conversion use the server time zone, whereas accessStartDateString
            // and accessEndDateString format the same timestamps in the local time zone.
            val dateFormat = DateUtil.DATE_FORMAT_2
            dueDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.dueDate, dateFormat, dateUtil.serverTimeZone())
            issueDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.issueDate, dateFormat, dateUtil.serverTimeZone())
            completedDate = dateUtil.convertTimestampToDateString(this@WorksheetEntity.completedDate, dateFormat, dateUtil.serverTimeZone())


            totalMark = markTotalCount
            status = this@WorksheetEntity.status
            answeredQuestionNumber = this@WorksheetEntity.answerQuestionNumber

            totalAnswerNotVerified = this@WorksheetEntity.totalAnswerNotVerified

            totalQuestionNumber = this@WorksheetEntity.totalQuestionNumber
            totalMarkAwarded = this@WorksheetEntity.markAwarded ?: 0
            totalMaxMarks = this@WorksheetEntity.totalMaxMark
            correctAnswerNumber = this@WorksheetEntity.correctAnswerNumber
            wrongAnswerNumber = this@WorksheetEntity.wrongAnswerNumber
            unattemptedQuesNumber = this@WorksheetEntity.unattemptedQuesNumber

            type = this@WorksheetEntity.type
            parent = this@WorksheetEntity.parent
            // completedStatus goes to the completStatus field, the same name the companion's parse
            // reads from.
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
    // True for mock exams and diagnostic assessments.
    private fun isNotPresentType(): Boolean {
        // Called with parentheses, so it resolves to this function and not to the isNotPresentType
        // property above.
        return type == Constant.WorksheetType.MOCK_EXAM.index || type == Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index
    }

    val isMockExam: Boolean
        get() {
            // Because this includes DIAGNOSTIC_ASSESMENT, every mock exam rule, such as
            // isBeforeMockExamPeriod, allowFunctionWithMockExam and the teacher chat block, also
            // applies to diagnostic assessments.
            return isNotPresentType()
        }

    fun allowFunctionWithMockExam(dateUtil: DateUtil): Boolean {
        // Example: a mock exam with dueDate 9000, accessEndDate 9500 and server time 8000 is
        // false; at server time 9200 the passed due date makes it true. A non-mock worksheet is
        // always true.
        return !isMockExam || dueDate == 0L || dueDate < dateUtil.getServerTime() || accessEndDate < dateUtil.getServerTime()
    }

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
     * Unlike issueDateString and dueDateString, this uses the local time zone rather than the
     * server one.
     */
    fun accessStartDateString(dateUtil: DateUtil): String {
        return accessStartDate.let {
            dateUtil.convertTimestampToDateString(
                it,
                DateUtil.DATE_FORMAT_2,
                dateUtil.getLocalTimezone()
            )
        }
    }

    fun accessEndDateString(dateUtil: DateUtil): String {
        return accessEndDate.let {
            dateUtil.convertTimestampToDateString(
                it,
                DateUtil.DATE_FORMAT_2,
                dateUtil.getLocalTimezone()
            )
        }
    }

    /**
     * Uses DATE_FORMAT_6, not the DATE_FORMAT_2 the instance parse uses for completedDate.
     */
    fun completeDateString(dateUtil: DateUtil): String {
        return completedDate.let {
            dateUtil.convertTimestampToDateString(
                it,
                DateUtil.DATE_FORMAT_6,
                dateUtil.serverTimeZone()
            )
        }
    }


    /**
     * Passes the class, WorksheetEntity::id as primary key, and the list of persisted properties;
     * the derived properties such as catalogueType and isExpired are not in it.
     */
    companion object : RealmModelCompanion(WorksheetEntity::class, WorksheetEntity::id, listOf(WorksheetEntity::id, WorksheetEntity::worksheetId, WorksheetEntity::worksheetIdList, WorksheetEntity::subjectId, WorksheetEntity::userId, WorksheetEntity::name, WorksheetEntity::bubblyReward, WorksheetEntity::markAwarded, WorksheetEntity::state, WorksheetEntity::markTotalCount, WorksheetEntity::totalAnswerNotVerified, WorksheetEntity::hideSolution, WorksheetEntity::hideExplanation, WorksheetEntity::downloaded, WorksheetEntity::completedDate, WorksheetEntity::dateUpdate, WorksheetEntity::synced, WorksheetEntity::issueDate, WorksheetEntity::dueDate, WorksheetEntity::status, WorksheetEntity::answerQuestionNumber, WorksheetEntity::totalQuestionNumber, WorksheetEntity::correctAnswerNumber, WorksheetEntity::wrongAnswerNumber, WorksheetEntity::unattemptedQuesNumber, WorksheetEntity::totalMaxMark, WorksheetEntity::type, WorksheetEntity::parent, WorksheetEntity::completedStatus, WorksheetEntity::accessStartDate, WorksheetEntity::accessEndDate, WorksheetEntity::abused, WorksheetEntity::isForceMarking, WorksheetEntity::teacherId, WorksheetEntity::classId, WorksheetEntity::isRecommended, WorksheetEntity::worksheetLevel, WorksheetEntity::isPresetWorksheet, WorksheetEntity::isShowTeacherChat, WorksheetEntity::reportUrl, WorksheetEntity::mockExamEndDate, WorksheetEntity::isCompletedOrExpired, WorksheetEntity::mockExamType, WorksheetEntity::generateMode, WorksheetEntity::timedWsLimit, WorksheetEntity::timedWsRemainingTime, WorksheetEntity::timedWsTimeTaken, WorksheetEntity::lessonPlanTopics, WorksheetEntity::knowledgePlanTopicIds, WorksheetEntity::catalogueTypeIndex, WorksheetEntity::allowFunctionsWithTimeWS)) {
        private fun isCompleteOrExpired(worksheet: WorksheetEntity, dateUtil: DateUtil): Boolean {
            // Example: dueDate 0 with completedStatus INCOMPLETE gives false; dueDate 0 with any
            // other status, or a due date at or before the server time, gives true.
            return ( (worksheet.dueDate != 0L && worksheet.dueDate <= dateUtil.getServerTime()) || worksheet.completedStatus != Constant.WorksheetCompletedStatus.INCOMPLETE.index ||
                    worksheet.completedStatus == Constant.WorksheetCompletedStatus.COMPLETED_BY_USER.index)
        }

        /* Algorithm to parse worksheet type
        *  Worksheet types are recommended worksheet, master worksheet, summative worksheet, homework,
        *  diagnostic assessment, customised worksheet
        *  1. Recommended worksheet                 -> Using param isRecommended
        *  2. Summative worksheet                   -> Using param type( == Constant.WorksheetType.SUMMATIVE_ASSESSMENT)
        *  3. Diagnostic assessment worksheet       -> Using param type( == Constant.WorksheetType.NORMAL)  and param presetWorksheetType
        *    ( == Constant.PresetConstant.WorksheetType.DIAGNOSTIC_TEST  )
        *  4. Homework worksheet                    -> Using param  teacherId and classId
        *  5.  Master worksheet                     -> Using param  type( == Constant.WorksheetType.NORMAL)  and presetWorksheet
        *    ( == 1 )
        *  6. Customised worksheet                  -> Using param type( == Constant.WorksheetType.CUSTOMISED_ANOTHER),
        *    otherwise the type is kept as it is
        * */
        private fun parsingType(worksheet: WorksheetData) : Int? {
            // The checks run in order and the first match wins: a recommended worksheet is
            // RECOMMENDED whatever its type, and a NORMAL worksheet that is both a diagnostic test
            // and has teacherId "5" and classId "7" becomes DIAGNOSTIC_ASSESMENT, not HOMEWORK.
            return if(worksheet.isRecommended == "1") {
                Constant.WorksheetType.RECOMMENDED.index
            } else if(worksheet.type == Constant.WorksheetType.SUMMATIVE_ASSESSMENT.index){
                worksheet.type
            } else if (
                (worksheet.type == Constant.WorksheetType.NORMAL.index) && (worksheet.presetWorksheetType == Constant.PresetWorksheetType.DIAGNOSTIC_TEST.index)
            ) {
                Constant.WorksheetType.DIAGNOSTIC_ASSESMENT.index
            } else if(worksheet.teacherId != "0" && worksheet.classId != "0") {
                Constant.WorksheetType.HOMEWORK.index
            } else if(
                (worksheet.type == Constant.WorksheetType.NORMAL.index) && (worksheet.isPresetWorksheet == 1)
            ){
                Constant.WorksheetType.MASTER.index
            } else if(worksheet.type == Constant.WorksheetType.CUSTOMISED_ANOTHER.index) {
                // As this branch maps CUSTOMISED_ANOTHER to CUSTOMISED and the final branch only
                // sees other types, this function never returns CUSTOMISED_ANOTHER.
                Constant.WorksheetType.CUSTOMISED.index
            } else {
                worksheet.type
            }
        }

        // Builds an entity from a server worksheet for the given user and subject; null counts
        // fall back to 0 and a null completStatus to INCOMPLETE.
        fun parse(dateUtil: DateUtil, worksheet: WorksheetData, userId: String, subjectId: String): WorksheetEntity {

            // A null or empty dueDate string is replaced by timeLimit before it is turned into a
            // timestamp.
            val dueDate = if (worksheet.dueDate.isNullOrEmpty()) worksheet.timeLimit else worksheet.dueDate
            // A classId of "0" is replaced by onlineLessonId; this happens after parsingType has
            // read the server classId.
            val classId = if(worksheet.classId == "0") worksheet.onlineLessonId else worksheet.classId

            // A null knowledgePlanTopics list leaves the id list empty.
            val knowledgePlanTopic = realmListOf<String>()
            knowledgePlanTopic.addAll(ArrayList<String>().apply {
                worksheet.knowledgePlanTopics?.forEach {
                    add(it.id.toString())
                }
            })

            // Worksheets with a generate mode other than "0" are always active
            val status = if (worksheet.generateWsMode != "0") {
                // The comparison is with "0", so a null generateWsMode also gives ACTIVE; with
                // mode "0" a null server status falls back to ACTIVE as well.
                Constant.WorksheetStatus.ACTIVE.index
            } else {
                worksheet.status ?: Constant.WorksheetStatus.ACTIVE.index
            }

            return WorksheetEntity().apply {
                this.worksheetId = worksheet.worksheetId
                this.worksheetIdList = worksheet.worksheetIdList ?: 0
                this.subjectId = subjectId
                this.userId = userId
                this.name = worksheet.worksheetName ?: ""
                this.bubblyReward = worksheet.bubblyReward
                this.state = worksheet.state
                this.hideSolution = worksheet.hideSolution ?: 0
                this.hideExplanation = worksheet.hideExplanation ?: 0
                this.markTotalCount = worksheet.totalMark
                // Issue, due, completed, update and access dates are all read with DATE_FORMAT_2.
                this.issueDate = dateUtil.convertDateStringToTimestamp(worksheet.issueDate, DateUtil.DATE_FORMAT_2)
                this.dueDate =  dateUtil.convertDateStringToTimestamp(dueDate, DateUtil.DATE_FORMAT_2)
                this.completedDate = dateUtil.convertDateStringToTimestamp(worksheet.completedDate, DateUtil.DATE_FORMAT_2)
                this.status = status
                this.answerQuestionNumber = worksheet.answeredQuestionNumber ?: 0
                this.totalAnswerNotVerified = worksheet.totalAnswerNotVerified
                this.totalQuestionNumber = worksheet.totalQuestionNumber ?: 0
                this.dateUpdate = dateUtil.convertDateStringToTimestamp(worksheet.dateUpdate, DateUtil.DATE_FORMAT_2)
                // Marks the row as synced, since its values come from the server.
                this.synced = 1
                this.markAwarded = worksheet.totalMarkAwarded
                this.totalMaxMark = worksheet.totalMaxMarks
                this.correctAnswerNumber = worksheet.correctAnswerNumber ?: 0
                this.wrongAnswerNumber = worksheet.wrongAnswerNumber ?: 0
                this.unattemptedQuesNumber = worksheet.unattemptedQuesNumber ?: 0
                // Stores the reclassified type, not the raw server type; type-based properties
                // such as isMockExam and isCanRename see this value.
                this.type = parsingType(worksheet)
                this.parent = worksheet.parent
                this.completedStatus = worksheet.completStatus ?: Constant.WorksheetCompletedStatus.INCOMPLETE.index
                this.accessStartDate = dateUtil.convertDateStringToTimestamp(worksheet.accessStartDate, DateUtil.DATE_FORMAT_2)
                this.accessEndDate = dateUtil.convertDateStringToTimestamp(worksheet.accessEndDate, DateUtil.DATE_FORMAT_2)
                this.abused = worksheet.abused
                this.worksheetLevel = worksheet.worksheetLevel
                this.isPresetWorksheet = worksheet.isPresetWorksheet
                this.reportUrl = worksheet.reportUrl
                this.teacherId = worksheet.teacherId
                this.classId = classId
                // The raw generateWsMode string, which also decided status above, is stored here
                // as an Int.
                this.generateMode = NumberUtil.parseToInt(worksheet.generateWsMode)
                this.isRecommended = (worksheet.isRecommended == "1")
                // Lesson plan topics are built by WorksheetTopicEntity.parse from the same server
                // worksheet.
                this.lessonPlanTopics = WorksheetTopicEntity.parse(worksheet)
                this.knowledgePlanTopicIds = knowledgePlanTopic
                this.mockExamType = worksheet.mockExamType ?: Constant.WaitingRoomVideoType.NO_VIDEO.index
                this.timedWsLimit = worksheet.timedWsLimit
                this.timedWsRemainingTime = worksheet.timedWsRemainingTime
                this.timedWsTimeTaken = worksheet.timedWsTimeTaken
                this.isForceMarking = worksheet.isForceMarking
                // Must come after the fields above: it reads dueDate and completedStatus from this
                // entity. If it ran earlier, it would see their defaults (0 and INCOMPLETE) and always
                // give false.
                this.isCompletedOrExpired = isCompleteOrExpired( this, dateUtil )
                // Hint, solution, explanation and teacher chat: on an untimed worksheet, and on a
                // timed one once its timer has stopped (completed or expired).
                this.allowFunctionsWithTimeWS = !isHasTimer || isCompletedOrExpired
                // Open worksheets are ACTIVE; a closed one the student never finished (past its due
                // date) is EXPIRED, one with answers still to verify is MARKING, else COMPLETED.
                this.catalogueType = when {
                    // Example: completed-or-expired with COMPLETED_BY_USER and
                    // totalAnswerNotVerified 2 gives MARKING; with 0 it gives COMPLETED;
                    // CLOSE_BY_DUE_DATE gives EXPIRED whatever the count.
                    !isCompletedOrExpired -> PreviewType.ACTIVE
                    completedStatus == Constant.WorksheetCompletedStatus.INCOMPLETE.index
                            || completedStatus == Constant.WorksheetCompletedStatus.CLOSE_BY_DUE_DATE.index -> PreviewType.EXPIRED
                    totalAnswerNotVerified > 0 -> PreviewType.MARKING
                    else -> PreviewType.COMPLETED
                }
            }
        }
    }
}
