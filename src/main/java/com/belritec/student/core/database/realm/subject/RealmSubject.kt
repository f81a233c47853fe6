package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.retrofit.model.subject.MCSSubjectData
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.util.DateTimeUtil
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Primary key is a random UUID, not subjectId. Access flags are derived from the nullable entities
 * below, and a missing entity reads as no access.
 */
class RealmSubject : RealmObject {
    @PrimaryKey
    var id: RealmUUID = RealmUUID.random()
    var subjectId: String = ""
    var studentId: String = ""
    var subjectName: String = ""
    var expiryTimestamp: Long = 0
    var effectiveTimeStamp: Long = 0
    var gracePeriod: Int = 0
    var isTrial: Boolean = false
    var isImplementJCUI: Boolean = false
    var gsmAccess: GenieSmartAccessEntity? = null
    var gcAccess: GenieClassAccessEntity? = null
    var gaAccess: GenieAskAccessEntity? = null
    var progressAccess: ProgressAccessEntity? = null
    var badgeAccess: BadgeAccessEntity? = null
    var examAccess: ExamResultAccessEntity? = null
    var streakAccess: StreakAccessEntity? = null
    var bubbleAccess: BubbleAccessEntity? = null
    var subscription: RealmSubscription? = null

    val isHaveGenieSmart: Boolean
        get() = gsmAccess?.isCanAccess() == true

    val isHaveGenieClass: Boolean
        get() = gcAccess?.isCanAccess() == true

    val isHaveGenieAsk: Boolean
        get() = gaAccess?.isCanAccess() == true

    val isHaveProgressMenu: Boolean
        get() = progressAccess?.isCanAccess() == true

    val isHaveBadges: Boolean
        get() = badgeAccess?.isCanAccess() == true

    // Exam Result Group (exam result, weekly progress, study plan)
    val isHaveExamResult: Boolean
        get() = examAccess?.isCanAccess() == true

    @Deprecated("This feature no longger supported")
    val isHaveStudyPlan: Boolean
        get() = false

    @Deprecated("This feature no longger supported")
    val isHaveWeeklyProgress: Boolean
        get() = false

    /**
     * Study plan and weekly progress always return false, so this currently equals
     * isHaveExamResult.
     */
    val isHaveExamResultGroup: Boolean
        get() = isHaveStudyPlan || isHaveWeeklyProgress || isHaveExamResult

    val isHaveStreak: Boolean
        get() = streakAccess?.isCanAccess() == true

    val isHaveBubble: Boolean
        get() = bubbleAccess?.isCanAccess() == true

    /**
     * These mirror the isHave flags directly and add no ordering.
     */
    @Deprecated("This feature no longger supported")
    val isFirstGenieSmartMenu: Boolean
        get() = isHaveGenieSmart
    @Deprecated("This feature no longger supported")
    val isFirstGenieClassMenu: Boolean
        get() = isHaveGenieClass
    @Deprecated("This feature no longger supported")
    val isFirstGenieAskMenu: Boolean
        get() = isHaveGenieAsk
    @Deprecated("This feature no longger supported")
    val isFirstProgressMenu: Boolean
        get() = isHaveProgressMenu

    /**
     * True if any one of the three worksheet kinds can be created. False when gsmAccess is null.
     */
    val isCanGenerateWorksheet: Boolean
        get() {
            return gsmAccess?.run { isCanCreateStarter() || isCanCreateRevision() || isCanCreateCustomised() } == true
        }

    companion object {
        fun parse(
            studentId: String,
            subject: SubjectData,
            realmSubject: RealmSubject? = null,
            realmSubs: RealmSubscription? = null,
            dateTimeUtil: DateTimeUtil,
        ): RealmSubject {
            // Passing an existing object keeps its random id, so saving it updates that row.
            // Passing null makes a new object with a new id, even when a row for the same
            // subjectId already exists.
            val realmObject = realmSubject ?: RealmSubject()

            realmObject.apply {
                // This overload never sets effectiveTimeStamp, so a reused object keeps its
                // earlier value and a new one stays 0.
                subjectId = subject.subjectId
                this.studentId = studentId
                subjectName = subject.subjectDisplayName ?: ""

                // With no subscription the subject is treated as not a trial.
                isTrial = realmSubs?.isTrialPlan() ?: false
                // A missing or non-numeric grace period becomes 0.
                gracePeriod = realmSubs?.gracePeriod?.toIntOrNull() ?: 0
                // Parsed as "yyyy-MM-dd HH:mm:ss" wall-clock time in the zone given by
                // sgpTimezone. When there is no subscription an empty string is passed.
                expiryTimestamp = dateTimeUtil.convertDateToTimestamp(
                    date = realmSubs?.expiryDate ?: "",
                    dateFormat = "yyyy-MM-dd HH:mm:ss",
                    DateTimeUtil().sgpTimezone,
                )

                gsmAccess = GenieSmartAccessEntity.parse(subject, realmSubs)
                gcAccess = GenieClassAccessEntity.parse(subject, realmSubs)
                gaAccess = GenieAskAccessEntity.parse(subject)
                progressAccess = ProgressAccessEntity.parse(subject)
                badgeAccess = BadgeAccessEntity.parse(subject)
                examAccess = ExamResultAccessEntity.parse(subject)
                streakAccess = StreakAccessEntity.parse(subject)
                bubbleAccess = BubbleAccessEntity.parse(subject)
                this.subscription = realmSubs
            }

            return realmObject
        }

        fun parse(
            studentId: String,
            subject: MCSSubjectData,
            realmSubject: RealmSubject? = null,
            dateTimeUtil: DateTimeUtil,
        ): RealmSubject {
            // This overload leaves subscription untouched, so a reused object keeps the one set by
            // the other overload.
            val realmObject = realmSubject ?: RealmSubject()

            realmObject.apply {
                subjectId = subject.subjectId
                this.studentId = studentId
                subjectName = subject.subjectDisplayName ?: ""
                isTrial = subject.isTrial()
                gracePeriod = subject.gracePeriod
                expiryTimestamp = dateTimeUtil.convertDateTZtoTimeStamp(subject.expiryDate)
                effectiveTimeStamp = dateTimeUtil.convertDateTZtoTimeStamp(subject.effectiveDate)

                // Each entity takes the policies of the first access entry whose component
                // matches. Later duplicates are ignored, and a missing component passes null.
                gsmAccess = GenieSmartAccessEntity.parse(subject.access.firstOrNull { it.component == "genie_smart" }?.policies)
                gcAccess = GenieClassAccessEntity.parse(subject.access.firstOrNull { it.component == "genie_class" }?.policies)
                gaAccess = GenieAskAccessEntity.parse(subject.access.firstOrNull { it.component == "genie_ask" }?.policies)
                progressAccess = ProgressAccessEntity.parse(subject.access.firstOrNull { it.component == "progress" }?.policies)
                badgeAccess = BadgeAccessEntity.parse(subject.access.firstOrNull { it.component == "badge" }?.policies)
                examAccess = ExamResultAccessEntity.parse(subject.access.firstOrNull { it.component == "exam_result" }?.policies)
                streakAccess = StreakAccessEntity.parse(subject.access.firstOrNull { it.component == "streak" }?.policies)
                bubbleAccess = BubbleAccessEntity.parse(subject.access.firstOrNull { it.component == "bubble" }?.policies)
            }

            return realmObject
        }
    }
}
