/*
 * Declares the streak operations: fetching a student's streak, finding the last unfinished
 * worksheet for a subject, and updating a status flag.
 */
package com.belritec.student.geniesmart.data.store.remote

import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWSData
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData

interface StreakRemoteDataStore {


    suspend fun get(studentId: String): StreakData

    suspend fun getLastUnFinishLWsId(subjectId: String): LastUnfinishedWSData?

    suspend fun updateStatus(studentId: String): Boolean?

}
