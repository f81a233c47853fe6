/*
 * Wraps a network failure behind a fixed message and reports it on construction.
 */
package com.belritec.student.core.exception

class NetworkErrorException(val realException: Exception) : ExceptionGB("Failed connecting to Learnova, please check your internet connection and try again.") {

    /**
     * Host-resolution failures get the fixed message. Other causes show their own message, falling
     * back to the fixed one when it is null.
     */
    val realMessage: String?
        get() {
            return if(!realException.message.isNullOrBlank() && realException.message!!.contains("Unable to resolve host")) {
                this.message
            } else {
                realException.message ?: this.message
            }
        }

    init {
        sendAnalytic()
    }

}
