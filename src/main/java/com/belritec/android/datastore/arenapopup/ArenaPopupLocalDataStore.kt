/*
 * Declares a shown flag for each popup, student and date, which callers read and write from
 * coroutines.
 */
package com.belritec.android.datastore.arenapopup

interface ArenaPopupLocalDataStore {
    suspend fun getArenaPopUpStatus(arenaPopupId: String, studentId: String, date: String): Boolean
    suspend fun updateArenaPopupStatus(
        arenaPopupId: String,
        studentId: String,
        isShowed: Boolean,
        date: String
    )
}
