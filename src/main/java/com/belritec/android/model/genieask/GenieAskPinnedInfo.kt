/*
 * Holds one pin record for Firebase: which message in which room was pinned, the message's date
 * and the pin date, each stored as a Long.
 */
package com.belritec.android.model.genieask

import com.google.firebase.database.PropertyName

class GenieAskPinnedInfo {
    @get:PropertyName("message_id")
    @set:PropertyName("message_id")
    var messageId: String = ""
    /**
     * Stored under room_id, the same key GenieAskMessage uses for roomId.
     */
    @get:PropertyName("room_id")
    @set:PropertyName("room_id")
    var channelId: String = ""
    @get:PropertyName("message_date")
    @set:PropertyName("message_date")
    var msgDate: Long = 0L
    @get:PropertyName("pinned_date")
    @set:PropertyName("pinned_date")
    var pinnedDate: Long = 0L
}
