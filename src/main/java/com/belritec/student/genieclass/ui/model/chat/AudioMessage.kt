/*
 * Chat entry with a sender name and time marker, plus a flag for whether it is playing.
 */
package com.belritec.student.genieclass.ui.model.chat

class AudioMessage : ChatMessage {
    override var id: String = ""
    override var timestamp: Long = 0
    override var content: String = ""
    var senderName: String = ""
    var timeMarker: String = ""
    var isPlaying:Boolean = false
}
