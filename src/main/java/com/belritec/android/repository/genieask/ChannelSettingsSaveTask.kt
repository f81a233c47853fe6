/*
 * Writes each setting in a channel settings object to the repository's local store, one call per
 * setting, in list order.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.MyChannelSettings

class ChannelSettingsSaveTask(
    private val channelSettings: MyChannelSettings,
    private val repository: GenieAskRepositoryImpl
) {
    suspend operator fun invoke() {
        // A null or empty settings list writes nothing.
        channelSettings.settings?.forEach { setting ->
            repository.localStore.saveChannelSettings(
                setting.channel_id,
                setting.setting_key,
                setting.setting_value,
                setting.user_id,
                setting.duration
            )
        }
    }
}
