/*
 * Local operations for the main screen: mastery sync timing, per-subject AB group flags and a full
 * logout wipe.
 */
package com.belritec.android.datastore.main

interface MainLocalDataStore {
    suspend fun isNeedSycCalculateMastery(): Boolean
    suspend fun getAbGroupInfo(subjectId: String): Boolean
    suspend fun saveAbGroupInfo(subjectId: String, isAbGroup: Boolean)
    suspend fun logout()
    suspend fun setSyncTimeCalculateMastery()
}
