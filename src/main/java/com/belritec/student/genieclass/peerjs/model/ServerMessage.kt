/*
 * Models one signaling message: a type string, source and destination ids, and an untyped payload,
 * with the companion naming the type strings used.
 */
package com.belritec.student.genieclass.peerjs.model

class ServerMessage {

    var type: String? = null

    var src: String? = null

    var dst: String? = null

    /**
     * Typed as Any?, so a reader must check or cast it before use.
     */
    var payload: Any? = null

    companion object {

        const val TYPE_OPEN: String = "OPEN"
        const val TYPE_LEAVE: String = "LEAVE"
        const val TYPE_ID_TAKEN: String = "ID-TAKEN"
        const val TYPE_INVALID_KEY: String = "INVALID-KEY"
        const val TYPE_EXPIRE: String = "EXPIRE"
        const val TYPE_HEARTBEAT: String = "HEARTBEAT"
        const val TYPE_OFFER: String = "OFFER"
        const val TYPE_ANSWER: String = "ANSWER"
        const val TYPE_CANDIDATE: String = "CANDIDATE"
        const val TYPE_ERROR: String = "ERROR"

    }
}
