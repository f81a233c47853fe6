/*
 * Handles changed channel settings by handing them to the save task, switched onto the
 * repository's IO dispatcher.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.MyChannelSettings
import kotlinx.coroutines.withContext

class ChannelSettingsChangedTask(
    private val repository: GenieAskRepositoryImpl,
    private val channelSettings: MyChannelSettings
) {
    /**
     * Suspends until all the settings are written.
     */
    suspend operator fun invoke() = withContext(repository.dispatcherIO) {
        ChannelSettingsSaveTask(
            channelSettings,
            repository
        ).invoke()
    }
}
