/*
 * Persists the notification list as JSON and the notification token, each in a SharedPreferences
 * file chosen by CoreApp.type. Both values are loaded once at construction and cached; setters
 * write with apply and replace the cache. For Parent the list and the token share one file,
 * because KEY_PREFERENCES_PARENT and KEY_PREFERENCES_TOKEN_PARENT are the same string, while for
 * Student they are kept in separate files.
 */
package com.belritec.student.core.database.sharedpreferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.belritec.student.core.util.AppType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NotificationSession(private val app: Application) {
    /**
     * Any parse error, such as malformed JSON, also falls back to an empty list.
     */
    private var mNotifications: ArrayList<NotificationData> = try {
        // Gson returns null for an empty string, so fall back to an empty list
        Gson().fromJson<ArrayList<NotificationData>>(getSharePref().getString(NOTIFICATIONS, "")?:"",
            object : TypeToken<List<NotificationData?>?>() {}.type
        ) ?: arrayListOf()
    }catch (e: Exception){ arrayListOf() }
    /**
     * A missing token key yields an empty string.
     */
    private var _token = getTokenSharedPref().getString(TOKEN, "")?:""
    var token: String
        get() = _token
        set(value) {
        getTokenSharedPref()
            .edit()
            .putString(TOKEN, value)
            .apply()

            this._token = value
    }

    /**
     * The getter hands back the cached list itself; changing it in place is not saved, only
     * assigning through the setter writes the JSON.
     */
    var notifications: ArrayList<NotificationData>
        get() = mNotifications
        set(value) {
            getSharePref().edit()
                .putString(NOTIFICATIONS, Gson().toJson(value))
                .apply()

            this.mNotifications = value
        }

    companion object {
        private const val KEY_PREFERENCES           = "com.belritec.android.preferences_content_key"
        private const val KEY_PREFERENCES_PARENT    = "com.belritec.parent.preferences_user_data_key"
        private const val KEY_PREFERENCES_TOKEN         = "com.belritec.android.preferences_manager_key"
        private const val KEY_PREFERENCES_TOKEN_PARENT  = "com.belritec.parent.preferences_user_data_key"

        private const val NOTIFICATIONS             = "notifications"
        private const val TOKEN                     = "notif_token_key"
    }

    private fun getKeyPreferences(): String {
        return when(CoreApp.type){
            AppType.Parent  -> KEY_PREFERENCES_PARENT
            AppType.Student -> KEY_PREFERENCES
        }
    }

    private fun getKeyPreferencesToken(): String {
        return when(CoreApp.type){
            AppType.Parent  -> KEY_PREFERENCES_TOKEN_PARENT
            AppType.Student -> KEY_PREFERENCES_TOKEN
        }
    }


    private fun getSharePref(): SharedPreferences {
        return app.applicationContext.getSharedPreferences(
            getKeyPreferences(),
            Context.MODE_PRIVATE
        )
    }

    private fun getTokenSharedPref(): SharedPreferences {
        return app.applicationContext.getSharedPreferences(
            getKeyPreferencesToken(),
            Context.MODE_PRIVATE
        )
    }

    /**
     * For Parent this file also holds the token, so the token is removed too; for Student the
     * token file is untouched. Cached fields are not reset either way.
     */
    fun clear(){
        getSharePref()
            .edit()
            .clear()
            .apply()
    }
}
