/*
 * Turns API failures and exceptions into user-facing text, toasts or popups, and reports them to
 * Crashlytics and Timber. Retrofit callers enter through handleApiFailure or one of the
 * handleApiResponse overloads. The response overloads all funnel into handleApiResponseProcess,
 * which logs and then either runs the session-expired path for ERROR_CODE_UID_INVALID or records a
 * non-fatal issue and optionally shows a toast. Every URL sent to Crashlytics first passes through
 * secureApiUrl, which strips a fixed set of query parameters. Toast text comes from
 * getErrorMessage, which appends the error code after the message.
 */
package com.belritec.android.util

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.widget.Toast
import com.belritec.android.R
import com.belritec.android.component.DialogManager
import com.belritec.android.database.KotlinSessionManager
import com.belritec.android.exception.ValidationException
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.dialog.GBSnackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import retrofit2.Response
import retrofit2.Call
import timber.log.Timber

/**
 * Holds no state. The instance methods need an instance only to be called, and share secureApiUrl
 * with the companion helpers.
 */
class ErrorUtil {
    /**
     * Wraps the failure in a new Exception whose message is text for the user. No-internet,
     * network-failure and unrecognised types get localized strings. ApiException gets the body's
     * errorMessage, and ProcessApiResponseException gets its realException's message. The new
     * Exception has no cause, so the original stack trace is not kept.
     */
    fun handlerError(app: Context, exception: Exception): Exception {
        var emsg: Exception
        emsg = if (exception is NoInternetException) {
            Exception(app.getString(R.string.error_no_connection))
        } else if (exception is NetworkErrorException) {
            Exception(app.getString(R.string.error_failed_connection))
        } else if (exception is ApiException) {
            Exception((exception as ApiException?)!!.apiResponseBody.errorMessage)
        } else if (exception is ProcessApiResponseException) {
            Exception(exception.realException.message)
        } else {
            Exception(app.getString(R.string.failed_parse_response))
        }
        return emsg
    }

    /**
     * Custom keys are set before recordException so that they go out with this report. The API and
     * code keys are set only when non-null. Any exception raised while reporting is caught and
     * logged through Timber, so it never reaches the caller.
     */
    fun sendNonFatalIssue(
        type: String,
        actionName: String,
        apiUrl: String?,
        code: String?,
        exception: Exception
    ) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("Type", type)
            crashlytics.setCustomKey("Action", actionName)
            if (apiUrl != null) {
                // Uploads the URL with the parameters listed in secureApiUrl removed.
                crashlytics.setCustomKey("API", secureApiUrl(apiUrl))
            }
            if (code != null) {
                crashlytics.setCustomKey("Error Code", code)
            }
            crashlytics.recordException(exception)
            Timber.d(exception.message)
        } catch (ex2: Exception) {
            Timber.d(ex2.toString())
        }
    }

    companion object {
        /**
         * Server error code that both handleApiResponseProcess and newHandleError treat as an
         * expired session.
         */
        const val ERROR_CODE_UID_INVALID = "300-06"
        const val ERROR_FILE_WAS_NOT_EXISTED = "3xx-???"
        const val ERROR_MAX_FILE_SIZE = "300-???"

        @JvmStatic
        val ERROR_CODE_EXCEPTION = "-101"
        /**
         * Used for transport failures, which carry no server error code.
         */
        private const val ERROR_CODE_REQUEST_FAILED = "-102"

        /**
         * Rebuilds the URL without one query parameter. The contains check is only a textual
         * pre-filter: it also passes when the name appears elsewhere in the URL, and the rebuild
         * then keeps every parameter. queryParameterNames is a set and getQueryParameter returns
         * the first value, so a repeated parameter comes back once, with its first value. Example:
         * a?x=1&password=p with param password gives a?x=1.
         */
        private fun deleteUrlParam(urlString: String, param: String): String {
            if (!urlString.contains(param)) {
                return urlString
            }

            val uri = Uri.parse(urlString)
            val resultParams = uri.queryParameterNames
            // clearQuery drops only the query, keeping the scheme, host, path and fragment.
            val builder = uri.buildUpon().clearQuery()

            for (resultParam in resultParams) {
                if (resultParam != param) {
                    builder.appendQueryParameter(resultParam, uri.getQueryParameter(resultParam))
                }
            }

            return builder.build().toString()
        }

        /**
         * Does nothing without a context. A null URL, code or message is replaced by a placeholder
         * before logging. The session-expired branch ignores showToast and is not reported to
         * Crashlytics. isSilent only chooses between a long toast and a dialog whose OK button
         * logs out.
         */
        private fun handleApiResponseProcess(
            context: Context?,
            actionName: String,
            apiUrlString: String?,
            responseBody: GeneralApiResponse?,
            showToast: Boolean,
            isSilent: Boolean  = false
        ) {
            if (context != null) {
                val apiUrl = apiUrlString ?: "Unknown API URL"
                val errorCode = responseBody?.errorCode ?: "Unknown Error Code"
                val errorMessage = responseBody?.errorMessage ?: context.getString(R.string.unknow_error_message)
                logError(errorCode, errorMessage, apiUrl)
                // Kick out if needed
                if (errorCode == ERROR_CODE_UID_INVALID) {
                    if (isSilent) {
                        Toast.makeText(context, context.getString(R.string.your_session_is_expired), Toast.LENGTH_LONG).show()
                    } else {
                        DialogManager.showMessageDialog(
                            context, context.getString(R.string.dialog_title_session_expired),
                            getErrorMessage(errorCode, errorMessage),
                            context.getString(R.string.action_ok),
                            DialogInterface.OnClickListener { _, _ -> KotlinSessionManager.logout(context) }, false
                        )
                    }
                } else {
                    // Calls the companion's string-message overload, which records a fresh
                    // Exception built from the text.
                    sendNonFatalIssue("Api Response Error", actionName, apiUrl, errorCode, errorMessage)
                    if (showToast) {
                        showError(context, errorCode, errorMessage)
                    }
                }
            }
        }

        private fun logError(errorCode: String, errorMessage: String, apiUrl: String) {
            Timber.d("Error code: $errorCode - $errorMessage - API: $apiUrl")
        }

        /**
         * Extension on GBSnackbar that uses the snackbar's context. ApiExceptionGB and
         * ApiException carry the code in different properties, response and apiResponseBody, so
         * each is checked separately. For the session-expired code it shows a GBPopUp and returns
         * it. Otherwise it shows the error text and returns null. onLogout runs only when the
         * popup's primary button is pressed.
         */
        fun GBSnackbar.newHandleError(exception: Exception, onLogout: (() -> Unit)? = null) : GBPopUp? {
            if (exception is ApiExceptionGB) {
                if (exception.response.errorCode == ERROR_CODE_UID_INVALID) {
                    val popup = GBPopUp(
                        context,
                        null,
                        context.getString(R.string.your_session_is_expired),
                        exception.response.errorMessage,
                        context.getString(com.belritec.android.R.string.action_okay),
                        null
                    )
                    popup.setOnPopUpPrimaryButtonAction {
                        onLogout?.invoke()
                    }
                    popup.show()
                    return popup
                }
            }

            if (exception is ApiException) {
                if (exception.apiResponseBody.errorCode == ERROR_CODE_UID_INVALID) {
                    val popup = GBPopUp(
                        context,
                        null,
                        context.getString(R.string.your_session_is_expired),
                        exception.apiResponseBody.errorMessage,
                        context.getString(com.belritec.android.R.string.action_okay),
                        null
                    )
                    popup.setOnPopUpPrimaryButtonAction {
                        onLogout?.invoke()
                    }
                    popup.show()
                    return popup
                }
            }

            // This one-argument showError resolves on the GBSnackbar receiver, not on the
            // companion's three-argument toast helper.
            showError(exception.getGbUserErrorMessage(context))

            return null
        }

        /**
         * Unlike the instance version, this always sets the Error Code key, using an empty string
         * for null, so no earlier value is left in place.
         */
        private fun sendNonFatalIssue(
            type: String,
            actionName: String,
            apiUrl: String?,
            errorCode: String?,
            errorMessage: String
        ) {
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKey("Type", type)
                crashlytics.setCustomKey("Action", actionName)
                if (apiUrl != null) {
                    crashlytics.setCustomKey("API", secureApiUrl(apiUrl))
                }
                crashlytics.setCustomKey("Error Code", errorCode ?: "")
                crashlytics.recordException(Exception(errorMessage))
                Timber.d(errorMessage)
            } catch (ex2: Exception) {
                Timber.d(ex2.toString())
            }
        }

        /**
         * Shows a short toast of the message with the code suffix, and does nothing for a null
         * context.
         */
        private fun showError(context: Context?, errorCode: String, errorMessage: String) {
            if (context != null) {
                val message = getErrorMessage(errorCode, errorMessage)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * IOException, NetworkErrorException and NoInternetException are shown but not reported to
         * Crashlytics. Any other throwable is reported using its toString(). A null throwable is
         * also reported, as "Request failed". The whole call does nothing without a context.
         */
        @JvmStatic
        fun handleApiFailure(context: Context?, actionName: String, call: Call<*>?, throwable: Throwable?, showToast: Boolean = true) {
            if (context != null) {
                val apiUrl = call?.request()?.url?.toString() ?: "Unknown API URL"
                val errorMessage: String
                if (throwable is IOException || throwable is NetworkErrorException || throwable is NoInternetException) {
                    // A null message becomes an empty string, so the toast may carry only the code
                    // suffix.
                    errorMessage = (throwable as Exception).message ?: ""
                } else {
                    errorMessage = throwable?.toString() ?: "Request failed"
                    sendNonFatalIssue("API Request Failure", actionName, apiUrl, null, errorMessage)
                }
                logError(ERROR_CODE_REQUEST_FAILED, errorMessage, apiUrl)
                if (showToast) {
                    showError(context, ERROR_CODE_REQUEST_FAILED, errorMessage)
                }
            }
        }

        /**
         * The unchecked cast throws ClassCastException if the body is some other type. A null
         * response or body passes null, which falls back to the placeholder code and message.
         */
        @JvmStatic
        fun handleApiResponse(context: Context?, actionName: String, response: Response<*>?, showToast: Boolean = true) {
            val apiUrl = response?.raw()?.request?.url?.toString() ?: "Unknown API URL"
            val body = response?.body() as GeneralApiResponse?
            handleApiResponseProcess(context, actionName, apiUrl, body, showToast)
        }

        /**
         * Same as the explicit-body overload except isSilent is true, so an expired session shows
         * a toast instead of the logout dialog.
         */
        @JvmStatic
        fun handleApiResponseSilent(context: Context?, actionName: String, response: Response<*>?, responseBody: GeneralApiResponse?, showToast: Boolean = true) {
            val apiUrl = response?.raw()?.request?.url?.toString() ?: "Unknown API URL"
            handleApiResponseProcess(context, actionName, apiUrl, responseBody, showToast, true)
        }

        /**
         * Logs only the code constant, not the message. A null message falls back to a localized
         * string.
         */
        @JvmStatic
        fun handleException(context: Context?, errorMessage: String?, showToast: Boolean = true) {
            if (context != null) {
                val message = errorMessage ?: context.getString(R.string.no_error_message)
                Timber.d(ERROR_CODE_EXCEPTION)
                if (showToast) {
                    showError(context, ERROR_CODE_EXCEPTION, message)
                }
            }
        }

        /**
         * Removes five named parameters one after another, and each pass returns the input
         * unchanged when the name is absent. Example: h/p?api-key=k&q=1 becomes h/p?q=1.
         */
        @JvmStatic
        fun secureApiUrl(apiUrl: String): String = apiUrl
            .let { deleteUrlParam(it, "api-key") }
            .let { deleteUrlParam(it, "username") }
            .let { deleteUrlParam(it, "password") }
            .let { deleteUrlParam(it, "student_id") }
            .let { deleteUrlParam(it, "subject_id") }

        /**
         * For callers that have already parsed the body. The response supplies only the URL.
         */
        @JvmStatic
        fun handleApiResponse(
            context: Context?,
            actionName: String,
            response: Response<*>?,
            responseBody: GeneralApiResponse?,
            showToast: Boolean = true
        ) {
            val apiUrl = response?.raw()?.request?.url?.toString() ?: "Unknown API URL"
            handleApiResponseProcess(context, actionName, apiUrl, responseBody, showToast)
        }

        /**
         * For callers that have only the URL string; a null URL becomes the placeholder later.
         */
        @JvmStatic
        fun handleApiResponse(
            context: Context?,
            actionName: String,
            apiUrlString: String?,
            responseBody: GeneralApiResponse?,
            showToast: Boolean = true
        ) {
            handleApiResponseProcess(context, actionName, apiUrlString, responseBody, showToast)
        }

        /**
         * Returns fixed English strings, unlike the localized ones in handlerError. An
         * ApiException whose errorMessage is null gets the generic retry text.
         */
        fun getErrorMessage(exception: Exception): String {
            return when (exception) {
                is NoInternetException -> "No internet connection, please check your internet connection and try again."
                is NetworkErrorException -> "Failed connecting to Belritec, please check your internet connection and try again."
                is ApiException ->  (exception as ApiException).apiResponseBody.errorMessage
                    ?: "Failed to process your request, please try again."
                is ProcessApiResponseException -> "Failed to process the data."
                is ValidationException -> (exception as ValidationException).errorMessage
                else -> "Unexpected Error detected. Please try again."
            }
        }

        /**
         * Joins the message and the code, adding each part only when TextUtil.isEmpty reports it
         * non-empty. Example: ("300-06", "Bad input") gives "Bad input\n\n(EC:300-06)". Two empty
         * inputs give "".
         */
        @JvmStatic
        fun getErrorMessage(errorCode: String?, errorMessage: String?): String {
            var message = ""

            if (!TextUtil.isEmpty(errorMessage)) {
                message += errorMessage
            }

            if (!TextUtil.isEmpty(errorCode)) {
                message += "\n\n(EC:$errorCode)"
            }

            return message
        }
    }
}
