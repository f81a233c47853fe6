/*
 * A coroutine exception handler that passes the exception to the view model's authentication
 * handling and then sets sendMessageError in the error state. If that state is null, the copy is
 * skipped and it stays null.
 */
package com.belritec.student.genieclass.viewmodel.smalllivelesson

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class SmallLiveLessonExceptionHandler2(private val viewModel: SmallLiveLessonLiveKitViewModelImpl) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        viewModel.handleAuthenticationException(exception)
        viewModel._errorState.value = viewModel._errorState.value?.copy(
            sendMessageError = true
        )
    }
}
