/*
 * Chat entry with a sender name and time marker; its fields match TextMessage's exactly.
 */
package com.belritec.student.genieclass.ui.model.chat

class StickerMessage : ChatMessage {
    override var id: String = ""
    override var timestamp: Long = 0
    override var content: String = ""
    var senderName: String = ""
    var timeMarker: String = ""
}
