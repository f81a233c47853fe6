/*
 * Holds a file list as a message view; getMessage gives the first file's name.
 */
package com.belritec.android.model.microservices.base

import com.belritec.android.model.microservices.ChatMsgFileEntity

data class ImageSelfMessageView(
        val files: ArrayList<ChatMsgFileEntity>
) : BaseMessageView() {
    fun getMessage() : String {
        // An empty list returns "" instead of failing on files[0].
        return if (files.isEmpty()) "" else files[0].name
    }
}
