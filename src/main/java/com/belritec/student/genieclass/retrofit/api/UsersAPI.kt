/*
 * Fetches one teacher's details with a GET that puts the user ID into the URL path.
 */
package com.belritec.student.genieclass.retrofit.api

import com.belritec.student.genieclass.retrofit.model.TeacherUserDetailResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface UsersAPI {

    @GET("teachers/{user_id}")
    fun getTeacherDetailsById(@Path("user_id") userId: String): Call<TeacherUserDetailResponse>
}
