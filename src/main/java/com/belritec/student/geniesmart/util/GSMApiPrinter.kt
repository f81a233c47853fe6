package com.belritec.student.geniesmart.util

import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * Logs an API response: the request's method and URL, the HTTP code and the body.
 */
class GSMApiPrinter @Inject constructor() {

    fun print(response: Response<*>) {
        val request = response.raw().request
        Timber.d("%s %s -> %d %s", request.method, request.url, response.code(), response.body())
    }
}
