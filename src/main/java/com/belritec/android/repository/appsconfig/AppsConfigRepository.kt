/*
 * Declares a suspend server-time request per online lesson; results come back through a settable
 * callback, not a return value.
 */
package com.belritec.android.repository.appsconfig

interface AppsConfigRepository {
    var onFirebaseServerTimeCallback: OnFirebaseServerTimeCallback?
    suspend fun getGMTTime(onlineLessonId: String)

    interface OnFirebaseServerTimeCallback {
        fun onServerTimestampData(timestamp: Long)
        fun onFailedServerTimestamp()
    }
}
