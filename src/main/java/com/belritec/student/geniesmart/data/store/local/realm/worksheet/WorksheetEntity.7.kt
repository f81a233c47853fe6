package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.NumberUtil
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.Index
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Local Realm copy of one worksheet for one user and subject, built from a server record by
 * parse().
 */
open class WorksheetEntity : RealmObject {
    /**
     * A fresh random key is made for every instance, so parsing the same server worksheet twice
     * gives two rows with different ids; worksheetId is not the key.
     */
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()

    var worksheetId: String? = null

    var worksheetIdList: Int = 0

    var subjectId: String? = null

    var userId: String? = null

    @Index
    var name: String = ""

    var bubblyReward: String? = null

    var markAwarded: Int? = null

    var state: Int? = null

    var markTotalCount: String? = null

    var totalAnswerNotVerified: Int = 0

    var hideSolution: Int = 0

    var hideExplanation: Int = 0

    var downloaded: Int = 0

    var completedDate: Long = 0L

    var dateUpdate: Long = 0L

    var synced: Int = 0

    var issueDate: Long = 0

    var dueDate: Long = 0

    var status: Int = Constant.WorksheetStatus.INACTIVE.index

    var answerQuestionNumber: Int = 0

    var totalQuestionNumber: Int = 0

    var correctAnswerNumber: Int = 0

    var wrongAnswerNumber: Int = 0

    var unattemptedQuesNumber: Int = 0

    var totalMaxMark: Int? = null

    var type: Int? = null

    var parent: Int? = null

    var completedStatus: Int = Constant.WorksheetCompletedStatus.INCOMPLETE.index

    var accessStartDate: Long = 0L

    var accessEndDate: Long = 0L

    var abused: Int = 0

    var isForceMarking : Boolean = false

    var teacherId: String? = null

    var classId: String? = null

    var isRecommended: Boolean = false

    var worksheetLevel: String? = null

    var isPresetWorksheet: Int = 0

    private var isShowTeacherChat: Boolean = false

    var reportUrl: String? = null

    private var mockExamEndDate: Long? = null

    // Computed from the other fields in parse()
    var isCompletedOrExpired: Boolean = false

    var mockExamType = Constant.WaitingRoomVideoType.NO_VIDEO.index

    var generateMode: Int = 0

    var timedWsLimit: Int? = null

    var timedWsRemainingTime: Int? = null

    var timedWsTimeTaken: Int? = null

    var lessonPlanTopics: RealmList<WorksheetTopicEntity> = realmListOf()

    var knowledgePlanTopicIds: RealmList<String> = realmListOf()

    companion object {
        private fun isCompleteOrExpired(worksheet: WorksheetEntity, dateUtil: DateUtil): Boolean {
            // A dueDate of 0 means no due date and never expires. Any completedStatus other than
            // INCOMPLETE counts as complete. The deadline is checked against server time, not
            // device time.
            return ( (worksheet.dueDate != 0L && worksheet.dueDate <= dateUtil.getServerTime()) || worksheet.completedStatus != Constant.WorksheetCompletedStatus.INCOMPLETE.index ||
                    worksheet.completedStatus == Constant.WorksheetCompletedStatus.COMPLETED_BY_USER.index)
        }

        /* Algorithm to parse worksheet type
        *  Worksheet types are recommended worksheet, master worksheet, summative worksheet, homework,
        *  diagnostic assessment, customised worksheet
        *  1. Recommended worksheet                 -> Using param isRecommended
        *  2. Summative worksheet                   -> Using param type( == Constant.WorksheetType.SUMMATIVE_ASSESSMENT)
        *  3. Diagnostic assessment worksheet       -> Using param type( == Constant.WorksheetType.NORMAL)  and param presetWorksheetType
        *    ( == Constant.PresetWorksheetType.DIAGNOSTIC_TEST  )
        *  4. Homework worksheet                    -> Using param  teacherId and classId
        *  5.  Master worksheet                     -> Using param  type( == Constant.WorksheetType.NORMAL)  and presetWorksheet
        *    ( == 1 )
        *  6. Customised worksheet                  -> Using param type( == Constant.WorksheetType.CUSTOMISED_ANOTHER),
        *    otherwise the type is kept as it is
        * */
        private fun parsingType(worksheet: WorksheetData) : Int? {
            // The checks run in order and the first match wins. isRecommended == "1" overrides
            // every type, and HOMEWORK is tested before MASTER, so a preset normal worksheet with
            // non-"0" teacher and class ids becomes HOMEWORK.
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
                Constant.WorksheetType.CUSTOMISED.index
            } else {
                // Unmatched types are kept as the server sent them, including null.
                worksheet.type
            }
        }

        fun parse(dateUtil: DateUtil, worksheet: WorksheetData, userId: String, subjectId: String): WorksheetEntity {

            // With no due date, timeLimit is used instead. It goes through the same DATE_FORMAT_2
            // conversion, so it must use that format.
            val dueDate = if (worksheet.dueDate.isNullOrEmpty()) worksheet.timeLimit else worksheet.dueDate
            // A classId of "0" means no class, so the online lesson id is stored in its place.
            val classId = if(worksheet.classId == "0") worksheet.onlineLessonId else worksheet.classId

            val knowledgePlanTopic = realmListOf<String>()
            // A null topic list gives an empty list. Ids are stored as strings.
            knowledgePlanTopic.addAll(ArrayList<String>().apply {
                worksheet.knowledgePlanTopics?.forEach {
                    add(it.id.toString())
                }
            })

            // Worksheets with a generate mode other than "0" are always active
            val status = if (worksheet.generateWsMode != "0") {
                Constant.WorksheetStatus.ACTIVE.index
            } else {
                // A missing status defaults to ACTIVE, not to the entity's INACTIVE default.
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
                this.issueDate = dateUtil.convertDateStringToTimestamp(worksheet.issueDate, DateUtil.DATE_FORMAT_2)
                this.dueDate =  dateUtil.convertDateStringToTimestamp(dueDate, DateUtil.DATE_FORMAT_2)
                this.completedDate = dateUtil.convertDateStringToTimestamp(worksheet.completedDate, DateUtil.DATE_FORMAT_2)
                this.status = status
                this.answerQuestionNumber = worksheet.answeredQuestionNumber ?: 0
                this.totalAnswerNotVerified = worksheet.totalAnswerNotVerified
                this.totalQuestionNumber = worksheet.totalQuestionNumber ?: 0
                this.dateUpdate = dateUtil.convertDateStringToTimestamp(worksheet.dateUpdate, DateUtil.DATE_FORMAT_2)
                // Marked as synced because the data comes straight from the server.
                this.synced = 1
                this.markAwarded = worksheet.totalMarkAwarded
                this.totalMaxMark = worksheet.totalMaxMarks
                this.correctAnswerNumber = worksheet.correctAnswerNumber ?: 0
                this.wrongAnswerNumber = worksheet.wrongAnswerNumber ?: 0
                this.unattemptedQuesNumber = worksheet.unattemptedQuesNumber ?: 0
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
                this.generateMode = NumberUtil.parseToInt(worksheet.generateWsMode)
                // Only the exact string "1" counts as recommended, matching parsingType.
                this.isRecommended = (worksheet.isRecommended == "1")
                this.lessonPlanTopics = WorksheetTopicEntity.parse(worksheet)
                this.knowledgePlanTopicIds = knowledgePlanTopic
                this.mockExamType = worksheet.mockExamType ?: Constant.WaitingRoomVideoType.NO_VIDEO.index
                this.timedWsLimit = worksheet.timedWsLimit
                this.timedWsRemainingTime = worksheet.timedWsRemainingTime
                this.timedWsTimeTaken = worksheet.timedWsTimeTaken
                this.isForceMarking = worksheet.isForceMarking
                // Must stay last: it reads dueDate and completedStatus from this entity. If it ran
                // earlier, it would see their defaults (0 and INCOMPLETE) and always give false.
                this.isCompletedOrExpired = isCompleteOrExpired( this, dateUtil )
            }
        }
    }
}
