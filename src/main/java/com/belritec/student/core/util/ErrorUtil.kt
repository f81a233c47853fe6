/*
 * Turns failed API responses and exceptions into log entries, toasts and Crashlytics non-fatal
 * reports. handleApiResponse reads the request URL from the Retrofit response and passes it, with
 * the response body, to handleApiResponseProcess. That step logs the error and stops early on the
 * session-expired code. Otherwise it reports the error to Crashlytics and shows a toast if asked.
 * Before a URL is reported, secureApiUrl rebuilds it without five named query parameters. The
 * top-level functions pick a user-facing message based on the exception's type.
 */
package com.belritec.student.core.util

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.belritec.student.core.R
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import retrofit2.Response
import timber.log.Timber

object ErrorUtil {

    // -- CONSTANTS --

    const val API_PARAM_APIKEY = "api-key"
    const val API_PARAM_USERNAME = "username"
    const val API_PARAM_PASSWORD = "password"
    const val API_PARAM_STUDENT_ID = "student_id"
    const val API_PARAM_SUBJECT_ID = "subject_id"

    /**
     * When a response carries this code, handleApiResponseProcess shows a long session-expired
     * toast and returns, so no Crashlytics report is sent.
     */
    const val ERROR_CODE_UID_INVALID = "300-06"

    /**
     * Appended to every toast from handleException, so exception toasts show a fixed code instead
     * of an API one.
     */
    private val ERROR_CODE_EXCEPTION = "-101"

    // Formats an error message, appending the error code when one is given.
    fun getErrorMessage(
        errorCode: String?,
        errorMessage: String?
    ): String {
        // Example: ("E1", "Bad") gives "Bad\n\n(EC:E1)"; a null or empty code gives just the
        // message; if both are null or empty, the result is "".
        var message = ""

        errorMessage?.let {
            if (it.isNotEmpty()) {
                message += it
            }
        }

        errorCode?.let {
            if (it.isNotEmpty()) {
                message += "\n\n(EC:" + it + ")"
            }
        }

        return message
    }

    fun handleApiResponse(
        context: Context?,
        actionName: String,
        response: Response<*>?,
        responseBody: GeneralApiResponse?,
        showToast: Boolean
    ) {
        // A null response, or any missing link in the raw request chain, falls back to placeholder
        // text.
        val api = response?.raw()?.request?.url?.toString() ?: "Unknown API URL"
        handleApiResponseProcess(context, actionName, api, responseBody, showToast)
    }

    fun handleException(
        context: Context?,
        errorMessage: String?,
        showToast: Boolean
    ) {
        // With a null context, nothing is logged or shown.
        context?.let {
            val exceptionMessage = (errorMessage ?: it.getString(R.string.core_no_error_message))
            Timber.e(exceptionMessage)
            if (showToast) {
                Toast.makeText(it, exceptionMessage + "\n\n(EC:" + ERROR_CODE_EXCEPTION + ")", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleApiResponseProcess(
        context: Context?,
        actionName: String,
        apiUrlString: String?,
        responseBody: GeneralApiResponse?,
        showToast: Boolean
    ) {
        // With a null context, the error is neither logged, reported nor shown.
        context?.let {
            val apiUrl = apiUrlString ?: "Unknown API URL"
            // A null body gives placeholder code and message values, which are then logged,
            // reported and toasted.
            val errorCode = (responseBody?.errorCode ?: "Unknown Error Code")
            val errorMessage = (responseBody?.errorMessage ?: it.getString(R.string.core_unknown_error_message))
            Timber.e("%s %s %s", apiUrl, errorCode, errorMessage)

            // Special Handling for Session Expired
            if (errorCode == ERROR_CODE_UID_INVALID) {
                Toast.makeText(
                    context,
                    it.getString(R.string.core_your_session_is_expired),
                    Toast.LENGTH_LONG
                ).show()
                // Returning here skips the showToast check, so the session-expired toast appears
                // even when showToast is false.
                return
            }

            // Send API error to FB non-fatal
            sendNonFatalIssue("Api Response Error", actionName, apiUrl, errorCode, errorMessage)

            if (showToast) {
                Toast.makeText(
                    it,
                    errorMessage + "\n\n(EC:" + errorCode + ")",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Records the error as a Firebase non-fatal, with the API URL stripped of sensitive parameters
    private fun sendNonFatalIssue(
        type: String,
        actionName: String,
        apiUrl: String?,
        code: String?,
        message: String?
    ) {
        // Any exception from Crashlytics is logged and swallowed, so error handling never throws
        // back to its caller.
        try {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            firebaseCrashlytics.setCustomKey("Type", type)
            firebaseCrashlytics.setCustomKey("Action", actionName)
            apiUrl?.let {
                firebaseCrashlytics.setCustomKey("API", secureApiUrl(apiUrl))
            }
            code?.let { firebaseCrashlytics.setCustomKey("Error Code", code) }
            // The message may be null, giving an exception with no message; the details travel in
            // the custom keys set above.
            firebaseCrashlytics.recordException(Exception(message))
            Timber.d("%s reported", type)
        } catch (e: Exception) {
            e.toString()
            Timber.e(e)
        }
    }

    // Secures the URL by removing all the security related API parameters
    fun secureApiUrl(apiUrl: String): String {
        var url = apiUrl
        url = deleteUrlParam(url, API_PARAM_APIKEY)
        url = deleteUrlParam(url, API_PARAM_USERNAME)
        url = deleteUrlParam(url, API_PARAM_PASSWORD)
        url = deleteUrlParam(url, API_PARAM_STUDENT_ID)
        url = deleteUrlParam(url, API_PARAM_SUBJECT_ID)

        return url
    }

    private fun deleteUrlParam(url: String, param: String): String {
        var resultUrl = url
        // The substring test only filters. If the name appears anywhere in the URL, the query is
        // rebuilt, but only an exact key match is dropped.
        if (url.contains(param)) {
            val uri = Uri.parse(url)
            val params = uri.queryParameterNames

            // The query is cleared and every other key is re-added, keeping the scheme, host and
            // path.
            val newUri = uri.buildUpon().clearQuery()
            for (key in params) {
                if (key != param) {
                    newUri.appendQueryParameter(key, uri.getQueryParameter(key))
                }
            }
            resultUrl = newUri.build().toString()
        }
        return resultUrl
    }
}

// Picks a user-facing message for the exception, falling back to generic strings
fun Exception.getGbUserErrorMessage(context: Context): String {
    // For API errors, the server's message is used first, then mcsMessageError, then the bare
    // error code. Network errors use realMessage or a connection-failure string, and every other
    // exception gets the general string.
    return when (this) {
        is ApiExceptionGB -> response.errorMessage
            ?: response.mcsMessageError
            ?: ("API error : " + response.errorCode)
        is NetworkErrorException -> realMessage
            ?: context.getString(R.string.core_error_failed_connection)
        else -> context.getString(R.string.core_error_general)
    }
}

// The same, called with the exception as the first argument.
@JvmName("getGbUserErrorMessageOf")
fun getGbUserErrorMessage(exception: Exception, context: Context): String =
    exception.getGbUserErrorMessage(context)
