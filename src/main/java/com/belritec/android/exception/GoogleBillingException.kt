/*
 * Exception whose errorMessage is also passed on as the standard message.
 */
package com.belritec.android.exception

class GoogleBillingException(val errorMessage: String) : Exception(errorMessage)
