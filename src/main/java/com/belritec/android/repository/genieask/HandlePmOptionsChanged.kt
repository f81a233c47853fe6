/*
 * Saves changed PM options through PmOptionsSave on the IO dispatcher, suspending the caller until
 * it finishes.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.ResponsePMOptions
import kotlinx.coroutines.withContext

internal suspend fun GenieAskRepositoryImpl.handlePmOptionsChanged(pmOptions: ResponsePMOptions) {
    withContext(dispatcherIO) {
        PmOptionsSave(this@handlePmOptionsChanged, pmOptions).run()
    }
}
