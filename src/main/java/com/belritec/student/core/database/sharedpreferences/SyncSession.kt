/*
 * Throttles repeated syncs by storing, per key, the time of the last sync in a SharedPreferences
 * file chosen by CoreApp.type. setSyncSession stamps the current time, and isNeedSync compares
 * that stamp plus an interval with the clock.
 */
package com.belritec.student.core.database.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.util.AppType
import java.util.Calendar

class SyncSession(private val context: Context) {

    companion object {
        private const val KEY_PREFERENCES           = "com.belritec.android.preferences_core_session_key"
        private const val KEY_PREFERENCES_PARENT    = "com.belritec.parent.preferences_core_session_key"
    }

    constructor(application: Application) : this(application.applicationContext)

    private fun getKeyPreferences(): String {
        return when(CoreApp.type){
            AppType.Parent -> KEY_PREFERENCES_PARENT
            AppType.Student -> KEY_PREFERENCES
        }
    }

    private fun getSharePref(): SharedPreferences {
        return context.getSharedPreferences(
            getKeyPreferences(),
            Context.MODE_PRIVATE
        )
    }

    /**
     * The prefix keeps these timestamp keys under their own names in the file.
     */
    private fun parseKey(key: String) = "Session-$key"

    fun clear() {
        getSharePref().edit().clear().apply()
    }

    /**
     * A stored 0, or a missing key, means never synced, so it returns true. Example: stored
     * 1_000_000 ms with minutes 10 adds 600_000, so it returns true only once the clock passes
     * 1_600_000.
     */
    fun isNeedSync(key: String, minutes: Int = 10): Boolean {
        val data = getSharePref().getLong(parseKey(key), 0)
        if(data == 0L) return true
        Calendar.getInstance().let {
            it.timeInMillis = data
            it.add(Calendar.MINUTE, minutes)
            return System.currentTimeMillis() > it.timeInMillis
        }
    }

    /**
     * Overwrites the key's stamp with the current time, which restarts the interval isNeedSync
     * measures.
     */
    fun setSyncSession(key: String) {
        getSharePref().edit().putLong(parseKey(key), System.currentTimeMillis()).apply()
    }

}
