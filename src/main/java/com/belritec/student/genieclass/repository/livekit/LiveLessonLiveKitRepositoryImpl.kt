/*
 * Implements the live lesson repository by running each call on the IO dispatcher and handing it
 * to the live lesson remote store. Before a token request it builds a display name from the
 * account sources and sends it as the identity. Null answers from the remote store become an empty
 * token string or an empty StreamMetaData.
 */
package com.belritec.student.genieclass.repository.livekit

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.datastore.account.AccountRemoteDataStore
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStore
import com.belritec.student.genieclass.retrofit.model.livelesson.StreamMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveLessonLiveKitRepositoryImpl(
    private val remoteStore: LiveLessonLiveKitRemoteDataStore,
    private val accRemoteStore: AccountRemoteDataStore,
    private val accLocalStore: AccountLocalDataStore,
    private val userSession: UserSession
) : LiveLessonLiveKitRepository {
    override suspend fun getLatestLiveLessonMetaData(onlineLessonId: String): StreamMetaData =
        withContext(Dispatchers.IO) {
            // A missing stream answer reads as an empty one.
            remoteStore.getLatestLiveLessonMetaData(onlineLessonId) ?: StreamMetaData()
        }

    override suspend fun getLiveLessonToken(
        roomId: String,
        duration: Int,
        isSmallClass: Boolean,
        admitted: Boolean
    ): String = withContext(Dispatchers.IO) {
        // Display name: local profile, then session, then remote profile, else a default
        val userProfile = accLocalStore.getUserProfile()
        // A missing part becomes empty, so a profile with no names gives " ", which trim() sees as
        // blank; firstName "Ana" with lastName null gives "Ana ", which is kept with its trailing
        // space.
        var identity = "${userProfile?.firstName.orEmpty()} ${userProfile?.lastName.orEmpty()}"
        if (identity.trim().isEmpty()) {
            identity = "${userSession.firstName.orEmpty()} ${userSession.lastName.orEmpty()}"
        }

        if (identity.trim().isEmpty()) {
            // This remote account lookup is reached only when both the local profile and the
            // session give blank names.
            val profile = accRemoteStore.getUserDetail()
            identity = "${profile.firstName.orEmpty()} ${profile.lastName.orEmpty()}"
        }
        if (identity.trim().isEmpty()) {
            identity = "Student"
        }
        // A null token is returned as an empty string, so callers must test for emptiness, not
        // null.
        remoteStore.getLiveLessonToken(
            roomId,
            duration,
            identity,
            isSmallClass,
            admitted
        ).orEmpty()
    }

    override suspend fun logRTCStats(
        onlineLessonId: Int,
        roomId: String,
        videoStats: String,
        audioStats: String,
        isRemoteRtc: Boolean
    ) {
        // Nothing is returned to the caller; the call only forwards the stats to the remote store.
        withContext(Dispatchers.IO) {
            remoteStore.logRTCStats(onlineLessonId, roomId, videoStats, audioStats, isRemoteRtc)
        }
    }
}
