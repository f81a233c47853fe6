/*
 * Reports request failures through one handler per failure kind, each given the Android context,
 * the exception and an optional retry callback. Three methods have default bodies that hand the
 * handler itself, plus the same arguments, to ErrorDispatcher. Implementers must supply only the
 * five kind-specific handlers.
 */
package com.belritec.android.apierrorhandler

import android.content.Context
import com.belritec.android.exception.ServerDownException
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.FileMultipartError
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.exception.ProcessApiResponseException
import errors.dispatch.ErrorDispatcher

interface BaseErrorHandler {

    fun handleApiError(context: Context, exception: ApiException, retry: (() -> Unit)?)

    fun handleFileMultipartError(context: Context, exception: FileMultipartError, retry: (() -> Unit)?)

    fun handleNetworkError(context: Context, exception: NetworkErrorException, retry: (() -> Unit)?)

    fun handleNoInternet(context: Context, exception: NoInternetException, retry: (() -> Unit)?)

    fun handleServerDown(context: Context, exception: ServerDownException, retry: (() -> Unit)?)

    fun handleProcessApiError(
        context: Context,
        exception: ProcessApiResponseException,
        retry: (() -> Unit)?
    ) {
        // The default for response-parsing failures also goes to the dispatcher, so implementers
        // may leave it as is.
        ErrorDispatcher.showParseFailure(this, context, exception, retry)
    }

    fun handleOtherError(context: Context, exception: Exception, retry: (() -> Unit)?) {
        ErrorDispatcher.showMessage(this, context, exception, retry)
    }

    fun handleError(context: Context, exception: Exception, retry: (() -> Unit)?) {
        // Entry point for a plain Exception: rather than branching here, it passes this handler
        // and the same arguments to ErrorDispatcher.dispatchException.
        ErrorDispatcher.dispatchException(this, context, exception, retry)
    }
}
