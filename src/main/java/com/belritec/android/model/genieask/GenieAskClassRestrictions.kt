/*
 * Per-class media permissions read from Firebase Realtime Database under snake_case keys. Every
 * flag defaults to true, so a key absent from the stored data leaves that media type allowed.
 */
package com.belritec.android.model.genieask

import com.google.firebase.database.PropertyName

class GenieAskClassRestrictions {
    @get:PropertyName("allow_send_audio")
    @set:PropertyName("allow_send_audio")
    var allowSendAudio = true

    @get:PropertyName("allow_send_file")
    @set:PropertyName("allow_send_file")
    var allowSendFile = true

    @get:PropertyName("allow_send_video")
    @set:PropertyName("allow_send_video")
    var allowSendVideo = true

    @get:PropertyName("allow_send_image")
    @set:PropertyName("allow_send_image")
    var allowSendImage = true
}
