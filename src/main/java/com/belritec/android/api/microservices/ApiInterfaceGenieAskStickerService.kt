/*
 * Retrofit declaration for a paged sticker-collection listing. The caller supplies the full
 * Authorization header value, the page and the page_size; a null token makes Retrofit skip the
 * header.
 */
package com.belritec.android.api.microservices

import com.belritec.android.model.microservices.ResponseStickerService
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiInterfaceGenieAskStickerService {
    @GET("sticker-collections")
    fun getStickers( @Header("Authorization") token: String?,
                     @Query("page") page: Int,
                     @Query("page_size") pageSize: Int  ): Call<ResponseStickerService>
}
