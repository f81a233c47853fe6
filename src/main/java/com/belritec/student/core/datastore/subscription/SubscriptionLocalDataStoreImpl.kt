/*
 * Implements the local store by passing each call to RealmSubscriptionDao. It adds the studentId
 * fixed at construction, so every read and write is scoped to that student.
 */
package com.belritec.student.core.datastore.subscription

import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.database.realm.subscription.RealmSubscriptionDao
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import io.realm.kotlin.query.RealmResults

class SubscriptionLocalDataStoreImpl(
    private val subscriptionDao: RealmSubscriptionDao,
    private val studentId: String
) : SubscriptionLocalDataStore {
    override suspend fun getSubscriptions(): RealmResults<RealmSubscription> {
        return subscriptionDao.all(studentId)
    }

    override suspend fun getSubscription(subjectId: String): RealmSubscription? {
        return subscriptionDao.byId(subjectId = subjectId, studentId = studentId)
    }

    override suspend fun getExplanationStatus(subjectId: String): Int {
        return subscriptionDao.getExplanationStatus(studentId, subjectId)
    }

    /**
     * Saves the list under this store's studentId. Despite the name, this method only delegates to
     * the dao's insert, so how existing rows are treated depends on that call.
     */
    override suspend fun updateAndSave(subscriptions: ArrayList<SubscriptionSubject>) {
        subscriptionDao.insert(studentId, subscriptions)
    }
}
