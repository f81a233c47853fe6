/*
 * Keeps the date of the last OS-version check as a plain string in a private SharedPreferences
 * file, under a single key. Reads and writes go through the same file and key, so a value written
 * by the setter is what the getter returns.
 */
package com.belritec.android.datastore.appsconfig

import android.content.Context
import com.belritec.android.config.BelritecApplication

class AppsConfigLocalDataStoreImpl(private val app: BelritecApplication) : AppsConfigLocalDataStore {
    override suspend fun getLastDateCheckOSVersion(): String {
        // Returns an empty string when nothing has been saved yet, and also if the stored value is
        // null. Callers must treat that as "never checked".
        return app.getSharedPreferences(SHARE_PREF_LAST_CHECK_OS_VERSION, Context.MODE_PRIVATE)
            .getString(LAST_CHECK_OS_VERSION, "") ?: ""

    }

    override suspend fun setLastDateCheckOSVersion(today: String) {
        app.getSharedPreferences(SHARE_PREF_LAST_CHECK_OS_VERSION, Context.MODE_PRIVATE)
            .edit()
            .putString(LAST_CHECK_OS_VERSION, today)
            .apply()
    }

    companion object {
        private const val SHARE_PREF_LAST_CHECK_OS_VERSION = "SHARE_PREF_LAST_CHECK_OS_VERSION"
        const val LAST_CHECK_OS_VERSION = "last_date_check_os_version"
    }
}
