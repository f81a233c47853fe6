/*
 * Logs out on the IO dispatcher, and only when ConnectionUtil reports a connection; with no
 * connection it throws NoInternetException instead of returning false.
 */
package com.belritec.android.repository.logout

import com.belritec.android.database.AppDatabase
import com.belritec.android.datastore.logout.LogoutLocalDataStore
import com.belritec.android.datastore.logout.LogoutRemoteDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutRepositoryImpl(
    private val remoteDataStore: LogoutRemoteDataStore,
    private val localDataStore: LogoutLocalDataStore,
    private val appDatabase: AppDatabase,
    private val networkUtil: ConnectionUtil
) : LogoutRepository {

    override suspend fun logout(): Boolean = withContext(Dispatchers.IO) {
        when(networkUtil.isInternetConnected()) {
            true -> {
                val result = remoteDataStore.logout()
                // Local data and the database are cleared only after the remote logout returns
                // true, so a false result leaves local state untouched and is returned as is.
                if (result) {
                    localDataStore.clearLocalData()
                    // The local data store is cleared before the database.
                    appDatabase.clearDatabase()
                }
                return@withContext result
            }
            else-> {
                throw NoInternetException()
            }
        }
    }
}
