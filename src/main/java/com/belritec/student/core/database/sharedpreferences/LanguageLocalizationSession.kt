package com.belritec.student.core.database.sharedpreferences

import android.content.Context
import java.util.Locale

/**
 * Keeps the app language and the default language in SharedPreferences, as locale tags.
 */
object LanguageLocalizationSession {
    private const val PREF_NAME = "language_localization"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_DEFAULT_LANGUAGE = "default_language"

    private fun prefs(context: Context) = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun read(context: Context, key: String): Locale? =
        prefs(context).getString(key, null)?.let { Locale.forLanguageTag(it) }

    // The stored language, or the given default when none is stored.
    fun getLanguageWithDefault(context: Context, default: Locale): Locale = read(context, KEY_LANGUAGE) ?: default

    // The stored default language, or the device's when none is stored.
    fun getDefaultLanguage(context: Context): Locale = read(context, KEY_DEFAULT_LANGUAGE) ?: Locale.getDefault()

    fun setLanguage(context: Context, locale: Locale) {
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
    }

    fun setDefaultLanguage(context: Context, locale: Locale) {
        prefs(context).edit().putString(KEY_DEFAULT_LANGUAGE, locale.toLanguageTag()).apply()
    }
}
