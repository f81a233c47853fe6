/*
 * Holds a chat room's moderator and teacher, each possibly null, with an id and a status flag.
 */
package com.belritec.student.genieclass.retrofit.model.chat

class ChatRoomInfo {
    var moderator: Info? = null
    var teacher: Info? = null

    class Info {
        var id: String = ""
        var status = false
    }
}
