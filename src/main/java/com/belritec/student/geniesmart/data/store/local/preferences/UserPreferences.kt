/*
 * Reads the stored language through static helpers, falling back to the default locale's language.
 */
package com.belritec.student.geniesmart.data.store.local.preferences

import android.content.Context
import android.content.SharedPreferences

import java.util.Locale

class UserPreferences {
    companion object {
        private const val LANGUAGE = "language"
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_user_data_key"

        private fun getSharedPreferences(context: Context?): SharedPreferences? {
            return context?.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
        }

        fun getLanguage(context: Context?): String {
            // A null context gives null, which toString turns into the text "null". An unset key
            // gives the default language.
            return getSharedPreferences(context)?.getString(LANGUAGE, Locale.getDefault().language)
                .toString()
        }
    }
}
