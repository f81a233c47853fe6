/*
 * Assigns a trial for a subject between the given effective and expiry dates by building a
 * TrialSubscriptionAPI Call with the injected apiKey and uid. An anonymous NetworkBooleanBounder
 * supplies that Call, and its execute() function, called as a method rather than read as a
 * property as NetworkBounder is elsewhere, sends the request and yields the Boolean result.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.NetworkBooleanBounder
import com.belritec.student.geniesmart.data.NetworkResponse
import com.belritec.student.geniesmart.data.store.remote.api.TrialSubscriptionAPI
import com.belritec.student.geniesmart.util.GSMApiPrinter

import retrofit2.Call

class TrialSubscriptionRemoteImpl(
    private val api: TrialSubscriptionAPI,
    private val apiPrinter: GSMApiPrinter,
    private val apiKey: String,
    private val uid: String,) : TrialSubscriptionRemote {

    override suspend fun assignTrial(
        subjectId: String,
        effectiveDate: String,
        expiryDate: String
    ): Boolean {
        return object : NetworkBooleanBounder<Boolean>(apiPrinter) {
            override fun call(): Call<NetworkResponse<Boolean>> {
                return api.assignVNTrial(apiKey, uid, subjectId, effectiveDate, expiryDate)
            }
        }.execute()
    }

}
