/*
 * Retrofit declarations for reading the current user's info and looking up several users at once,
 * both authorised by a caller-supplied header value.
 */
package com.belritec.android.api.microservices

import com.belritec.android.model.microservices.ResponseMyUserService
import com.belritec.android.model.microservices.ResponseUserService
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiInterfaceGenieAskUserService {
    @GET("me/info")
    fun getMyInfo(@Header("Authorization") token: String?): Call<ResponseMyUserService>

    /**
     * Retrofit repeats a List query parameter, so ids ["a","b"] become user_ids=a&user_ids=b.
     */
    @GET("internal/users")
    fun getUserInfo( @Header("Authorization") token: String?,
                     @Query("user_ids") userIds: List<String> ): Call<ResponseUserService>
}
