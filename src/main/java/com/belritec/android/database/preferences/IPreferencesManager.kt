/*
 * Declares a named preference source whose default getSharedPreferences simply returns
 * openDefaultPreferences for the given context.
 */
package com.belritec.android.database.preferences

import android.content.Context
import android.content.SharedPreferences
import prefs.openDefaultPreferences

interface IPreferencesManager {
    val name: String
    val mode: Int

    fun getSharedPreferences(context: Context): SharedPreferences {
        return openDefaultPreferences(context)
    }
}
