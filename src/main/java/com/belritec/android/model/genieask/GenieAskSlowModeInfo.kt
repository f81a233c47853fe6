/*
 * Holds a slow-mode start time and duration, mapped to Firebase Realtime Database keys start_time
 * and duration.
 */
package com.belritec.android.model.genieask

import com.google.firebase.database.PropertyName

class GenieAskSlowModeInfo {
    @get:PropertyName("start_time")
    @set:PropertyName("start_time")
    var startTime: Long = 0
    @get:PropertyName("duration")
    @set:PropertyName("duration")
    var duration: Int = 0
    override fun equals(other: Any?): Boolean {
        if (other is GenieAskSlowModeInfo) {
            return startTime == other.startTime && duration == other.duration
        }
        // Any other type falls through to reference equality, which is always false here.
        return super.equals(other)
    }
}
