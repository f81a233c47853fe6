/*
 * Declares one GET whose {id} segment comes from userId; Retrofit URL-encodes it, throws on null
 * and omits a null Authorization header.
 */
package com.belritec.student.core.retrofit.api

import com.belritec.student.core.retrofit.model.subject.SubjectDataResponse

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SubscriptionAPI {

    @GET("subscriptions/{id}/access")
    fun getSubjectAccess(
        @Header("Authorization") token: String?,
        @Path("id") userId: String?
    ): Call<SubjectDataResponse>

}
