/*
 * An API exception whose report is suppressed: ApiExceptionGB's init calls sendAnalytic, which
 * dispatches to this empty override.
 */
package com.belritec.student.core.exception

import okhttp3.Request
import com.belritec.student.core.retrofit.GeneralApiResponse

class SensitiveApiExceptionGB(val requestSensitive: Request, val responseSensitive: GeneralApiResponse) : ApiExceptionGB(requestSensitive, responseSensitive) {

    override fun sendAnalytic() {
        // this function does nothing
    }

}
