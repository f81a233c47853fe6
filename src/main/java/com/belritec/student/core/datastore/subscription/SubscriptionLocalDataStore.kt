/*
 * Declares the local, Realm-backed store for subscriptions: read all of them or one by subject id,
 * read an integer explanation status, and write fetched subjects.
 */
package com.belritec.student.core.datastore.subscription

import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import io.realm.kotlin.query.RealmResults

interface SubscriptionLocalDataStore {
    suspend fun getSubscriptions(): RealmResults<RealmSubscription>
    suspend fun getSubscription(subjectId: String): RealmSubscription?
    suspend fun getExplanationStatus(subjectId: String): Int
    suspend fun updateAndSave(subscriptions: ArrayList<SubscriptionSubject>)
}
