/*
 * Stores one subject subscription as a Realm record whose properties go through the persisted and
 * persistedLink delegates; the suppression lets the file use Realm's internal RealmObjectInternal
 * and RealmObjectReference types. The companion registers the class, its primary key id and its
 * property list with RealmModelCompanion, and its parse copies a network SubscriptionSubject onto
 * a new or existing record. The isExpired and isDelayStartDate checks read the stored date strings
 * with DATE_FORMAT_2 in the server time zone and compare them with the device clock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import com.belritec.student.core.database.realm.RealmModelCompanion
import com.belritec.student.core.database.realm.fixedschedule.RealmFixedSchedule
import com.belritec.student.core.database.realm.persisted
import com.belritec.student.core.database.realm.persistedLink
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.util.DateTimeUtil
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.RealmUUID
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm model of one student's subscription to one subject. While io_realm_kotlin_objectReference
 * is null the object is unmanaged and the properties hold their own values; once it is managed,
 * they read and write the native object instead.
 */
open class RealmSubscription : RealmObject, RealmObjectInternal {
  override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

  /**
   * Each newly constructed instance draws its own random UUID, so a record built by parse without
   * realmSub always carries a new key rather than one matching a stored record.
   */
  @delegate:PrimaryKey
  var id: RealmUUID by persisted(RealmUUID.random())

  var subjectId: String by persisted("")

  var studentId: String by persisted("")

  var subscriptionId: String by persisted("")

  var planId: Int? by persisted(null)

  var subjectName: String by persisted("")

  var expiryDate: String? by persisted(null)

  var delayStartDate: String? by persisted(null)

  var planDescription: String? by persisted(null)

  var levelId: String? by persisted(null)

  var color: Int? by persisted(null)

  /**
   * Never null; parse stores 0 whenever the server value is absent or not an integer.
   */
  var masterGenieCredit: Int by persisted(0)

  var premiumPlan: Int? by persisted(null)

  var type: String? by persisted(null)

  var solutionExplanation: Int? by persisted(null)

  var onlineLessonAccess: Int? by persisted(null)

  var pastLessonAccess: Int? by persisted(null)

  var genieCredit: Int by persisted(0)

  var genieAskState: String? by persisted(null)

  var gracePeriod: String? by persisted(null)

  var isAutoRenewal: Boolean by persisted(false)

  var isHaveGenieSmart: Boolean by persisted(false)

  var isHaveGenieClass: Boolean by persisted(false)

  var isHaveGenieAsk: Boolean by persisted(false)

  var isTrialPlan: Boolean by persisted(false)

  var billingFrequency: String? by persisted(null)

  var billingPeriod: String? by persisted(null)

  // A link property: an empty link reads as null.
  var fixedSchedule: RealmFixedSchedule? by persistedLink()

  // Expired once the expiry date (server time zone) has passed; a missing or unreadable date
  // counts as expired.
  val isExpired: Boolean
    get() = DateTimeUtil().convertDateToTimestamp(
      expiryDate ?: "", DateTimeUtil.DATE_FORMAT_2, DateTimeUtil.serverTimeZone
    ) < System.currentTimeMillis()

  // A JC subscription is one for a Junior College level.
  val isJCSubscription: Boolean get() = com.belritec.student.core.config.Constant.isJCLevels(levelId)

  // True while the delayed start date (server time zone) is still ahead; no date means no delay.
  fun isDelayStartDate(): Boolean = DateTimeUtil().convertDateToTimestamp(
    delayStartDate ?: "", DateTimeUtil.DATE_FORMAT_2, DateTimeUtil.serverTimeZone
  ) > System.currentTimeMillis()

  /**
   * The list names all 28 properties in the same order as they are declared above, fixedSchedule
   * included, with id also passed separately as the primary key.
   */
  companion object : RealmModelCompanion(
    RealmSubscription::class, RealmSubscription::id,
    listOf(
      RealmSubscription::id, RealmSubscription::subjectId, RealmSubscription::studentId, RealmSubscription::subscriptionId,
      RealmSubscription::planId, RealmSubscription::subjectName, RealmSubscription::expiryDate, RealmSubscription::delayStartDate,
      RealmSubscription::planDescription, RealmSubscription::levelId, RealmSubscription::color, RealmSubscription::masterGenieCredit,
      RealmSubscription::premiumPlan, RealmSubscription::type, RealmSubscription::solutionExplanation, RealmSubscription::onlineLessonAccess,
      RealmSubscription::pastLessonAccess, RealmSubscription::genieCredit, RealmSubscription::genieAskState, RealmSubscription::gracePeriod,
      RealmSubscription::isAutoRenewal, RealmSubscription::isHaveGenieSmart, RealmSubscription::isHaveGenieClass, RealmSubscription::isHaveGenieAsk,
      RealmSubscription::isTrialPlan, RealmSubscription::billingFrequency, RealmSubscription::billingPeriod, RealmSubscription::fixedSchedule,
    ),
  ) {
    // Copies every server field onto the record but never touches id, color or fixedSchedule, so
    // when an existing realmSub is passed those keep whatever values it already held. studentId
    // and levelId come from the arguments, not from the subscription payload.
    public fun parse(
        studentId: String,
        levelId: String,
        subscription: SubscriptionSubject,
        realmSub: RealmSubscription? = null
    ): RealmSubscription {
        // Reusing realmSub keeps its id; without it a fresh instance with a random id is created.
        val sub = realmSub ?: RealmSubscription()
        val subjectId = subscription.subjectId
        // subjectId, subscriptionId and subjectName are non-null columns, so a missing server
        // value is stored as an empty string instead of null.
        sub.subjectId = subjectId ?: ""
        val planId = studentId
        sub.studentId = planId
        val levelId1 = levelId
        sub.levelId = levelId1
        val subscriptionId = subscription.subscriptionId
        sub.subscriptionId = subscriptionId ?: ""
        val planId1 = subscription.subscriptionPlanId
        // The plan id comes from subscriptionPlanId and stays null when the server omits it.
        sub.planId = planId1
        val subjectName = subscription.subject
        sub.subjectName = subjectName ?: ""
        val expiryDate = subscription.expiryDate
        sub.expiryDate = expiryDate
        val delayStartDate = subscription.delayStartDate
        sub.delayStartDate = delayStartDate
        val planDescription = subscription.planDescription
        sub.planDescription = planDescription
        val solutionExplanation = subscription.solutionExplanation
        sub.solutionExplanation = solutionExplanation
        val premiumPlan = subscription.premiumPlan
        sub.premiumPlan = premiumPlan
        val type = subscription.subscriptionType
        // The server's subscriptionType is stored under the shorter name type.
        sub.type = type
        val onlineLessonAccess = subscription.onlineLessonAccess
        sub.onlineLessonAccess = onlineLessonAccess
        val pastLessonAccess = subscription.pastLessonAccess
        sub.pastLessonAccess = pastLessonAccess
        val genieAskState = subscription.genieaskState
        // The source property is spelled genieaskState on SubscriptionSubject.
        sub.genieAskState = genieAskState
        val value = subscription.masterGenieCredit
        // Credits arrive as strings: "12" becomes 12, while null, "" or "12.5" all become 0
        // because toIntOrNull yields null for them.
        val masterGenieCredit = value?.toIntOrNull() ?: 0
        sub.masterGenieCredit = masterGenieCredit
        val gracePeriod = subscription.subscriptionGracePeriod
        // Stored from subscriptionGracePeriod as the raw string, without parsing.
        sub.gracePeriod = gracePeriod
        val autoRenewal = subscription.isAutoRenewal
        sub.isAutoRenewal = autoRenewal
        val haveGenieSmart = subscription.isHaveGenieSmart
        sub.isHaveGenieSmart = haveGenieSmart
        val haveGenieClass = subscription.isHaveGenieClass
        sub.isHaveGenieClass = haveGenieClass
        val haveGenieAsk = subscription.isHaveGenieAsk
        sub.isHaveGenieAsk = haveGenieAsk
        val trialPlan = subscription.isTrialPlan
        sub.isTrialPlan = trialPlan
        val frequency = subscription.billingFrequency
        sub.billingFrequency = frequency
        val period = subscription.billingPeriod
        sub.billingPeriod = period
        val credit = subscription.genieCredit
        // Same string-to-int rule as masterGenieCredit, this time for the genie credit; the local
        // reuses the masterGenieCredit1 name but feeds genieCredit.
        val masterGenieCredit1 = credit?.toIntOrNull() ?: 0
        sub.genieCredit = masterGenieCredit1
        // Returns realmSub itself when one was given, so the caller's reference already reflects
        // every assignment.
        return sub
    }
  }
}
