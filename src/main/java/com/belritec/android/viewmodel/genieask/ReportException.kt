/*
 * Stores the given exception in impl.exception, without switching threads.
 */
package com.belritec.android.viewmodel.genieask

internal suspend fun reportException(
	impl: GACompressingViewModelImpl,
	e: Exception
) {

	impl.exception.value = e
}
