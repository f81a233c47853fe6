/*
 * Holds an optional last-update timestamp and formats it as a UTC date string on request.
 */
package com.belritec.android.model.microservices

import android.content.Context
import com.belritec.android.util.KotlinDateUtil

data class ChatMessageIndex(
    var lastUpdatedAt: Long? = null,
) {

    fun getLastUpdatedAtString(context: Context): String? {

        lastUpdatedAt?.let {
            KotlinDateUtil.convertTimestampLongToDateString(
                context,
                it,
                KotlinDateUtil.DATE_FORMAT_42,
                KotlinDateUtil.UTCTimezone
            )?.let {
                return it
            }
        }

        // Reached both when lastUpdatedAt is null and when the converter returns null for a set
        // timestamp.
        return null
    }

}
