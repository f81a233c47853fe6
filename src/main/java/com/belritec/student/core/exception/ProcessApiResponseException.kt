/*
 * Wraps a failure while processing response data and reports it on construction.
 */
package com.belritec.student.core.exception

class ProcessApiResponseException(val realException: Exception ) : ExceptionGB("Failed to process response data") {

    init {
        sendAnalytic()
    }

}
