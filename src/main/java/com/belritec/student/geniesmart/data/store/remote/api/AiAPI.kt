/*
 * Declares a Retrofit endpoint that posts a hint request with an Authorization header and, through
 * @Streaming, returns the raw response body without buffering it.
 */
package com.belritec.student.geniesmart.data.store.remote.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming

interface AiAPI {
    @POST("v1/hints/generate")
    @Streaming
    fun streamHint(
        @Header("Authorization") token: String,
        @Body request: com.belritec.student.geniesmart.data.store.remote.model.hint.HintRequest
    ): Call<ResponseBody>
}
