/*
 * Fetches subscribed subjects over Retrofit by wrapping the CoreAPI call in an anonymous
 * NetworkHandler. It casts the executed result to SubjectSubscriptionResponse and returns its data
 * list.
 */
package com.belritec.student.core.datastore.subscription

import com.belritec.student.core.network.handler.NetworkHandler
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.retrofit.response.SubjectSubscriptionResponse
import retrofit2.Call

class SubscriptionRemoteDataStoreImpl(
    private val api: CoreAPI,
    private val apiKey: String,
    private val uid: String
) : SubscriptionRemoteDataStore {
    override suspend fun getSubscriptions(
        parseUid: String?
    ): ArrayList<SubscriptionSubject> {
        return (object: NetworkHandler<SubjectSubscriptionResponse>() {
            override fun call(): Call<SubjectSubscriptionResponse> {
                // A null parseUid falls back to the uid given at construction, and apiKey is sent
                // with each call.
                return api.getSubscriptionSubjects(apiKey, parseUid ?: uid)
            } }.execute as SubjectSubscriptionResponse).data
    }
}
