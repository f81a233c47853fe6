/*
 * Bare exception with no message, recognised only by its class.
 */
package com.belritec.android.exception.geniesmart

class OfflineException() : Exception() {

}
