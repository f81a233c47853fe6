/*
 * Chat message holding one optional sticker, which stays null until assigned.
 */
package com.belritec.android.model.genieask.view

data class StickerChatMessage(
    var sticker: GenieAskStickers? = null
) : BaseChatMessage() {
}
