/*
 * Mutable chat message record for Firebase Realtime Database, with defaults on every field so it
 * can be built empty and filled.
 */
package com.belritec.android.model

import com.google.firebase.database.Exclude
import java.util.HashMap

class ChatMessage {
    var content: String = ""
    var contentType: String = ""
    var messageType: Int = 0
    /**
     * Exclude on the getter leaves id out of what Firebase writes.
     */
    @get:Exclude
    var id: String = ""
    var sender: String = ""
    var senderName: String = ""
    var recipient: String = ""
    var recipientName: String = ""
    var timestamp: Long = 0
    var metadata: HashMap<String, Any>? = null
}
