/*
 * Declares account endpoints that send request objects as bodies instead of form fields. Retrofit
 * serializes each @Body with the converter registered on its Retrofit instance. login sends the
 * api-key header. Password change, profile lookup and logout send an Authorization header, and
 * forgotPassword sends no header.
 */
package com.belritec.student.core.retrofit.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.login.LoginRequest
import com.belritec.student.core.retrofit.model.login.LoginResponse
import com.belritec.student.core.retrofit.model.logout.LogoutRequest
import com.belritec.student.core.retrofit.model.password.ChangePasswordRequest
import com.belritec.student.core.retrofit.model.password.ForgotPasswordRequest
import com.belritec.student.core.retrofit.response.ForgotPasswordResponse
import com.belritec.student.core.retrofit.response.ProfileResponse

import retrofit2.Call

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CoreUserAPI {
    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be in
     * the string; a null value drops the header.
     */
    @POST("users/change-password")
    fun changePassword(
        @Header("Authorization") bearerToken: String?,
        @Body request: ChangePasswordRequest
    ): Call<GeneralApiResponse>

    @POST("users/forget-password")
    fun forgotPassword(
        @Body request: ForgotPasswordRequest
    ): Call<ForgotPasswordResponse>

    @GET("me/info")
    fun getUserProfile(
        @Header("Authorization") bearerToken: String?
    ): Call<ProfileResponse>

    @POST("login")
    fun login(
        @Header("api-key") apiKey: String?,
        @Body body: LoginRequest
    ): Call<LoginResponse>

    @POST("logout")
    fun logout(
        @Header("Authorization") bearerToken: String?,
        @Body body: LogoutRequest
    ): Call<GeneralApiResponse>
}
