/*
 * Defines how the date of the last OS-version check is read and stored.
 */
package com.belritec.android.datastore.appsconfig

interface AppsConfigLocalDataStore {
    suspend fun getLastDateCheckOSVersion(): String
    suspend fun setLastDateCheckOSVersion(date: String)

}
