/*
 * Writes the given PM options response into the repository's localStore when run is called.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.ResponsePMOptions

internal class PmOptionsSave(
    private val repository: GenieAskRepositoryImpl,
    private val pmOptions: ResponsePMOptions
) {
    suspend fun run() {
        repository.localStore.savePMOptions(pmOptions)
    }
}
