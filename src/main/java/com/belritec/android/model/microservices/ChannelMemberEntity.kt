/*
 * Room row linking a user to a channel; the channel and user pair is the key, so each pair is
 * stored once.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity

@Entity(tableName = "channel_member", primaryKeys = ["channelId", "userId"])
class ChannelMemberEntity {
    var channelId = ""
    var userId = ""
    var type = ""
    var isOnline = false
}
