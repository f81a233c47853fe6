/*
 * Message view over a list of video files, whose text is recomputed from that list on every read.
 */
package com.belritec.android.model.microservices.base

import com.belritec.android.model.microservices.ChatMsgFileEntity

data class VideoSomeoneMessageView(val videoFiles: ArrayList<ChatMsgFileEntity>): BaseMessageView() {

        val message: String
            get() {
                // An empty list gives an empty string, so index 0 is only read when at least one
                // file exists.
                return if (videoFiles.isEmpty()) {
                    ""
                } else {
                    videoFiles[0].name
                }
        }
}
