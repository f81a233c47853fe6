/*
 * The same three string fields as StickerSelfMessageView, kept as a separate type so the two can
 * be told apart.
 */
package com.belritec.android.model.microservices.base

data class StickerSomeoneMessageView(
      val sticker_code : String,
      val mimeType : String,
      val extension : String
) : BaseMessageView() {
}
