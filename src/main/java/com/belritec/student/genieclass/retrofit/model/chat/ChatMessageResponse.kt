/*
 * Holds one chat message as received, before conversion for display; fields start at zero or
 * empty, and metadata stays null unless set.
 */
package com.belritec.student.genieclass.retrofit.model.chat

class ChatMessageResponse {
    /**
     * Compared against ChatMessageType.index values 1 to 3 when the sender label is chosen.
     */
    var messageType = 0
    var timestamp: Long = 0
    var metadata: HashMap<String, Any?>? = null
    var id: String = ""
    var sender: String = ""
    var senderName: String = ""
    var recipient: String = ""
    var recipientName: String = ""
    var contentType: String = ""
    var content: String = ""
}
