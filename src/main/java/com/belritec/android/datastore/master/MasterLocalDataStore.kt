/*
 * Declares the contract for wiping locally cached master data.
 */
package com.belritec.android.datastore.master

interface MasterLocalDataStore {

    suspend fun clearCache(): Boolean

}
