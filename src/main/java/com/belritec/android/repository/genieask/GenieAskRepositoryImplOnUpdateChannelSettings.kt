/*
 * Saves a received channel Setting to localStore on dispatcherIO, passing its channel id, key,
 * value, user id and duration to saveChannelSettings unchanged.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.Setting
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun GenieAskRepositoryImpl.onUpdateChannelSettings(
    setting: Setting
) = withContext(dispatcherIO) {
    Timber.d("onUpdateChannelSettings")
    localStore.saveChannelSettings(
        channelId = setting.channel_id,
        key = setting.setting_key,
        value = setting.setting_value,
        userId = setting.user_id,
        duration = setting.duration
    )
}
