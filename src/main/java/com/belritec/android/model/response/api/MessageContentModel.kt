/*
 * Message body: a type, text, a sticker code and an optional attached file.
 */
package com.belritec.android.model.response.api

data class MessageContentModel(
    var type: String = "",
    var text: String = "",
    var sticker_code: String = "",
    var file: MessageFileContentModel? = null
)
