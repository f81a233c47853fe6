/*
 * Falls back to a default message when no text is given.
 */
package com.belritec.android.exception.geniesmart

class AnswerStatusNotFoundException(message: String = "Answer status not found"): Exception(message) {

}
