/*
 * Holds one chat message in mutable fields, each with a default, so it can be built with no
 * arguments and filled in afterwards.
 */
package com.belritec.android.model.microservices

/**
 * Equality and copy cover all thirteen fields; defaults give status 1, not edited or deleted, with
 * reactions and replies allowed.
 */
data class ChatMessage(

    var id: String = "",

    var roomId: String = "",

    var senderId: String = "",

    var sentAt: Long = 0L,

    var replyMsgId: String = "",

    var status: Int = 1,

    var isEdited: Boolean = false,

    var isDeleted: Boolean = false,

    var type: String = "",

    var text: String = "",

    var sticker_code: String = "",

    var canReact: Boolean = true,

    var canReply: Boolean = true

)
