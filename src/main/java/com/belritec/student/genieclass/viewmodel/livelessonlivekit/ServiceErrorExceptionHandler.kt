/*
 * Coroutine exception handler that reports any uncaught coroutine failure to the view model's
 * repository listener as a service error.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ServiceErrorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: LiveLessonLiveKitViewModelImpl
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.d("")
        // onServiceError takes an Exception, so an Error or other Throwable is wrapped as the
        // cause of a new Exception.
        val e = (exception as? Exception) ?: Exception(exception)
        viewModel.repoListener.onServiceError(e)
    }
}
