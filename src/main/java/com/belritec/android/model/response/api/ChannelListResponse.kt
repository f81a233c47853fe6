/*
 * Extends BaseResponse with a channel list and a clear-all flag that defaults to false.
 */
package com.belritec.android.model.response.api

import com.belritec.android.model.microservices.RoomModel

class ChannelListResponse : BaseResponse() {
    var allowClearAllChannels: Boolean = false
    var channels: ArrayList<RoomModel>? = null
}
