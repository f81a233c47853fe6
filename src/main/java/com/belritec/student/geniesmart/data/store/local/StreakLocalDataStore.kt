/*
 * Declares local storage for a single streak record: read it, save it, or remove it.
 */
package com.belritec.student.geniesmart.data.store.local

import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData

interface StreakLocalDataStore {
    suspend fun getStreak(): StreakData?
    suspend fun removeStreak(streakData: StreakData)
    suspend fun saveStreak(streakData: StreakData)
}
