/*
 * Reads a channel setting update from the socket arguments and gives the listener a new Setting
 * holding five of its fields.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.Setting
import com.belritec.android.util.ConvertArgToResponseUtil

internal suspend fun updateChannelSetting(args: Array<Any?>, impl: GenieAskRemoteDataStoreImpl) {
    // This conversion is not wrapped in a try, so any exception it throws reaches the caller.
    val settingResponse = ConvertArgToResponseUtil.convertDataResponse(
        args,
        Setting::class.java
    )
    if (settingResponse != null) {
        // The listener gets a fresh object, and any Setting field not copied below keeps its
        // default value.
        val setting = Setting()
        setting.channel_id = settingResponse.channel_id
        setting.setting_key = settingResponse.setting_key
        setting.setting_value = settingResponse.setting_value
        setting.user_id = settingResponse.user_id
        setting.duration = settingResponse.duration
        impl.onOldRemoteDataChangeListener?.onUpdateChannelSettings(setting)
    }
}
