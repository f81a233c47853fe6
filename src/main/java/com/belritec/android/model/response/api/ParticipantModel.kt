package com.belritec.android.model.response.api

import com.belritec.android.model.microservices.ChannelMemberEntity

/**
 * One member of a channel, as the socket's fetch-channel-participant reply lists it.
 */
class ParticipantModel {
    var id: String? = null
    var type: String? = null

    // The row the member table keeps for this member in the given channel
    fun toChannelMemberEntity(channelId: String) = ChannelMemberEntity().also {
        it.channelId = channelId
        it.userId = id ?: ""
        it.type = type ?: ""
    }
}
