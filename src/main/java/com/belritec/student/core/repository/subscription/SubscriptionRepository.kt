/*
 * Contract for loading subscriptions, with an optional server refresh, and for looking up one
 * stored subscription by its subject id.
 */
package com.belritec.student.core.repository.subscription

import com.belritec.student.core.database.realm.subscription.RealmSubscription
import io.realm.kotlin.query.RealmResults

interface SubscriptionRepository {
    suspend fun getAndSync(isForceDownload: Boolean, uid: String? = null): RealmResults<RealmSubscription>?
    suspend fun byId(subjectId: String): RealmSubscription?
}
