package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.Setting
import kotlinx.coroutines.withContext
import app.logging.Logger2

private suspend fun GenieAskRepositoryImpl.onUpdateChannelSettings(
    setting: Setting
) = withContext(dispatcherIO) {
    Logger2.debug()
    localStore.saveChannelSettings(
        channelId = setting.channel_id,
        settingKey = setting.setting_key,
        settingValue = setting.setting_value,
        userId = setting.user_id,
        duration = setting.duration
    )
}
