/*
 * Coroutine exception handler for uncaught failures: it runs the view model's authentication
 * handling only when enabledFirebase is false, then sets the service-internal-error flag in the
 * error state.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ErrorSignalExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: LiveLessonLiveKitViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        if (!viewModel.enabledFirebase) {
            viewModel.handleAuthenticationException(exception)
        }
        // A null error state stays null, so no flag is shown.
        viewModel.mErrorState.value = viewModel.mErrorState.value?.copy(
            showServiceInternalError = true,
        )
    }
}
