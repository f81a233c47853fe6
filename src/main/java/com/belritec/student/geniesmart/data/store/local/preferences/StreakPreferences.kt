/*
 * Stores one StreakData object as Gson JSON under a single key in its own private
 * SharedPreferences file. Each save replaces the previous value, and removeStreak deletes it.
 */
package com.belritec.student.geniesmart.data.store.local.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData
import com.google.gson.Gson

class StreakPreferences(application: Application) {
     private val context = application.applicationContext

    val streakData: StreakData?
        get() {
            val json = getSharePref().getString(KEY, null)
            // A missing key yields null. Otherwise the string is parsed back into StreakData with
            // a new Gson instance.
            return if (json != null) Gson().fromJson(json, StreakData::class.java) else null
        }

    fun saveStreakData(streak: StreakData) {
        getSharePref().edit {
            // androidx edit applies by default, so the in-memory value changes at once and reaches
            // disk later.
            putString(KEY, Gson().toJson(streak))
        }
    }

    fun removeStreak() {
        getSharePref().edit { remove(KEY) }
    }

    private fun getSharePref(): SharedPreferences =
        context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        private const val KEY = "Streak"
        private const val KEY_PREFERENCES = "com.belritec.android.preferences_streak_data"
    }
}
