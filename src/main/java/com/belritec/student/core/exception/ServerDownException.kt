/*
 * A tracked exception with no message, reported as a general error on construction.
 */
package com.belritec.student.core.exception

class ServerDownException : ExceptionGB() {

    init {
        sendAnalytic()
    }

}
