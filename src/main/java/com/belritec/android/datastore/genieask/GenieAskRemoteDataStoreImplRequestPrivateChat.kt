/*
 * Asks the socket, waiting for the reply, to create a private channel for a subject, form teacher
 * and class channel. A reply with a channel is returned as parsed. Otherwise the reply is re-read
 * as a BaseResponse and returned with a null channel. After any exception the result is null, and
 * only socket connection failures are reported on the main dispatcher.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.response.api.BaseResponse
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.json.JSONObject

suspend fun GenieAskRemoteDataStoreImpl.requestPrivateChat(
    subjectId: Int,
    formTeacherId: String,
    classChannelId:String
): PrivateChannelResponse? {
    val requestParam = JSONObject()
    requestParam.put("subject_id", subjectId)
    requestParam.put("form_teacher_id", formTeacherId)
    requestParam.put("class_channel_id", classChannelId)
    try {
        return appSocketInstance.instance.value.requestDataSync(
            "create-private-channel",
            requestParam
        ).let { objectList ->
            var data = ConvertArgToResponseUtil.convertDataResponse(
                objectList,
                PrivateChannelResponse::class.java
            )
            // This covers both a failed conversion (data null) and a reply without a channel.
            // Either way the caller gets a non-null object whose error holds the re-read base
            // response.
            if (data?.channel == null) {
                ConvertArgToResponseUtil.convertDataResponse(
                    objectList,
                    BaseResponse::class.java
                ).let { baseResponse ->
                    // No channel in the reply: wrap the error response instead
                    data = PrivateChannelResponse().apply {
                        channel = null
                        error = baseResponse
                    }
                }
            }
            // This return leaves the whole function from inside the let, so the log line below
            // runs only after an exception.
            return data
        }
    } catch (e: Exception) {
        if (e is SocketConnectException) {
            withContext(Dispatchers.Main) {
                notifyCreatePrivateChatDisconnect()
            }
        }
    }
    Timber.d("requestPrivateChat")
    return null
}
