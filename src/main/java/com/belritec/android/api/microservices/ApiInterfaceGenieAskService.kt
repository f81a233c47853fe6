/*
 * Retrofit declarations for starting a self-service login, logging in with a caller-built JSON
 * body, and logging out with a session token.
 */
package com.belritec.android.api.microservices

import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.microservices.ResponseSelfService
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterfaceGenieAskService {
    @GET("public/self-service/login/api")
    fun initAuthFlow(): Call<ResponseSelfService>

    @Headers( "Content-Type: application/json")
    @POST("public/self-service/login")
    fun loginToMicroservices(@Query("flow") flow: String?,
                             @Body requestBody: RequestBody): Call<ResponseAuthService>

    @FormUrlEncoded
    @HTTP(method = "DELETE", path ="public/self-service/logout/api", hasBody = true)
    @Headers( "Content-Type: application/x-www-form-urlencoded" )
    fun logout( @Field("session_token") session: String ): Call<Any>
}
