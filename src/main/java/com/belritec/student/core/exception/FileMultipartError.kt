/*
 * A tracked exception for failed multipart file building, reported on construction.
 */
package com.belritec.student.core.exception

class FileMultipartError : ExceptionGB("Error creating file multipart data") {

    init {
        sendAnalytic()
    }
}
