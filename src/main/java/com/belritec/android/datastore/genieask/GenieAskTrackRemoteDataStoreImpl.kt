/*
 * Sends a track message to the core API synchronously with the key and uid fixed at construction.
 * Any exception is logged at debug level and swallowed, so callers never see a failure.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.api.microservices.GAskCoreAPI
import timber.log.Timber

class GenieAskTrackRemoteDataStoreImpl(
    private val api: GAskCoreAPI,
    private val apiKey: String,
    private val uid: String) : GenieAskTrackRemoteDataStore {

    override suspend fun sendTrack(message: String) {
        try {
            api.chatTrack(apiKey, uid, message).execute()
        } catch (exception: Exception) {
            Timber.d(exception.message)
        }
    }
}
