/*
 * Coroutine exception handler for the live lesson. It first clears the activity's reconnecting
 * flag, then sends network failures to the activity's no-internet handling.
 */
package com.belritec.student.genieclass.activity

import android.system.ErrnoException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class LiveLessonExceptionHandler(
    private val activity: LiveLessonLiveKitActivity,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        // This reset happens for every exception type, so a failed reconnect never leaves the flag
        // set.
        activity.isReconnectingRoom = false
        // Connection, protocol, timeout, socket and host-lookup errors go to
        // handleNoInternetLiveKitException. An ErrnoException shows the no-internet dialog
        // instead, and any other exception gets only the flag reset.
        when (exception) {
            is ConnectException, is ProtocolException, is SocketTimeoutException, is SocketException, is UnknownHostException -> activity.handleNoInternetLiveKitException()
            is ErrnoException -> activity.showNoInternetDialog()
            else -> {}
        }
    }
}
