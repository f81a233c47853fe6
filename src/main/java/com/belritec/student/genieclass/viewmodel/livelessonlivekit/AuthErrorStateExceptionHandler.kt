/*
 * Coroutine exception handler for uncaught failures: it passes the exception to the view model's
 * authentication handling, then sets the room-doesn't-exist flag in the error state.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class AuthErrorStateExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: LiveLessonLiveKitViewModelImpl)  : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        viewModel.handleAuthenticationException(exception)

        // When mErrorState holds null, null is written back and no flag is set.
        viewModel.mErrorState.value = viewModel.mErrorState.value?.copy(
            showRoomDoesntExistState = true,
        )
    }
}
