/*
 * Holds optional teacher and moderator entries, each an id with a boolean status.
 */
package com.belritec.android.model

class ChatRoomInfo {
    var teacher: Info? = null
    var moderator: Info? = null
    class Info {
        var id = ""
        var status = false
    }
}
