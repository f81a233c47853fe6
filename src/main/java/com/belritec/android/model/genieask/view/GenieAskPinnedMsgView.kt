/*
 * Mutable holder for one pinned chat message's sender, time, content and optional file details,
 * with each field starting empty or zero.
 */
package com.belritec.android.model.genieask.view

class GenieAskPinnedMsgView {
    var msgId: String = ""
    var senderName: String = ""
    var senderType: Int = 0
    var senderPP: String = ""
    var strTime: String = ""
    var messageContent: String = ""
    /**
     * Starts at 1, unlike the other numeric fields, which start at zero.
     */
    var messageType: Int = 1
    var timestamp: Long = 0L
    var fileName: String? = ""
    var fileInfo: String? = ""
    var fileThumb: String? = ""

}
