/*
 * Contract for wiping locally stored data when the user logs out.
 */
package com.belritec.android.datastore.logout

interface LogoutLocalDataStore {
    suspend fun clearLocalData()
}
