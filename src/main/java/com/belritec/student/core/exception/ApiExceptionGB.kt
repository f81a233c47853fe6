/*
 * An API failure exception that holds the OkHttp request and the parsed response, and reports
 * itself through sendApiError as soon as it is constructed.
 */
package com.belritec.student.core.exception

import okhttp3.Request
import com.belritec.student.core.retrofit.GeneralApiResponse

open class ApiExceptionGB(val request: Request, val response: GeneralApiResponse) : ExceptionGB() {

    override fun sendAnalytic() {
        analytic?.sendApiError(this)
    }

    init {
        sendAnalytic()
    }

}
