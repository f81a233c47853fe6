/*
 * Firebase record of one reacting user id and its timestamp, defaulting to 0.
 */
package com.belritec.android.model.genieask

import com.google.firebase.database.PropertyName

class GenieAskActionReactionUser {
    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId = ""

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Long = 0
}
