package com.belritec.android.model.response.api

import com.belritec.android.model.microservices.RoomModel

/**
 * Reply to a create or re-create private chat request: the channel, or the server's error when
 * no channel came back.
 */
class PrivateChannelResponse {
    var channel: RoomModel? = null
    var error: BaseResponse? = null
}
