/*
 * Carries error code and text along with an image Uri that may be null.
 */
package com.belritec.android.exception.geniesmart

import android.net.Uri

class FailedUploadImageAnswerException(val errorCode: String,
                                   val errorMessage: String,
                                   val uri: Uri?) : Exception() {

}
