/*
 * Retrofit declaration that fetches subjects for a list of ids, sent as a repeated ids query
 * parameter, for example ids=a&ids=b.
 */
package com.belritec.android.api.microservices

import com.belritec.android.model.microservices.ResponseSubjectsList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CommonService {
    @Headers( "Content-Type: application/json")
    @GET("v1/subjects")
    fun getSubjects(
        @Query("ids") ids: ArrayList<String>
    ): Call<ResponseSubjectsList>
}
