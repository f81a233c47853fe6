/*
 * Maps a user's per-channel settings to Firebase Realtime Database keys; PropertyName sits on both
 * getter and setter so reads and writes share the snake_case names.
 */
package com.belritec.android.model.genieask

import com.google.firebase.database.PropertyName

class GenieAskChannelUserStatus {
    @get:PropertyName("is_mute")
    @set:PropertyName("is_mute")
    var isMute = false

    @get:PropertyName("last_read")
    @set:PropertyName("last_read")
    var lastRead: Long = 0

    @get:PropertyName("slow_mode")
    @set:PropertyName("slow_mode")
    var slowModeInfo: GenieAskSlowModeInfo? = null

    @get:PropertyName("subject_id")
    @set:PropertyName("subject_id")
    var subjectID: String = ""

    @get:PropertyName("chat_options")
    @set:PropertyName("chat_options")
    var chatOptions = -1L

    override fun equals(other: Any?): Boolean {
        // chatOptions is left out, so two statuses differing only there compare equal;
        // slowModeInfo uses its own equals, and any other type falls back to identity from Any.
        if (other is GenieAskChannelUserStatus) {
            return (subjectID == other.subjectID
                    && isMute == other.isMute && lastRead == other.lastRead && slowModeInfo == other.slowModeInfo)
        }
        return super.equals(other)
    }
}
