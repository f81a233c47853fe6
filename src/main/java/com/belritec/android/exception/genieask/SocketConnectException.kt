/*
 * The default message is used unless the thrower passes its own text.
 */
package com.belritec.android.exception.genieask

class SocketConnectException(override val message: String = "Can not connect socket ") : Exception(message)
