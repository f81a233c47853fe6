package com.belritec.android.model.response.api

/**
 * The signed-in user's profile, as user/get_detail/json returns it: core's model of that answer.
 */
typealias ProfileData = com.belritec.student.core.retrofit.response.ProfileData
