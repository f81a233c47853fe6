/*
 * Declares the remote source for a student's subscribed subjects, optionally looked up by
 * parseUid.
 */
package com.belritec.student.core.datastore.subscription

import com.belritec.student.core.retrofit.model.SubscriptionSubject

interface SubscriptionRemoteDataStore {
    suspend fun getSubscriptions(parseUid: String? = null): ArrayList<SubscriptionSubject>
}
