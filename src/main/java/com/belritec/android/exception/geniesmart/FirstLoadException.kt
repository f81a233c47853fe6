/*
 * Carries text and an optional code, and neither is passed to the base message.
 */
package com.belritec.android.exception.geniesmart

class FirstLoadException(val errorCode: String?,
                         val errorMessage: String) : Exception() {

}
