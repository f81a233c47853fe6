/*
 * Logs every uncaught coroutine exception through Timber and does nothing more; its key puts it in
 * the exception-handler slot of any context it joins.
 */
package com.belritec.student.genieclass.viewmodel.livelessonlivekit

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class LiveLessonLiveKitViewModelImplExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
    }
}
