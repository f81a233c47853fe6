/*
 * Deletes every object in the Realm in one blocking write, then clears the sync session, and only
 * logs any exception.
 */
package com.belritec.student.geniesmart.data.store.local.realm

import com.belritec.student.core.database.sharedpreferences.SyncSession

import io.realm.kotlin.Realm

import timber.log.Timber

class GSMMasterDao(
    private val realm: Realm,
    private val syncSession: SyncSession
) {
    fun clearAll() {
        try {
            realm.writeBlocking {
                deleteAll()
            }
            // Runs only after the write succeeds. If the write fails, the sync state is left as it
            // was.
            syncSession.clear()
        } catch (e: Exception) {
            Timber.d("error >> ${e.message}")
        }
    }
}
