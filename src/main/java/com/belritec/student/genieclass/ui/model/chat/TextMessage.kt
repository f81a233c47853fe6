/*
 * Chat entry with a sender name and time marker; every field is empty or zero until set.
 */
package com.belritec.student.genieclass.ui.model.chat

class TextMessage : ChatMessage {
    override var id: String = ""
    override var timestamp: Long = 0
    override var content: String = ""
    var senderName: String = ""
    var timeMarker: String = ""
}
