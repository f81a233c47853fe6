/*
 * Holds an access token and its expiry value; expiry defaults to zero, not null.
 */
package com.belritec.android.model.response.api

data class DataRefreshToken(
    var access_token: String? = null,
    var expired_at: Long? = 0
)
