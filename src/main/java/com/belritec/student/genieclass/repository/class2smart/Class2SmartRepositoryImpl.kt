/*
 * Forwards the remote data store's status callbacks to whichever listener the caller has set, and
 * starts remote listening on the IO dispatcher only after an internet check. The init block
 * registers the forwarding object with the store once, at construction, so the caller's listener
 * can be swapped or cleared later without registering again.
 */
package com.belritec.student.genieclass.repository.class2smart

import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import com.belritec.student.genieclass.datastore.class2smart.Class2SmartRemoteDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Class2SmartRepositoryImpl(
    private val remoteDataStore: Class2SmartRemoteDataStore,
    private val connectionUtil: ConnectionUtil
) : Class2SmartRepository {

    override var onLiveLessonClass2SmartStatusListener: Class2SmartRepository.OnLiveLessonClass2SmartStatusListener? =
        null

    /**
     * The public listener is read anew on each callback, so events that arrive while it is null
     * are dropped.
     */
    private val liveLessonClass2SmartStatusListener = object :
        Class2SmartRemoteDataStore.OnLiveLessonClass2SmartStatusListener {
        override fun onStatusChanged(isOn: Boolean) {
            onLiveLessonClass2SmartStatusListener?.onStatusChanged(isOn)
        }

        override fun onError(e: Exception) {
            onLiveLessonClass2SmartStatusListener?.onError(e)
        }

    }


    init {
        remoteDataStore.onLiveLessonClass2SmartStatusListener = liveLessonClass2SmartStatusListener
    }

    override suspend fun listenC2SPopUpVisibility(onlineLessonId: String) {
        withContext(Dispatchers.IO) {
            // When offline, NoInternetException is thrown inside withContext and reaches the
            // caller's coroutine, and the store is not called.
            if (!connectionUtil.isInternetConnected()) {
                throw NoInternetException()
            } else {
                remoteDataStore.listenC2SPopUpVisibility(onlineLessonId)
            }
        }
    }

    override fun removeListener() {
        remoteDataStore.removeListener()
    }
}
