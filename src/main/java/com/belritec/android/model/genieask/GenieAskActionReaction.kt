/*
 * Firebase Realtime Database record of a reaction action on a message, with each property bound to
 * a snake_case key through paired getter and setter PropertyName annotations.
 */
package com.belritec.android.model.genieask

import com.google.firebase.database.PropertyName

class GenieAskActionReaction {
    @get:PropertyName("room_id")
    @set:PropertyName("room_id")
    var channelId = ""

    @get:PropertyName("user_type")
    @set:PropertyName("user_type")
    var userType = ""

    @get:PropertyName("user_id")
    @set:PropertyName("user_id")
    var userId = ""

    @get:PropertyName("message_id")
    @set:PropertyName("message_id")
    var messageId : String? = null

    /**
     * Stored under the key code.
     */
    @get:PropertyName("code")
    @set:PropertyName("code")
    var unicode : String? = null

    @get:PropertyName("action")
    @set:PropertyName("action")
    var action : String? = null

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp : Long? = null

    /**
     * Carries no PropertyName annotation, unlike the other fields.
     */
    var isCached = false;
}
