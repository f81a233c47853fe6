/*
 * Flags that tell whether the user may react or reply to a message.
 */
package com.belritec.android.model.microservices

class ChatMsgUserAction {
    var can_react: Boolean = false
    var can_reply: Boolean = false
}
