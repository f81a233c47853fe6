/*
 * Declares a Retrofit POST endpoint for assigning a trial subscription, sending three nullable
 * form fields with the api-key and uid headers.
 */
package com.belritec.student.geniesmart.data.store.remote.api

import com.belritec.student.geniesmart.data.NetworkResponse

import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface TrialSubscriptionAPI {
    /**
     * The header here is lowercase uid; HTTP header names are case-insensitive.
     */
    @FormUrlEncoded
    @POST("v2/subscription/assign_vn_trial/json")
    fun assignVNTrial(
        @Header("api-key") apiKey: String?,
        @Header("uid") uid: String?,
        @Field("subject_id") subjectId: String?,
        @Field("effective_date") effectiveDate: String?,
        @Field("expiry_date") expiryDate: String?
    ): Call<NetworkResponse<Boolean>>
}
