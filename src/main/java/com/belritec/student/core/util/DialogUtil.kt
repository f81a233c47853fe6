/*
 * Maps an exception to user feedback on a snackbar. Connection failures, response-parsing failures
 * and session expiry open a GBPopUp, which is shown and returned. Every other error goes to the
 * snackbar's showError, and null is returned. The optional callback runs only from a popup's
 * primary button: it receives null after a connection failure and the error code on session
 * expiry.
 */
package com.belritec.student.core.util

import com.belritec.student.core.R
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.dialog.GBSnackbar

object DialogUtil {

    fun GBSnackbar.handlingError(
        exception: Exception,
        callback: ((code: String?) -> Unit)? = null
    ): GBPopUp? {
        // The when takes the first matching branch, so an exception matching several listed types
        // is handled by the earliest one; ApiExceptionGB is checked before ApiException.
        return when (exception) {
            is NoInternetException, is NetworkErrorException -> {
                GBPopUp(
                    context,
                    null,
                    title = context.getString(R.string.core_error_no_connection_label),
                    subtitle = context.getString(R.string.core_error_failed_connection),
                    primaryBtnLabel = context.getString(R.string.core_action_retry),
                    secondaryBtnLabel = context.getString(R.string.core_action_dismiss)
                ).apply {
                    // Only the primary retry button triggers the callback, and it passes null
                    // because there is no server error code.
                    setOnPopUpPrimaryButtonAction { callback?.invoke(null) }
                    show()
                }
            }

            is ProcessApiResponseException -> {
                // No button action is set here, so the callback is never invoked for parsing
                // failures.
                GBPopUp(
                    context,
                    null,
                    title = context.getString(R.string.core_error_general),
                    subtitle = context.getString(R.string.core_error_description_parsing),
                    primaryBtnLabel = context.getString(R.string.core_action_okay),
                    secondaryBtnLabel = null
                ).apply { show() }
            }

            is ApiExceptionGB -> {
                // "300-06" is the one code this branch shows as an expired session; any other code
                // goes to the snackbar instead.
                if (exception.response.errorCode == "300-06") {
                    GBPopUp(
                        context,
                        null,
                        title = context.getString(R.string.core_your_session_is_expired),
                        subtitle = exception.response.errorMessage,
                        primaryBtnLabel = context.getString(R.string.core_action_okay),
                        secondaryBtnLabel = null
                    ).apply {
                        setOnPopUpPrimaryButtonAction {
                            // Passing the code back lets the caller tell session expiry apart from
                            // a retry request, which passes null.
                            callback?.invoke(exception.response.errorCode)
                        }
                        show()
                    }
                } else {
                    showError(exception.getGbUserErrorMessage(context))
                    null
                }
            }

            is ApiException -> {
                // Same session-expiry handling as the ApiExceptionGB branch, but the code and
                // message come from apiResponseBody.
                if (exception.apiResponseBody.errorCode == "300-06") {
                    GBPopUp(
                        context,
                        null,
                        title = context.getString(R.string.core_your_session_is_expired),
                        subtitle = exception.apiResponseBody.errorMessage,
                        primaryBtnLabel = context.getString(R.string.core_action_okay),
                        secondaryBtnLabel = null
                    ).apply {
                        setOnPopUpPrimaryButtonAction {
                            callback?.invoke(exception.apiResponseBody.errorCode)
                        }
                        show()
                    }
                } else {
                    showError(exception.getGbUserErrorMessage(context))
                    null
                }
            }

            else -> {
                // Returning null tells the caller that only a snackbar message was shown and no
                // popup exists.
                showError(exception.getGbUserErrorMessage(context))
                null
            }
        }

    }

}
