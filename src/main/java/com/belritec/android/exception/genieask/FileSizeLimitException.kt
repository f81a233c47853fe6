/*
 * The message property returns the constructor argument, which may be null.
 */
package com.belritec.android.exception.genieask

class FileSizeLimitException(override val message: String?) : Exception("300-???")
