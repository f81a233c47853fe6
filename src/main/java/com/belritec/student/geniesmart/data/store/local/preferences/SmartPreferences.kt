/*
 * Counts how often the smart hint tooltip has been recorded, in a private SharedPreferences file,
 * and shows hints until that count reaches three.
 */
package com.belritec.student.geniesmart.data.store.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class SmartPreferences(val context: Context) {

    private fun getCurrentStreaks(): Int {
        return getSharePref().getInt(HINT_KEY, 0)
    }

    private fun getSharePref(): SharedPreferences =
        context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)

    val isShowingHints: Boolean
        get() {
            // With counts 0, 1 and 2 hints show. After the third updateHintStreak the count is 3
            // and hints stop.
            return getCurrentStreaks() < 3
        }

    fun updateHintStreak() {
        getSharePref().edit {
            putInt(HINT_KEY, getCurrentStreaks() + 1)
        }
    }

    companion object {
        private const val HINT_KEY = "Hint_Tooltip_Smart"
        private const val KEY_PREFERENCES = "com.belritec.android.smart_tooltip"
    }
}
