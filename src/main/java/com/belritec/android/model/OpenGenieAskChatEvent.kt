/*
 * Holds a channel id, message id and type string as one immutable value.
 */
package com.belritec.android.model

data class OpenGenieAskChatEvent(
    val idChannel: String,
    val idMessage: String,
    val type: String
)
