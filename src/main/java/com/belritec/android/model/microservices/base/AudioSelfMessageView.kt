/*
 * Self-sent audio message view whose message text is the first audio file's name, or empty when no
 * files are present.
 */
package com.belritec.android.model.microservices.base

import com.belritec.android.model.microservices.ChatMsgFileEntity

data class AudioSelfMessageView(val audioFiles: ArrayList<ChatMsgFileEntity>) : BaseMessageView() {
    fun getMessage(): String {
        if (audioFiles.isEmpty()) return ""
        return audioFiles[0].name
    }
}
