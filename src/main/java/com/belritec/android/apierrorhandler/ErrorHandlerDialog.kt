/*
 * Reports each failure kind by showing a simple themed dialog. The dialog is titled with
 * titleError, except in the server-down case, which uses its own title resource. Every shown
 * dialog is stored in errorDialog, and each button listener closes that stored dialog. For
 * multipart, network and server-down failures, the listener then runs the optional retry callback.
 * API errors are also passed to ErrorUtil.handleApiResponse with actionName, and one error code
 * skips the dialog. The class is open, so subclasses can override single handlers and keep the
 * rest.
 */
package com.belritec.android.apierrorhandler

import android.app.Dialog
import android.content.Context
import android.view.View
import com.belritec.android.R
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.exception.ServerDownException
import com.belritec.android.util.ErrorUtil
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.FileMultipartError
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException

open class ErrorHandlerDialog(
    var actionName: String,
    var titleError: String
) : BaseErrorHandler {
    /**
     * Holds the most recently shown dialog, and every handler overwrites it. The click methods
     * below dismiss whatever it holds at click time. While it is null, dismissal is skipped.
     */
    var errorDialog: Dialog? = null

    override fun handleApiError(
        context: Context,
        exception: ApiException,
        retry: (() -> Unit)?
    ) {
        // This error code is only passed to the common response handling, without a dialog
        if (exception.apiResponseBody.errorCode == "300-06") {
            ErrorUtil.handleApiResponse(
                context,
                actionName,
                exception.apiResponse,
                exception.apiResponseBody,
                false
            )
        } else {
            ErrorUtil.handleApiResponse(
                context,
                actionName,
                exception.apiResponse,
                exception.apiResponseBody,
                false
            )

            // For any code other than "300-06", the dialog text comes from
            // ErrorUtil.getErrorMessage, given both the body's code and its message. This button
            // only closes the dialog and never retries.
            errorDialog = DialogNewThemeManager.showSimpleDialog(
                context,
                titleError,
                ErrorUtil.getErrorMessage(exception.apiResponseBody.errorCode, exception.apiResponseBody.errorMessage),
                context.getString(R.string.action_okay),
                View.OnClickListener { view -> apiErrorOkClick(view) },
                true
            )
        }
    }

    override fun handleFileMultipartError(
        context: Context,
        exception: FileMultipartError,
        retry: (() -> Unit)?
    ) {
        // The message is a fixed resource string whatever the exception holds. The button is
        // labelled retry and reruns the caller's action after closing.
        errorDialog = DialogNewThemeManager.showSimpleDialog(
            context,
            titleError,
            context.getString(R.string.error_change_profile_picture),
            context.getString(R.string.action_retry),
            View.OnClickListener { view -> fileMultipartRetryClick(retry, view) },
            true
        )
    }

    override fun handleNetworkError(
        context: Context,
        exception: NetworkErrorException,
        retry: (() -> Unit)?
    ) {
        errorDialog = DialogNewThemeManager.showSimpleDialog(
            context,
            titleError,
            context.getString(R.string.error_failed_connection),
            context.getString(R.string.action_retry),
            View.OnClickListener { view -> networkRetryClick(retry, view) },
            true
        )
    }

    override fun handleNoInternet(
        context: Context,
        exception: NoInternetException,
        retry: (() -> Unit)?
    ) {
        // Only an okay button is offered and no retry is run, so the retry argument goes unused
        // here.
        errorDialog = DialogNewThemeManager.showSimpleDialog(
            context,
            titleError,
            context.getString(R.string.error_no_connection),
            context.getString(R.string.action_okay),
            View.OnClickListener { view -> noInternetOkClick(view) },
            true
        )
    }

    override fun handleServerDown(context: Context, exception: ServerDownException, retry: (() -> Unit)?) {
        // The button is labelled okay, yet its listener still runs retry after dismissing.
        errorDialog = DialogNewThemeManager.showSimpleDialog(
            context,
            context.getString(R.string.error_server_down_title),
            context.getString(R.string.error_server_down),
            context.getString(R.string.action_okay),
            View.OnClickListener { view -> serverDownRetryClick(retry, view) },
            true
        )
    }

    private fun apiErrorOkClick(view: View) {
        errorDialog?.dismiss()
    }

    private fun fileMultipartRetryClick(retry: (() -> Unit)?, view: View) {
        // Dismiss comes before retry. If retry fails again at once and a handler stores a new
        // dialog, that new dialog is not the one closed here. A null retry just closes the dialog.
        errorDialog?.dismiss()
        retry?.invoke()
    }

    private fun networkRetryClick(retry: (() -> Unit)?, view: View) {
        // Same order as above, for network failures.
        errorDialog?.dismiss()
        retry?.invoke()
    }

    private fun noInternetOkClick(view: View) {
        errorDialog?.dismiss()
    }

    private fun serverDownRetryClick(retry: (() -> Unit)?, view: View) {
        // Same order again: close first, then run the optional retry.
        errorDialog?.dismiss()
        retry?.invoke()
    }
}
