/*
 * Records when each named item was last synced and tells callers whether enough time has passed to
 * sync it again. Each key is stored as "sync-time-<key>", holding the last sync time in
 * milliseconds. updateSyncTime sets that time, isNeedSync and isNeedSyncDay compare it with now,
 * and a key that is missing counts as never synced.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

class SyncTimePreferences(val app: Context) {

    companion object {
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_content_key"
    }

    private fun getSharedPreferences(): SharedPreferences {
        val sharedPreferences =
            app.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)

        return sharedPreferences
    }

    private fun parseKey(key: String): String {
        return "sync-time-${key}"
    }

    /**
     * Clears every key in this preferences file, not only the sync-time entries.
     */
    fun clearAllKeys() {
        val editor = getSharedPreferences().edit()
        editor.clear()
        editor.apply()
    }

    fun isNeedSync(key: String, minute: Int = 10): Boolean {

        var lastSync = getSharedPreferences().getLong(parseKey(key), 0)
        if (lastSync == 0L) return true

        val instant = Calendar.getInstance()
        instant.timeInMillis = lastSync
        // Calendar.add handles the rollover; e.g. a last sync at 10:55 with the default 10 minutes
        // gives 11:05, after which a sync is needed.
        instant.add(Calendar.MINUTE, minute)

        return System.currentTimeMillis() > instant.timeInMillis
    }

    fun isNeedSyncDay(key: String, day: Int = 1): Boolean {

        var lastSync = getSharedPreferences().getLong(parseKey(key), 0)
        if (lastSync == 0L) return true

        val instant = Calendar.getInstance()
        instant.timeInMillis = lastSync
        instant.add(Calendar.DAY_OF_MONTH, day)
        // Because the time is truncated to midnight after adding the days, the threshold is the
        // start of the day that many days later, in the device time zone; e.g. a sync at 23:50
        // with day 1 is due again ten minutes later, at 00:00.
        instant.set(Calendar.HOUR_OF_DAY, 0)
        instant.set(Calendar.MINUTE, 0)
        instant.set(Calendar.SECOND, 0)
        instant.set(Calendar.MILLISECOND, 0)

        return Calendar.getInstance().timeInMillis > instant.timeInMillis
    }

    fun updateSyncTime(key: String) {
        val editor = getSharedPreferences().edit()
        editor.putLong(parseKey(key), System.currentTimeMillis())
        editor.apply()
    }
}
