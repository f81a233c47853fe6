/*
 * Keeps a student's subscriptions in Realm, replacing the student's whole set on each insert and
 * linking each subscription to its subject. insert runs inside one blocking write: deleteBy first
 * removes every subscription for the student, then each incoming item is looked up, parsed and
 * linked to the subject found through RealmSubjectDao. byId reads from the live realm unless a
 * MutableRealm is passed, and insert passes its own so queries see the transaction's state.
 */
package com.belritec.student.core.database.realm.subscription

import com.belritec.student.core.database.realm.fixedschedule.RealmFixedSchedule
import com.belritec.student.core.database.realm.subject.RealmSubjectDao
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import timber.log.Timber

class RealmSubscriptionDao(private val realm: Realm, private val levelId: String, private val countryCode: String) {

    fun all(studentId: String): RealmResults<RealmSubscription> = realm.query<RealmSubscription>("studentId == $0", studentId).find()

    /**
     * With muteRealm set, the query runs inside that write transaction, so the returned object can
     * be edited there; with none found, firstOrNull yields null.
     */
    fun byId(muteRealm: MutableRealm? = null, subjectId: String, studentId: String): RealmSubscription? = if(muteRealm == null)
        realm.query<RealmSubscription>("subjectId == $0 AND studentId == $1", subjectId, studentId).find().firstOrNull()
    else muteRealm.query<RealmSubscription>("subjectId == $0 AND studentId == $1", subjectId, studentId).find().firstOrNull()

    /**
     * Yields 0 when the student has no subscription for this subject.
     */
    fun getExplanationStatus(studentId: String, subjectId: String): Int =
        byId(subjectId = subjectId, studentId = studentId)?.solutionExplanation ?: 0

    /**
     * Returns true once the write block finishes; any exception thrown inside is logged and
     * reported as false.
     */
    fun insert(studentId: String, subscriptions: List<SubscriptionSubject>): Boolean = try{
        realm.writeBlocking {
            deleteBy(studentId, this)
            subscriptions.forEach { subscription ->
                val subjectId = subscription.subjectId ?: ""
                // Because deleteBy has already run in this transaction, a match here can only be
                // an object copied earlier in this same loop, such as a repeated subjectId.
                var objSubscription = byId(this, subjectId, studentId)
                // The subject is also queried through this transaction, so assigning its
                // subscription field below is a write within the same block.
                val objSubject = RealmSubjectDao(this@RealmSubscriptionDao.realm, levelId, countryCode).byId(this, subjectId, studentId)
                if(objSubscription != null) {
                    // The existing object is passed in to parse and is not copied to the realm
                    // again.
                    RealmSubscription.parse(studentId, levelId, subscription, objSubscription)
                    if(objSubject != null) objSubject.subscription = objSubscription
                } else {
                    objSubscription = RealmSubscription.parse(studentId, levelId, subscription).apply {
                        fixedSchedule = subscription.fixedSchedule?.let { RealmFixedSchedule.parse(it) }
                    }

                    if(objSubject != null) objSubject.subscription = objSubscription
                    // UpdatePolicy.ALL makes the copy overwrite any stored object with the same
                    // primary key instead of failing.
                    copyToRealm(objSubscription, UpdatePolicy.ALL)
                }

            }
        }
        true
    }catch (e: Exception) {
        Timber.d(e.message)
        false
    }

    /**
     * Errors are logged and swallowed here, so insert goes on adding items even if the delete
     * fails.
     */
    private fun deleteBy(studentId: String, realm: MutableRealm) {
        try {
            realm.delete(realm.query<RealmSubscription>("studentId == $0", studentId).find())
        }catch (e: Exception) {
            Timber.d(e.message)
        }
    }

}
