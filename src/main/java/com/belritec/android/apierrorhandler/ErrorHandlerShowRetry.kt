/*
 * Handles failures mostly without dialogs. Network, no-internet, server-down and multipart
 * failures go to ErrorUtil.handleApiFailure with actionName, and only API errors can open a
 * dialog, in the same way as the dialog handler. After API, multipart and network failures, the
 * optional showRetry callback runs so the caller can react. The no-internet and server-down
 * handlers never call their callback. errorDialog is set only by handleApiError and is closed by
 * its button.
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

open class ErrorHandlerShowRetry(
    var actionName: String,
    var titleError: String
) : BaseErrorHandler {
    /**
     * Assigned only when an API error opens a dialog, so it stays null after any other failure.
     */
    var errorDialog: Dialog? = null

    override fun handleApiError(
        context: Context,
        exception: ApiException,
        showRetry: (() -> Unit)?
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

            errorDialog = DialogNewThemeManager.showSimpleDialog(
                context,
                titleError,
                ErrorUtil.getErrorMessage(
                    exception.apiResponseBody.errorCode,
                    exception.apiResponseBody.errorMessage
                ),
                context.getString(R.string.action_okay),
                View.OnClickListener { view -> apiErrorOkClick(view) },
                true
            )
        }

        // Runs for every API error, whether or not a dialog opened. With "300-06" it follows the
        // shared response handling alone.
        showRetry?.invoke()
    }

    override fun handleFileMultipartError(
        context: Context,
        exception: FileMultipartError,
        showRetry: (() -> Unit)?
    ) {
        // Null goes in the third position, and the exception itself is handed over.
        ErrorUtil.handleApiFailure(
            context,
            actionName,
            null,
            exception,
            true
        )

        showRetry?.invoke()
    }

    override fun handleNetworkError(
        context: Context,
        exception: NetworkErrorException,
        showRetry: (() -> Unit)?
    ) {
        ErrorUtil.handleApiFailure(
            context,
            actionName,
            null,
            exception,
            true
        )

        // Invoked right after ErrorUtil's handling. A null callback is skipped.
        showRetry?.invoke()
    }

    override fun handleNoInternet(
        context: Context,
        exception: NoInternetException,
        showRetry: (() -> Unit)?
    ) {
        // No callback is invoked here, so the caller gets no signal beyond ErrorUtil's handling.
        ErrorUtil.handleApiFailure(
            context,
            actionName,
            null,
            exception,
            true
        )
    }

    override fun handleServerDown(
        context: Context,
        exception: ServerDownException,
        retry: (() -> Unit)?
    ) {
        // This override takes retry rather than showRetry and never calls it, matching the
        // no-internet case.
        ErrorUtil.handleApiFailure(
            context,
            actionName,
            null,
            exception,
            true
        )
    }

    private fun apiErrorOkClick(view: View) {
        // Only closes the dialog; no retry or callback is tied to the button.
        errorDialog?.dismiss()
    }
}
