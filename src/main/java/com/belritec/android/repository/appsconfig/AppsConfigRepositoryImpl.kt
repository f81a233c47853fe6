/*
 * Fetches server time on the IO dispatcher after a connectivity check and reports the outcome
 * through a callback. The constructor installs a listener on the remote data store that passes
 * each success or failure on to the repository's current callback. Because of that, the callback
 * can be set or replaced after construction. If it is null when a result arrives, the result is
 * dropped.
 */
package com.belritec.android.repository.appsconfig

import com.belritec.android.datastore.appsconfig.AppsConfigRemoteDataStore
import com.belritec.android.repository.appsconfig.AppsConfigRepository.OnFirebaseServerTimeCallback
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppsConfigRepositoryImpl(
    private val appsConfigRemoteDataStore: AppsConfigRemoteDataStore,
    private val networkUtil: ConnectionUtil,
) : AppsConfigRepository {

    override var onFirebaseServerTimeCallback: OnFirebaseServerTimeCallback? = null

    init {
        appsConfigRemoteDataStore.listener = object : AppsConfigRemoteDataStore.OnFirebaseServerTimeCallback {
            override fun onServerTimestampData(timestamp: Long) {
                onFirebaseServerTimeCallback?.onServerTimestampData(timestamp)
            }

            override fun onFailedServerTimestamp() {
                onFirebaseServerTimeCallback?.onFailedServerTimestamp()
            }
        }
    }

    override suspend fun getGMTTime(onlineLessonId: String) {
        withContext(Dispatchers.IO) {
            // Throws before the remote store is asked when offline, so this call starts no request
            // and triggers no callback.
            if (!networkUtil.isInternetConnected()) throw NoInternetException()
            appsConfigRemoteDataStore.getGMTTime(onlineLessonId)
        }
    }
}
