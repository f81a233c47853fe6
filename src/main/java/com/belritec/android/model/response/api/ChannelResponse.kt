/*
 * Adds a single non-null channel id string to BaseResponse.
 */
package com.belritec.android.model.response.api

class ChannelResponse : BaseResponse() {
    var channel_id: String = ""
}
