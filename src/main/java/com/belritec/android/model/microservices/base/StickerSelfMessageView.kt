package com.belritec.android.model.microservices.base

/**
 * A sticker message view with code, MIME type and extension strings, the same fields as
 * StickerSomeoneMessageView.
 */
data class StickerSelfMessageView(
        val sticker_code : String,
        val mimeType : String,
        val extension : String
) : BaseMessageView() {
}
