/*
 * Room row marking a pinned message, keyed jointly by channel id and message id.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity

// Pin tin nhắn
@Entity(primaryKeys = ["channelId", "msgId"], tableName = "message_pin")
class PinMessage {
    var channelId = ""
    var msgId = ""
}
