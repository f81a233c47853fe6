/*
 * Bundles one user's access token, expiry, channel count, login, type, app version and time.
 */
package com.belritec.android.model.microservices

data class UserTracking(var access_token: String, var user_id: String, var expired_at: String, var channel_count: Int, var user_login: String, var user_type: String, var app_version: String, var time: Long )
