/*
 * Holds a channel's slow-mode expiry as text and converts it to milliseconds through
 * KotlinDateUtil, always using DATE_FORMAT_42 and the UTC zone.
 */
package com.belritec.android.model.microservices

import com.belritec.android.util.KotlinDateUtil

data class MySlowModeSetting(
    var channel_id: String? = "",
    var expired_at: String? = ""
) {
    // Parse expired_at theo timezone UTC thành timestamp (milliseconds)
    fun getExpiredAtTime(): Long {
        return KotlinDateUtil.convertDateStringToTimestampInMilliseconds(
            expired_at,
            KotlinDateUtil.DATE_FORMAT_42,
            KotlinDateUtil.UTCTimezone
        )
    }
}
