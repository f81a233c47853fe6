/*
 * Routes an exception to the BaseErrorHandler method for its type and shows error messages through
 * ErrorUtil. The object keeps no state. The top-level extension functions let a handler call these
 * as members by passing itself as handler. They take a non-null checkCache, which the object's
 * nullable parameter accepts unchanged.
 */
package errors.dispatch

import android.content.Context
import com.belritec.android.R
import com.belritec.android.apierrorhandler.BaseErrorHandler
import com.belritec.android.exception.ServerDownException
import com.belritec.android.util.ErrorUtil
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.FileMultipartError
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.exception.ProcessApiResponseException

/**
 * Centralized error dispatcher that routes exceptions to appropriate handlers.
 * This is a stateless object that takes the handler as a parameter.
 */
object ErrorDispatcher {

    /**
     * Dispatch an exception to the appropriate handler method
     */
    fun dispatch(
        handler: BaseErrorHandler,
        ctx: Context,
        exception: Exception,
        checkCache: (() -> Unit)?
    ) {
        // The first matching is-check wins, so the order matters if any of these types extends
        // another. Exceptions that match none go to handleOtherError, and checkCache is forwarded
        // as given, including null.
        when (exception) {
            is NoInternetException -> handler.handleNoInternet(ctx, exception, checkCache)
            is ServerDownException -> handler.handleServerDown(ctx, exception, checkCache)
            is NetworkErrorException -> handler.handleNetworkError(ctx, exception, checkCache)
            is ApiException -> handler.handleApiError(ctx, exception, checkCache)
            is ProcessApiResponseException -> handler.handleProcessApiError(
                ctx,
                exception,
                checkCache
            )

            is FileMultipartError -> handler.handleFileMultipartError(ctx, exception, checkCache)
            else -> handler.handleOtherError(ctx, exception, checkCache)
        }
    }

    /**
     * Same as dispatch with identical arguments; no extra work is done.
     */
    fun dispatchException(handler: BaseErrorHandler, ctx: Context, exception: Exception, checkCache: (() -> Unit)?) =
        dispatch(handler, ctx, exception, checkCache)

    /**
     * Show error message to user
     */
    fun showMessage(
        handler: BaseErrorHandler,
        ctx: Context,
        exception: Exception,
        checkCache: (() -> Unit)?
    ) {
        // Only ctx and the exception's message, which may be null, are used. Handler and
        // checkCache are ignored, and the third argument is always true here.
        ErrorUtil.handleException(ctx, exception.message, true)
    }

    /**
     * Show parsing failure message to user
     */
    fun showParseFailure(
        handler: BaseErrorHandler,
        ctx: Context,
        exception: ProcessApiResponseException,
        checkCache: (() -> Unit)?
    ) {
        // Shows the failed_parse_response string resource instead of the exception's own message.
        ErrorUtil.handleException(ctx, ctx.getString(R.string.failed_parse_response), true)
    }
}

fun BaseErrorHandler.dispatchException(
    ctx: Context,
    e: Exception,
    checkCache: () -> Unit
) {
    ErrorDispatcher.dispatch(this, ctx, e, checkCache)
}

fun BaseErrorHandler.showMessage(
    ctx: Context,
    e: Exception,
    checkCache: () -> Unit
) {
    ErrorDispatcher.showMessage(this, ctx, e, checkCache)
}

fun BaseErrorHandler.showParseFailure(
    ctx: Context,
    e: ProcessApiResponseException,
    checkCache: () -> Unit
) {
    ErrorDispatcher.showParseFailure(this, ctx, e, checkCache)
}
