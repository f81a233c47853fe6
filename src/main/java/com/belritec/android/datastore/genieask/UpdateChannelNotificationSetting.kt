/*
 * Sends a channel notification setting change as an update-user-setting socket request and reports
 * whether the response is marked successful.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.response.api.BaseResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import org.json.JSONObject
import timber.log.Timber

suspend fun GenieAskRemoteDataStoreImpl.updateChannelNotificationSetting(setting: Setting): Boolean {
    try {
        val arg = JSONObject()
        arg.put("channel_id", setting.channel_id)
        arg.put("setting_key", setting.setting_key)
        arg.put("setting_value", setting.setting_value)

        // The lambda is invoked at once, so the request runs inside the try. A null converted
        // response and any exception both give false.
        val data = {
            appSocketInstance.instance.value.requestDataSync("update-user-setting", arg)
        }()

        val responseObj = ConvertArgToResponseUtil.convertDataResponse(
            data,
            BaseResponse::class.java
        ) ?: return false

        return responseObj.isSuccess
    } catch (e: Exception) {
        Timber.e(e)
        return false
    }
}
