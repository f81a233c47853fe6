/*
 * Declares streak operations for a student: fetching StreakData, updating its status, checking
 * whether a streak exists or needs syncing, and finding the last unfinished worksheet for a
 * subject.
 */
package com.belritec.student.geniesmart.domain.repository

import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWSData
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData

interface StreakRepository {


    suspend fun getStreak(studentId: String, isForceDownload: Boolean): StreakData?

    suspend fun updateStatus(studentId: String): Boolean


    suspend fun isHaveStreak(): Boolean


    fun isStreakNeedSync(isForceDownload: Boolean? = false): Boolean


    suspend fun getLastUnFinishWsId( subjectId: String): LastUnfinishedWSData?


}
