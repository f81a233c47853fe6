/*
 * Declares a suspending contract for sending one track message remotely.
 */
package com.belritec.android.datastore.genieask

interface GenieAskTrackRemoteDataStore {
    suspend fun sendTrack(message: String)
}
