/*
 * Stores one notification setting string, which callers pass as JSON, in its own private
 * SharedPreferences file and provides save, read and delete helpers for it.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences

class KotlinSettingPreferencesManager {

    companion object {

        private const val KEY_PREFERENCES = "com.belritec.preferences_setting"

        // Notification setting preference
        private const val KEY_NOTIF_SETTING = "notif_setting"

        private fun getSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun saveNotifSetting(context: Context?, jsonSetting: String?) {
            if (context != null) {
                // A null jsonSetting removes the key, so getNotifSetting then returns "".
                getSharedPreferences(context).edit().putString(KEY_NOTIF_SETTING, jsonSetting)
                        .apply()
            }
        }

        @JvmStatic
        fun getNotifSetting(context: Context): String? {
            return getSharedPreferences(context).getString(KEY_NOTIF_SETTING, "")
        }

        @JvmStatic
        fun deleteNotifSetting(context: Context?) {
            if (context != null) {
                // clear() wipes the whole setting file, not just the notification key.
                getSharedPreferences(context).edit().clear().apply()
            }
        }
    }
}
