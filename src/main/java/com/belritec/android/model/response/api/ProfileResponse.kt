package com.belritec.android.model.response.api

/**
 * The answer of user/get_detail/json: core's model of it.
 */
typealias ProfileResponse = com.belritec.student.core.retrofit.response.ProfileResponse
