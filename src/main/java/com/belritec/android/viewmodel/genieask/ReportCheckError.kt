/*
 * Posts a check error to the view model on the main dispatcher and clears its checking flag, which
 * ends the check run.
 */
package com.belritec.android.viewmodel.genieask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.reportCheckError(
    impl: GACompressingViewModelImpl,
    exception: Exception,
) {
    withContext(Dispatchers.Main) {
        impl.mErrorCheckingUploadingFile.value = exception
        impl.mIsChecking.value = false
    }
}
