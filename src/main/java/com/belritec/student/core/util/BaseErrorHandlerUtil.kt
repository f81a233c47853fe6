/*
 * Routes an exception to a type-specific handler and passes along an optional retry callback.
 * Implementers must supply the five abstract handlers. Unmatched exceptions and response-parsing
 * failures default to ErrorUtil.handleException with a message.
 */
package com.belritec.student.core.util

import android.content.Context

import com.belritec.student.core.R
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.FileMultipartError
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.exception.ServerDownException

interface BaseErrorHandlerUtil {
    fun handleError(context: Context, exception: Exception, retry: (() -> Unit)?) {
        // Branches are checked top to bottom and the first match wins, so if one of these types
        // extends another, place the subclass first or its handler is never reached.
        when (exception) {
            is NoInternetException -> handleNoInternet(context, exception, retry)
            is ServerDownException -> handleServerDown(context, exception, retry)
            is NetworkErrorException -> handleNetworkError(context, exception, retry)
            is ApiException -> handleApiError(context, exception, retry)
            is ProcessApiResponseException -> handleProcessApiError(context, exception, retry)
            is FileMultipartError -> handleFileMultipartError(context, exception, retry)
            else -> handleOtherError(context, exception, retry)
        }
    }

    fun handleNoInternet(context: Context, exception: NoInternetException, retry: (() -> Unit)?)

    fun handleServerDown(context: Context, exception: ServerDownException, retry: (() -> Unit)?)

    fun handleNetworkError(context: Context, exception: NetworkErrorException, retry: (() -> Unit)?)

    fun handleApiError(context: Context, exception: ApiException, retry: (() -> Unit)?)

    fun handleFileMultipartError(context: Context, exception: FileMultipartError, retry: (() -> Unit)?)

    /**
     * The default ignores retry and shows the exception's own message, which can be null.
     */
    fun handleOtherError(context: Context, exception: Exception, retry: (() -> Unit)?) {
        ErrorUtil.handleException(context, exception.message, true)
    }

    /**
     * The default ignores both the exception and retry and shows a fixed parse-failure string
     * resource instead.
     */
    fun handleProcessApiError(context: Context, exception: ProcessApiResponseException, retry: (() -> Unit)?) {
        ErrorUtil.handleException(context, context.getString(R.string.core_failed_parse_response), true)
    }
}
