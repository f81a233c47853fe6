/*
 * Chat entry with no sender or time marker, plus one boolean flag that defaults to false.
 */
package com.belritec.student.genieclass.ui.model.chat

class InfoMessage : ChatMessage {
    override var id: String = ""
    override var timestamp: Long = 0
    override var content: String = ""

    var isDisabledChatInfo: Boolean = false
}
