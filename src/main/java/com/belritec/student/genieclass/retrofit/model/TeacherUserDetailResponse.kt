/*
 * Wraps a TeacherUserDetail under the JSON key data, defaulting to empty details.
 */
package com.belritec.student.genieclass.retrofit.model

data class TeacherUserDetailResponse(
    val data: TeacherUserDetail = TeacherUserDetail(),
)
