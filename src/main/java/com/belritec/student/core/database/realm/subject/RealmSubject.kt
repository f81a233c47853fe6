/*
 * A Realm model for one subject a student has, with each column held through persisted delegates
 * and each feature's rights held as a linked access entity. Two companion parse overloads fill
 * either a fresh object or one passed in, from SubjectData plus an optional subscription or from
 * MCSSubjectData, whose access list carries policies per component. The isHave properties read the
 * linked entity's isCanAccess flag and treat a missing link as no access. The file-level Suppress
 * lets the class implement Realm's internal RealmObjectInternal interface directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.core.database.realm.persistedLink
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import com.belritec.student.core.retrofit.model.subject.MCSSubjectData
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.util.DateTimeUtil
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

class RealmSubject : RealmObject, RealmObjectInternal {
    /**
     * Required by RealmObjectInternal; it starts null on any object made with RealmSubject().
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Each new instance draws a random UUID, so parse keeps a reused object's key and only a fresh
     * RealmSubject() gets a new one.
     */
    @delegate:PrimaryKey
    var id: RealmUUID by persisted(RealmUUID.random())
    var subjectId: String by persisted("")
    var studentId: String by persisted("")
    var subjectName: String by persisted("")
    var expiryTimestamp: Long by persisted(0)
    /**
     * Only the MCSSubjectData parse sets this; the SubjectData parse leaves a reused object's
     * earlier value, or 0 on a new object.
     */
    var effectiveTimeStamp: Long by persisted(0)
    /**
     * From SubjectData it comes from the subscription's gracePeriod text: "30" gives 30, while
     * text that is not a number, or no subscription, gives 0.
     */
    var gracePeriod: Int by persisted(0)
    var isTrial: Boolean by persisted(false)
    var isImplementJCUI: Boolean by persisted(false)
    // The server's exam result pop-up for this subject: whether it shows, and the exam it asks about
    var isShowExamResultPopup: Boolean by persisted(false)
    var examDateId: String by persisted("")
    /**
     * A null link means the feature is off, since each isHave getter compares the nullable flag
     * with true.
     */
    var gsmAccess: GenieSmartAccessEntity? by persistedLink()
    var gcAccess: GenieClassAccessEntity? by persistedLink()
    var gaAccess: GenieAskAccessEntity? by persistedLink()
    var progressAccess: ProgressAccessEntity? by persistedLink()
    var badgeAccess: BadgeAccessEntity? by persistedLink()
    var examAccess: ExamResultAccessEntity? by persistedLink()
    var streakAccess: StreakAccessEntity? by persistedLink()
    var bubbleAccess: BubbleAccessEntity? by persistedLink()
    var subscription: RealmSubscription? by persistedLink()

    val isHaveGenieSmart: Boolean
        get() = gsmAccess?.isCanAccess == true

    val isHaveGenieClass: Boolean
        get() = gcAccess?.isCanAccess == true

    val isHaveGenieAsk: Boolean
        get() = gaAccess?.isCanAccess == true

    val isHaveProgressMenu: Boolean
        get() = progressAccess?.isCanAccess == true

    val isHaveBadges: Boolean
        get() = badgeAccess?.isCanAccess == true

    // Exam Result Group (exam result, weekly progress, study plan)
    val isHaveExamResult: Boolean
        get() = examAccess?.isCanAccess == true

    @Deprecated("This feature no longger supported")
    val isHaveStudyPlan: Boolean
        get() = false

    @Deprecated("This feature no longger supported")
    val isHaveWeeklyProgress: Boolean
        get() = false

    /**
     * Both deprecated flags are fixed to false, so this currently equals isHaveExamResult.
     */
    val isHaveExamResultGroup: Boolean
        get() = isHaveStudyPlan || isHaveWeeklyProgress || isHaveExamResult

    val isHaveStreak: Boolean
        get() = streakAccess?.isCanAccess == true

    val isHaveBubble: Boolean
        get() = bubbleAccess?.isCanAccess == true

    /**
     * These four simply mirror the matching isHave flag.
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

    val isCanGenerateWorksheet: Boolean
        get() {
            // True if Genie Smart allows any one of the three worksheet kinds; with no gsmAccess
            // link, run is skipped and null == true gives false.
            return gsmAccess?.run { isCanCreateStarter || isCanCreateRevision || isCanCreateCustomised } == true
        }

    /**
     * Hands the class, its primary key and the full list of persisted properties to
     * RealmModelCompanion; a new persisted field must be added to this list as well.
     */
    companion object : RealmModelCompanion(RealmSubject::class, RealmSubject::id, listOf(RealmSubject::id, RealmSubject::subjectId, RealmSubject::studentId, RealmSubject::subjectName, RealmSubject::expiryTimestamp, RealmSubject::effectiveTimeStamp, RealmSubject::gracePeriod, RealmSubject::isTrial, RealmSubject::isImplementJCUI, RealmSubject::isShowExamResultPopup, RealmSubject::examDateId, RealmSubject::gsmAccess, RealmSubject::gcAccess, RealmSubject::gaAccess, RealmSubject::progressAccess, RealmSubject::badgeAccess, RealmSubject::examAccess, RealmSubject::streakAccess, RealmSubject::bubbleAccess, RealmSubject::subscription)) {
        /**
         * Overwrites every field it sets on realmSubject when one is given, otherwise on a new
         * object. When realmSubs is null, isTrial falls back to false, gracePeriod to 0, and the
         * subscription link is cleared.
         */
        fun parse(
            studentId: String,
            subject: SubjectData,
            realmSubject: RealmSubject? = null,
            realmSubs: RealmSubscription? = null,
            dateTimeUtil: DateTimeUtil,
        ): RealmSubject {
            val realmObject = realmSubject ?: RealmSubject()

            realmObject.apply {
                subjectId = subject.subjectId
                this.studentId = studentId
                subjectName = subject.subjectDisplayName ?: ""
                isShowExamResultPopup = subject.isShowExamResultPopup
                examDateId = subject.examDateId ?: ""

                isTrial = realmSubs?.isTrialPlan ?: false
                gracePeriod = realmSubs?.gracePeriod?.toIntOrNull() ?: 0
                // The expiry text is read as yyyy-MM-dd HH:mm:ss in the sgpTimezone of a fresh
                // DateTimeUtil, not of the one passed in, which only does the conversion.
                expiryTimestamp = dateTimeUtil.convertDateToTimestamp(
                    inputDateString = realmSubs?.expiryDate ?: "",
                    format = "yyyy-MM-dd HH:mm:ss",
                    DateTimeUtil().sgpTimezone,
                )

                // Only the Genie Smart and Genie Class entities also draw on the subscription; the
                // other six use the subject data alone.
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

        /**
         * Unlike the other overload, this one never touches isShowExamResultPopup, examDateId or
         * the subscription link, so a reused object keeps their earlier values. Trial, grace
         * period and dates come from the subject itself.
         */
        fun parse(
            studentId: String,
            subject: MCSSubjectData,
            realmSubject: RealmSubject? = null,
            dateTimeUtil: DateTimeUtil,
        ): RealmSubject {
            val realmObject = realmSubject ?: RealmSubject()

            realmObject.apply {
                subjectId = subject.subjectId
                this.studentId = studentId
                subjectName = subject.subjectDisplayName ?: ""
                isTrial = subject.isTrial
                gracePeriod = subject.gracePeriod
                expiryTimestamp = dateTimeUtil.convertDateTZtoTimeStamp(subject.expiryDate)
                effectiveTimeStamp = dateTimeUtil.convertDateTZtoTimeStamp(subject.effectiveDate)

                // Each feature takes the policies of the first access entry whose component
                // matches its key; later duplicates are ignored, and when no entry matches, the
                // entity's parse gets null.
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
