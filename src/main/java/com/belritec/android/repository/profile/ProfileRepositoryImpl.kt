/*
 * Coordinates profile data between a local store and a remote source, running every operation on
 * the IO dispatcher. Reads pick a source by fetch rule and write non-null remote results into the
 * local store. Every path that calls the remote source checks connectivity first; offline, sync
 * returns the cached profile while the other operations throw NoInternetException.
 */
package com.belritec.android.repository.profile

import okhttp3.MultipartBody
import com.belritec.android.datastore.master.MasterLocalDataStore
import com.belritec.android.datastore.profile.ProfileLocalDataStore
import com.belritec.android.datastore.profile.ProfileRemoteDataStore
import com.belritec.android.model.response.api.ProfileData
import com.belritec.android.repository.RepoFetchRule
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileRepositoryImpl(
    private val localDataStore: ProfileLocalDataStore,
    private val remoteDataStore: ProfileRemoteDataStore,
    private val masterLocalDataStore: MasterLocalDataStore,
    private val networkUtil: ConnectionUtil
) : ProfileRepository {
    /**
     * LOCAL_ONLY never touches the network, REMOTE_ONLY always calls the remote source, and any
     * other rule prefers the local copy, going remote only when the local store returns null.
     */
    override suspend fun getProfileData(fetchRule: RepoFetchRule): ProfileData? =
        withContext(Dispatchers.IO) {
            when(fetchRule){
                RepoFetchRule.LOCAL_ONLY -> {
                    return@withContext localDataStore.getProfileData()
                }
                RepoFetchRule.REMOTE_ONLY -> {
                    if (networkUtil.isInternetConnected()){
                        val profile = remoteDataStore.getProfileData()
                        // A null remote result is returned as is and leaves the cached copy
                        // untouched.
                        if (profile != null){
                            localDataStore.saveProfileData(profile)
                        }
                        return@withContext profile
                    }else{
                        throw NoInternetException()
                    }
                }
                else -> {
                    val localData = localDataStore.getProfileData()
                    if (localData != null){
                        // A local hit returns before any connectivity check, so offline callers
                        // still get cached data under this rule.
                        return@withContext localData
                    }
                    if (networkUtil.isInternetConnected()){
                        val profile = remoteDataStore.getProfileData()
                        if (profile != null){
                            localDataStore.saveProfileData(profile)
                        }
                        return@withContext profile
                    }else{
                        throw NoInternetException()
                    }
                }
            }
        }

    override suspend fun saveProfileData(profile: ProfileData): Boolean =
        withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected()){
                // The local copy is written only after the remote save returns true, so a failed
                // save leaves the cache unchanged.
                val status = remoteDataStore.saveProfileData(profile)
                if (status){
                    localDataStore.saveProfileData(profile)
                }
                return@withContext status
            }else{
                throw NoInternetException()
            }
        }

    override suspend fun changePassword(
        oldPass: String,
        newPass: String
    ): Boolean =
        withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected()){
                // The remote result is passed straight through, and no local state changes.
                return@withContext remoteDataStore.savePasswordRequest(oldPass, newPass)
            }else{
                throw NoInternetException()
            }
        }

    override suspend fun changeProfilePicture(
        imagePartData: MultipartBody.Part?
    ): Boolean =
        withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected()){
                // The returned image URL is stored locally, and true is reported once both calls
                // return, whatever that URL value is.
                val imageUrl = remoteDataStore.changeProfilePicture(imagePartData)
                localDataStore.saveProfilePicture(imageUrl)
                return@withContext true
            }else{
                throw NoInternetException()
            }
        }

    override suspend fun forgotPassword(username: String): String? =
        withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected()){
                // The remote string, which may be null, is returned unchanged.
                return@withContext remoteDataStore.forgotPassword(username)
            }else{
                throw NoInternetException()
            }
        }

    override suspend fun syncProfileData(isForce: Boolean): ProfileData? =
        withContext(Dispatchers.IO) {
            // Sync runs when the local store reports it is due or the caller forces it; for
            // example, isNeedSync false with isForce true gives needSync true.
            val needSync = localDataStore.isNeedSync() || isForce
            // Being offline or not due returns the cached profile instead of throwing.
            if (!networkUtil.isInternetConnected() || !needSync) return@withContext localDataStore.getProfileData()

            // A null remote profile skips saving, the sync-time update and the cache clear, and
            // null is returned.
            val profile = remoteDataStore.getProfileData()
            profile?.apply {
                localDataStore.saveProfileData(this)
                // The sync time is recorded only after a non-null profile has been saved.
                localDataStore.setSyncTime()

                // the profile flags whether cached master data must be cleared
                if (isNeedClearCache == 1) {
                    // Only the exact value 1 clears the master cache; any other value leaves it
                    // intact.
                    masterLocalDataStore.clearCache()
                }
            }

            return@withContext profile
        }
}
