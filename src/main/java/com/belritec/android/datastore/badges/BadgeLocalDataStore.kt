/*
 * Declares the throttle check for badge syncing and the call that records a sync.
 */
package com.belritec.android.datastore.badges

interface BadgeLocalDataStore {
    suspend fun isNeedSync(): Boolean
    suspend fun setSyncTime()
}
