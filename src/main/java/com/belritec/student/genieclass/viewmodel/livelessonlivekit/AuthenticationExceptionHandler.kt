/*
 * Coroutine exception handler that logs an empty debug message and forwards any uncaught coroutine
 * failure to the view model's authentication handling, without changing the error state.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class AuthenticationExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: LiveLessonLiveKitViewModelImpl)  : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        viewModel.handleAuthenticationException(exception)
    }
}
