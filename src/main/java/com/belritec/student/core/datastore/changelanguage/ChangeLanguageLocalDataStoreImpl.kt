/*
 * Persists the chosen language in a private SharedPreferences file. setLanguage writes the value
 * under one key, and getLanguage reads it back from the same file, falling back to the device
 * locale when nothing is stored.
 */
package com.belritec.student.core.datastore.changelanguage

import android.app.Application
import android.content.Context
import java.util.Locale

class ChangeLanguageLocalDataStoreImpl(private val app: Application) : ChangeLanguageLocalDataStore {
    override suspend fun getLanguage(): String {
        val preferences =
            app.getSharedPreferences(
                KEY_PREFERENCES,
                Context.MODE_PRIVATE,
            )
        // With nothing stored, the default locale's language code is returned, for example "en" on
        // a device set to English.
        val language = preferences?.getString(LANGUAGE, Locale.getDefault().language)
        return language.toString()
    }

    override suspend fun setLanguage(lang: String?) {
        val preferences = app.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        // A null lang removes the key, so the next getLanguage falls back to the locale again.
        // apply() updates the in-memory copy at once and writes to disk in the background.
        preferences
            .edit()
            .putString(LANGUAGE, lang)
            .apply()
    }

    companion object {
        const val KEY_PREFERENCES = "com.belritec.android.preferences_content_key"
        const val LANGUAGE = "language"
    }
}
