package com.belritec.android.viewmodel.genieask

/**
 * Stores e in impl.exception, replacing any earlier value.
 */
private suspend fun reportException(
	impl: GACompressingViewModelImpl,
	e: Exception
) {

	impl.exception.value = e
}
