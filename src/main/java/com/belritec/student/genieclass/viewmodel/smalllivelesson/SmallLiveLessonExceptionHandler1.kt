/*
 * A coroutine exception handler that logs at debug level and passes any uncaught exception to the
 * view model's authentication-exception handling. It sets no error flag.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class SmallLiveLessonExceptionHandler1(private val viewModel: SmallLiveLessonLiveKitViewModelImpl) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        viewModel.handleAuthenticationException(exception)
    }
}
