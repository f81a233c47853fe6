package com.belritec.student.core.repository.subscription

import com.belritec.student.core.database.realm.subscription.RealmSubscription
import subject.SubjectList

interface SubscriptionRepository {
    /**
     * Returns local data, fetching from the server first when sync is due or forced.
     */
    suspend fun getAndSync(isForceDownload: Boolean, uid: String? = null): SubjectList?
    suspend fun byId(subjectId: String): RealmSubscription?
}
