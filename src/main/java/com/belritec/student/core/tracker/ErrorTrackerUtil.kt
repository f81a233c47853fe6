/*
 * Reports errors to Firebase Crashlytics. setupCrashlytic turns collection on and tags the user,
 * and updateUserId retags that user later. sendGeneralError records any exception as is.
 * sendApiError first copies the request path and body and the response error code and message into
 * custom keys, then records the exception.
 */
package com.belritec.student.core.tracker

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.util.toBodyString
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ErrorTrackerUtil(private val crashlytics: FirebaseCrashlytics) {

    companion object {
        private const val PARAM_ERROR_MSG = "ERROR_MSG"
        private const val PARAM_ERROR_CODE = "ERROR_CODE"
        private const val PARAM_API_PATH = "API_PATH"
        private const val PARAM_JSON_BODY = "JSON_BODY"
    }

    /**
     * With a null userId the user stays untagged, but collection is still enabled; both this and
     * updateUserId prefix the id, so "42" becomes "STUDENT-42".
     */
    fun setupCrashlytic(userId: String?) {
        crashlytics.setCrashlyticsCollectionEnabled(true)
        userId?.let {
            crashlytics.setUserId("STUDENT-$it")
        }
    }

    fun updateUserId(userId: String) {
        crashlytics.setUserId("STUDENT-$userId")
    }

    fun sendGeneralError(exception: Exception) {
        crashlytics.recordException(exception)
    }

    fun sendApiError(apiException: ApiExceptionGB) {
        apiException.request.let {request ->
            apiException.response.let { response ->
                crashlytics.run {
                    // The keys are set before recordException below so that this report carries
                    // them; a null code, message or body is written as an empty string.
                    setCustomKey(PARAM_API_PATH, request.url.encodedPath)
                    setCustomKey(PARAM_ERROR_CODE, response.errorCode ?: "")
                    setCustomKey(PARAM_ERROR_MSG, response.errorMessage ?: "")
                    setCustomKey(PARAM_JSON_BODY, request.body?.toBodyString() ?: "")
                }
            }
        }
        crashlytics.recordException(apiException)
    }

}
