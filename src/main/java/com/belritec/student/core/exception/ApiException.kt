/*
 * A deprecated exception that carries a raw Retrofit response and its parsed body. As a plain
 * Exception, it sends no analytics.
 */
package com.belritec.student.core.exception

import com.belritec.student.core.retrofit.GeneralApiResponse
import retrofit2.Response

@Deprecated(
        "this exception class is no longer relevant",
        replaceWith = ReplaceWith("ApiExceptionGB")
)
class ApiException(val apiResponse: Response<*>, val apiResponseBody: GeneralApiResponse) : Exception()
