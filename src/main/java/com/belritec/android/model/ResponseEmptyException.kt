/*
 * An unchecked exception that only carries a message, so callers need not declare it.
 */
package com.belritec.android.model

class ResponseEmptyException(message: String): RuntimeException(message){}
