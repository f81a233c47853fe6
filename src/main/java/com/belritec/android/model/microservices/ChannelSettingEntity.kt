/*
 * Room entity storing a setting's value and duration for a channel and user.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity

/**
 * The composite key allows one row per channel, key and user.
 */
@Entity(tableName = "channel_settings", primaryKeys = ["channelId", "key", "userId"])
class ChannelSettingEntity {
    var channelId: String = ""

    var userId: String = ""

    var key: String = ""

    var value: String = ""

    var duration: String = ""
}
