/*
 * Bare exception with no message or data, recognised only by its class.
 */
package com.belritec.android.exception

class ServerDownException : Exception() {

}
