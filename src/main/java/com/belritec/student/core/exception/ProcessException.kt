/*
 * A tracked exception with a caller-given message, reported on construction.
 */
package com.belritec.student.core.exception

class ProcessException(message: String) : ExceptionGB(message) {

    init {
        sendAnalytic()
    }

}
