/*
 * Handles uncaught coroutine failures for the live-lesson activity. Socket, protocol, timeout and
 * host-lookup exceptions ask the activity to refresh, an ErrnoException shows the no-internet
 * dialog, and any other exception leads to no action here.
 */
package com.belritec.student.genieclass.activity

import android.system.ErrnoException
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class ActivityExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val activity: SmallLiveLessonLiveKitActivity,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")

        // The network checks come first, so the ErrnoException branch is reached only when none of
        // them matches.
        if (exception is ConnectException
            || exception is ProtocolException
            || exception is SocketTimeoutException
            || exception is SocketException
            || exception is UnknownHostException
        ) {
            activity.triggerRefresh()
        } else if (exception is ErrnoException) {
            activity.showNoInternetDialog()
        }
    }
}
