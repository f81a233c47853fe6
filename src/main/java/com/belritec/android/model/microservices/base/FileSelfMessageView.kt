/*
 * Wraps file entities and an optional mutable Uri as a BaseMessageView.
 */
package com.belritec.android.model.microservices.base

import android.net.Uri

import com.belritec.android.model.microservices.ChatMsgFileEntity

import java.util.ArrayList

data class FileSelfMessageView(
        val files : ArrayList<ChatMsgFileEntity>,
        var uriOpenFile: Uri? = null
) : BaseMessageView() {
    val message: String
        get() {
            // An empty list yields empty text; otherwise only the first entity's name is used.
            return if(files.isEmpty()) "" else files[0].name
        }
}
