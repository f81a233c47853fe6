/*
 * Reply chat message with its content, sender and an integer type code that defaults to the
 * adapter's Text value.
 */
package com.belritec.android.model.genieask.view

import com.belritec.android.adapter.GenieAskChatAdapter

data class ReplyChatMessage(
    var replyContent: String = "",
    var replySender: String = "",
    var replyType: Int = GenieAskChatAdapter.AdapterReplyType.Text.value
) : BaseChatMessage() {
}
