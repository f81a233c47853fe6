/*
 * Holds a block flag and a reason string. The constants below give the reason values the code
 * names, with EMPTY meaning no reason.
 */
package com.belritec.android.model.response.api

class UserBlockModel {

    var block: Boolean = false
    var reason: String = EMPTY

    companion object {

        const val USER_SUBSCRIPTION_ENDED = "BLOCK_REASON_USER_SUBSCRIPTION_ENDED"
        const val USER_LEFT_CLASS = "BLOCK_REASON_USER_LEFT_CLASS"
        /**
         * The name says auto-leveling, but the value is the graduated reason string.
         */
        const val AUTO_LEVELING_CHANNEL = "BLOCK_REASON_USER_GRADUATED"
        const val ARCHIVED_CHANNEL = "BLOCK_REASON_ARCHIVED_CHANNEL"
        const val DUMMY_CHANNEL = "BLOCK_REASON_DUMMY_CHANNEL"
        const val EMPTY = ""
    }
}
