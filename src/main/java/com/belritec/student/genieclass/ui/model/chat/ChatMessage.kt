/*
 * Common mutable id, timestamp and content shared by the chat message classes here.
 */
package com.belritec.student.genieclass.ui.model.chat

interface ChatMessage {
    var id: String
    var timestamp: Long
    var content: String
}
