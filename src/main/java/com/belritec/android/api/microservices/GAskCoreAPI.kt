/*
 * Retrofit declaration that posts a form-encoded message field, with api-key and uid headers, to a
 * badge-progress endpoint. It returns a general response that may deserialize to null.
 */
package com.belritec.android.api.microservices

import com.belritec.student.core.retrofit.GeneralApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface GAskCoreAPI {
    @FormUrlEncoded
    @POST("v2/student/check_genieask_badge_progress/json")
    fun chatTrack(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("message") message: String
    ): Call<GeneralApiResponse?>
}
