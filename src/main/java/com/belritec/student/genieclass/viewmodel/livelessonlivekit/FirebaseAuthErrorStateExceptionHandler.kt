/*
 * Coroutine exception handler for uncaught failures that sets the Firebase error flag in the view
 * model's error state and may also run authentication handling.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class FirebaseAuthErrorStateExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: LiveLessonLiveKitViewModelImpl)  : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        // With enabledFirebase true, handleAuthenticationException is skipped but the flag below
        // is still set.
        if (!viewModel.enabledFirebase) {
            viewModel.handleAuthenticationException(exception)
        }
        // If mErrorState holds null, null is written back instead.
        viewModel.mErrorState.value = viewModel.mErrorState.value?.copy(
            showFirebaseError = true,
        )
    }
}
