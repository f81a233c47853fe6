/*
 * Keeps one student's subjects in Realm in line with a list from the server. insert does one
 * blocking write. It first removes stored subjects whose ids are missing from the list. Then, for
 * each incoming item, it looks up the stored subject and subscription through the transaction's
 * MutableRealm and either updates the stored subject or copies a new one in. Plain reads outside a
 * transaction use realm.
 */
package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.config.Constant
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.retrofit.model.subject.SubjectData
import com.belritec.student.core.util.DateTimeUtil
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import timber.log.Timber

class RealmSubjectDao(
    private val realm: Realm,
    private val levelId: String,
    private val countryCode: String,
) {
    /**
     * Inside a write, pass the transaction's MutableRealm so the result is a live object that
     * insert can change; otherwise the query runs on realm. Returns the first match, or null if
     * there is none.
     */
    fun byId(muteRealm: MutableRealm? = null, subjectId: String, studentId: String): RealmSubject? {
        return (muteRealm ?: realm)
            .query(
                RealmSubject::class,
                "subjectId == $0 AND studentId == $1",
                subjectId,
                studentId,
            )
            .find().firstOrNull()
    }

    fun subscriptionById(
        muteRealm : MutableRealm? = null,
        subjectId: String,
        studentId: String,
    ): RealmSubscription? {
        return (muteRealm ?: realm)
            .query(
                RealmSubscription::class,
                "subjectId == $0 AND studentId == $1",
                subjectId,
                studentId,
            )
            .find().firstOrNull()
    }

    /**
     * Deletes the student's subjects whose ids are not in subjectIds. Errors are logged and
     * swallowed, so insert's transaction continues even if this delete throws.
     */
    private fun deleteBy(studentId: String, subjectIds: List<String>, muteRealm: MutableRealm) {
        try {
            // Example: with stored ids A, B and C and subjectIds [B, D], A and C are deleted; D is
            // not stored yet, so it matches nothing.
            muteRealm.delete(
                muteRealm.query(RealmSubject::class, "studentId == $0 AND NOT subjectId IN $1", studentId, subjectIds).find(),
            )
        } catch (e: Exception) {
            Timber.e("${e.message}")
        }
    }

    private fun isJCLevelNonVN():Boolean {
        Timber.d("isVN=> ${countryCode.contains("84") || countryCode.contains("VN")} JCLevel=> ${Constant.isJCLevels(levelId)}")
        // Returns true only when countryCode contains neither "84" nor "VN" and levelId is a JC
        // level. Matching is by substring, so "+84" and "VNM" both count as VN and give false.
        return !(countryCode.contains("84") || countryCode.contains("VN")) && Constant.isJCLevels(levelId)
    }

    fun all(studentId: String): RealmResults<RealmSubject> {
        return realm.query(RealmSubject::class, "studentId == $0", studentId).find()
    }

    fun insert(studentId: String, subjects: List<SubjectData>): Boolean {
        return try {
            // The whole list is one transaction: if anything throws, writeBlocking rolls the write
            // back, the catch logs the list size, and insert returns false.
            realm.writeBlocking {
                deleteBy(studentId, subjects.map { it.subjectId }, this)
                for (subject in subjects) {
                    val oldSubject = byId(this, subject.subjectId, studentId)
                    val subscription = subscriptionById(
                        this,
                        subject.subjectId, studentId
                    )
                    if (oldSubject != null) {
                        // The existing managed object is passed to parse and then flagged in
                        // place; this branch does not use parse's return value.
                        RealmSubject.parse(
                            studentId, subject, oldSubject, subscription,
                            dateTimeUtil = DateTimeUtil()
                        )
                        oldSubject.isImplementJCUI = isJCLevelNonVN()
                    } else {
                        val subjectDB = RealmSubject.parse(
                            studentId, subject, null, subscription,
                            dateTimeUtil = DateTimeUtil()
                        )
                        subjectDB.isImplementJCUI = isJCLevelNonVN()
                        // If RealmSubject has a primary key, UpdatePolicy.ALL overwrites an object
                        // with the same key instead of raising an error.
                        copyToRealm(subjectDB, UpdatePolicy.ALL)
                    }
                }
            }
            true
        } catch (e: Exception) {
            Timber.e("${subjects.size} ${e.message}")
            false
        }
    }

    fun deleteAll(studentId: String): Boolean {
        return try {
            realm.writeBlocking {
                val subjects = query(RealmSubject::class, "studentId == $0", studentId).find()
                // Returns true even when the student had no subjects; it returns false only if the
                // write throws.
                if (subjects.isNotEmpty()) {
                    delete(subjects)
                }
            }
            true
        } catch (e: Exception) {
            Timber.e("${e.message}")
            false
        }
    }
}
