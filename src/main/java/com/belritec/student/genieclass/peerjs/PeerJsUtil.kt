/*
 * Produces a random base-36 token for the PeerJS connection URL.
 */
package com.belritec.student.genieclass.peerjs

import java.security.SecureRandom

object PeerJsUtil {
    fun createRandToken(): String {
        return SecureRandom().nextLong().toString(36).substring(1)
    }
}
