/*
 * Stores the streak by delegating to StreakPreferences, which holds at most the one record it
 * exposes.
 */
package com.belritec.student.geniesmart.data.store.local

import com.belritec.student.geniesmart.data.store.local.preferences.StreakPreferences
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData

class StreakLocalDataStoreImpl constructor(
    private val streakPreferences: StreakPreferences
) : StreakLocalDataStore {
    override suspend fun getStreak(): StreakData? {
        return streakPreferences.streakData
    }

    /**
     * Ignores the streakData argument and clears whatever streak is stored.
     */
    override suspend fun removeStreak(streakData: StreakData) {
        streakPreferences.removeStreak()
    }

    override suspend fun saveStreak(streakData: StreakData) {
        streakPreferences.saveStreakData(streakData)
    }
}
