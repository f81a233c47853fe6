/*
 * Retrofit declarations that fetch question content, either one part at a time through query
 * parameters or many parts at once through a POST body. Both take the full Authorization header
 * value, and their Call types allow a null deserialized body.
 */
package com.belritec.android.api.microservices

import com.belritec.android.model.microservices.ChatMsgGSmart
import com.belritec.android.model.microservices.ChatMsgGSmartResponse
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterfaceLibraryService {
    /**
     * Retrofit writes the Boolean queries as "true" or "false" and swId as a decimal number, for
     * example is_submitted=true&sw_id=3.
     */
    @GET("gs-ga/question-content")
    fun getGSMQuestionAnswerDetail(@Header("Authorization") token: String,
                                   @Query("question_part_id") questionPartId: String,
                                   @Query("sw_id") swId: Int,
                                   @Query("is_submitted") isSubmitted: Boolean,
                                   @Query("is_solution_included") isSolutionIncluded: Boolean): Call<ChatMsgGSmart?>

    /**
     * The batch fetch uses POST so the request list travels in the JSON body instead of the URL.
     */
    @POST("gs-ga/question-content/batches")
    fun getGSMQuestionAnswerDetails(@Header("Authorization") token: String,
                                     @Body body: GenieSmartGroupRequest): Call<ChatMsgGSmartResponse?>
}
