/*
 * Plain holder pairing a user session and app details with a channel and a Long time.
 */
package com.belritec.android.model.microservices

data class ChannelTracking(
    var access_token: String,
    var user_id: String,
    var expired_at: String,
    var user_login: String,
    var user_type: String,
    var app_version: String,
    var time: Long,
    var channel_id: String,
    var channel_name: String
)
