/*
 * Passes a new system status straight to the local store, with no conversion or checks.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.response.api.SystemStatusResponse

internal suspend fun GenieAskRepositoryImpl.handleSystemStatusChange(systemStatusResponse: SystemStatusResponse) {
    localStore.updateSystemStatus(systemStatusResponse)
}
