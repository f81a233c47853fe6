/*
 * Carries error code and text with the user's answer and a mutable isWantToSubmit flag.
 */
package com.belritec.android.exception.geniesmart

class FailedSubmitAnswerException(val errorCode: String,
                                  val errorMessage: String,
                                  var isWantToSubmit: Boolean,
                                  var userAnswer: String?) : Exception() {

}
