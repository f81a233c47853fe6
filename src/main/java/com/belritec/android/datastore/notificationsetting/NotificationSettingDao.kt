/*
 * Stores the notification-setting list as one JSON string in private SharedPreferences and reads
 * it back with Gson. Both methods use the same preferences file and key, so a save replaces the
 * whole stored list.
 */
package com.belritec.android.datastore.notificationsetting

import android.content.Context
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.KotlinNotificationSetting
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NotificationSettingDao(private val app: BelritecApplication) {

    companion object {
        //--Shared preferences--//
        private const val KEY_PREFERENCES = "com.belritec.preferences_setting"
        const val KEY_NOTIF_SETTING = "notif_setting"

    }


    fun getNotificationSetting(): ArrayList<KotlinNotificationSetting>? {
        val prefs = app.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        // Null means nothing was ever saved, which is different from an empty stored list.
        val json = prefs.getString(KEY_NOTIF_SETTING, null) ?: return null

        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // KotlinNotificationSetting objects rather than maps.
        val turnsType = object : TypeToken<ArrayList<KotlinNotificationSetting>>() {

        }.type

        return Gson().fromJson<ArrayList<KotlinNotificationSetting>>(json, turnsType)
    }

    fun saveNotificationSetting(listNotifSetting: ArrayList<KotlinNotificationSetting>) {
        val prefs = app.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val json = Gson().toJson(listNotifSetting)

        editor.putString(KEY_NOTIF_SETTING, json)
        // apply updates memory at once and writes to disk in the background.
        editor.apply()
    }

}
