/*
 * Converts two teacher messages from the server's form into chat messages for user u1, and checks
 * their kind and the label given to the sender.
 */
package com.belritec.student.genieclass.retrofit.model.chat

import com.belritec.student.genieclass.ui.model.chat.StickerMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatMessageConversionTest {

    /**
     * Builds a message from the teacher to u1 with a fixed id and content; only its type and
     * content type change.
     */
    private fun response(type: ChatMessageType, contentType: String) = ChatMessageResponse().apply {
        id = "m1"; content = "hi"; messageType = type.index
        sender = "admin"; senderName = "Teacher"; recipient = "u1"; this.contentType = contentType
    }

    @Test
    fun teacherMessagesGetTheirSenderLabelAndKind() {
        // u1 is the current user, the same user the messages are addressed to.
        val msgs = arrayListOf(
            response(ChatMessageType.AdminToStudent, "text"),
            response(ChatMessageType.AdminToEveryone, "sticker")
        ).convertChatMsgResponseToChatMsg("u1")
        val text = msgs[0] as TextMessage
        assertEquals("m1", text.id)
        assertEquals("hi", text.content)
        // The label combines the sender's name with the audience: a message to one student reads
        // as to You.
        assertEquals("Teacher to You:", text.senderName)
        assertTrue(msgs[1] is StickerMessage)
        // The sticker content type gives a StickerMessage, and the to-everyone type labels it as
        // to Everyone.
        assertEquals("Teacher to Everyone:", (msgs[1] as StickerMessage).senderName)
    }
}
