package com.belritec.android.repository.genieask

import app.logging.Logger2
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.datastore.genieask.saveRooms
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelTracking
import com.belritec.android.model.microservices.FileRequest
import com.belritec.android.model.microservices.ImageMessageRequest
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.UserTracking
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.util.ConnectionUtil
import com.google.android.gms.tasks.Tasks
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GenieAskRepositoryImpl(
    private val localStore: GenieAskLocalDataStore,
    private val remoteStore: GenieAskRemoteDataStore,
    private val networkUtil: ConnectionUtil,
    private val application: BelritecApplication,
    private val dispatcherIO: CoroutineDispatcher,
) : GenieAskRepository {
    private val fDatabase: FirebaseDatabase = FirebaseDatabase.getInstance()

    override suspend fun requestSlowModeDetails(channelId: String) = withContext(dispatcherIO) {
        // -1 means no expiry is known. It is returned when the response is null and when fetching
        // or parsing fails.
        var expireTime = -1L
        try {
            val response = remoteStore.getMySlowModeExpireTime(channelId)
            if (response != null) {
                // expired_at is parsed with DATE_FORMAT_42 in the server timezone and turned into
                // epoch milliseconds.
                expireTime = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(
                    response.expired_at,
                    KotlinDateUtil.DATE_FORMAT_42,
                    KotlinDateUtil.getServerTimezone()
                )
            }
        } catch (e: Exception) {
            Logger2.Forest.logError()
        }
        expireTime
    }

    override suspend fun retrySendMessage(roomId: String, message: BaseMessageRequest, oldRequestId: String, isRequestSlowMode: Boolean) = withContext(dispatcherIO) {
        // The connection is checked before anything is deleted, so the stored message survives
        // when offline and the caller gets false.
        if (!networkUtil.isInternetConnected()) return@withContext false
        // The old copy is removed by its request id before resending, so the retry does not leave
        // a duplicate entry locally.
        localStore.deleteMessageByReqId(oldRequestId)
        doSendMessage(roomId, message, true)
    }

    override suspend fun saveRoom(roomModel: RoomModel) {
        withContext(dispatcherIO) {
            // saveRooms takes a list, so the single room is wrapped in one.
            localStore.saveRooms(arrayListOf(roomModel))
        }
    }

    /**
     * This runs on the caller's context, with no switch to dispatcherIO.
     */
    override suspend fun searchMembersByChannelId(channelId: String, searchString: String): List<ChannelMemberView> {
        return localStore.searchMembersByChannelId(channelId, searchString)
    }

    override suspend fun sendAnalyticsChannelDetails(channelId: String, channelName: String) {
        try {
            // The fallback used in the path differs from the one stored in the record's userId
            // field, so a missing id gives "unknown_user_id" as the key and "null_user_id" as the
            // value.
            val userId = KotlinAppPreferencesManager.getUserId(application) ?: "unknown_user_id"
            val user = KotlinUserPreferencesManager.getSavedUserData(application)
            val appEdition = "3.7.546"
            // Both analytics methods write to genieask/pull_to_refresh/<userId>, and setValue
            // replaces the whole node. A channel-details record and a channel-count record
            // therefore overwrite each other.
            val ref = fDatabase.getReference("genieask").child("pull_to_refresh")
            val data = ChannelTracking(
                accessToken = "",
                userId = KotlinAppPreferencesManager.getUserId(application) ?: "null_user_id",
                expiredAt = KotlinUserPreferencesManager.getExpiredAt(application)?.toString() ?: "expired_at_null",
                userLogin = user?.userLogin ?: "",
                userType = user?.userType ?: "",
                appEdition = appEdition,
                timestamp = KotlinDateUtil.getServerTimeStampMillis(),
                channelId = channelId,
                channelKey = channelName
            )
            // Tasks.await blocks the calling thread until the write finishes, and this method
            // never switches to dispatcherIO. Call it off the main thread: Tasks.await throws
            // there, and the catch below would hide that.
            Tasks.await(ref.child(userId).setValue(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun sendAnalyticsChannels(channelCount: Int) {
        try {
            val userId = KotlinAppPreferencesManager.getUserId(application) ?: "unknown_user_id"
            val user = KotlinUserPreferencesManager.getSavedUserData(application)
            val appEdition = "3.7.546"
            val ref = fDatabase.getReference("genieask").child("pull_to_refresh")
            val data = UserTracking(
                accessToken = "",
                userId = KotlinAppPreferencesManager.getUserId(application) ?: "null_user_id",
                expiredAt = KotlinUserPreferencesManager.getExpiredAt(application)?.toString() ?: "expired_at_null",
                channelCount = channelCount,
                userLogin = user?.userLogin ?: "",
                userType = user?.userType ?: "",
                appEdition = appEdition,
                timestamp = KotlinDateUtil.getServerTimeStampMillis()
            )
            Tasks.await(ref.child(userId).setValue(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun sendImageMessage(channelId: String, mediaItem: MediaItem) {
        try {
            withContext(dispatcherIO) {
                val imageProperties = AttachmentImageRequest().apply {
                    this.mime_type = mediaItem.mimeType
                    // A leading dot is added, so "jpg" becomes ".jpg".
                    this.extension = ".${mediaItem.extension}"
                    this.width = mediaItem.width
                    this.height = mediaItem.height
                    this.size = mediaItem.fileSize
                }

                val uploadUrlResponse = generateImageUploadUrl(imageProperties)

                val imageRequest = ImageMessageRequest().apply {
                    this.channelId = channelId
                    this.requestId = BaseMessageRequest.generateUUID()
                    this.content = ImageMessageRequest.Content().apply {

                        files = arrayListOf(
                            FileRequest().apply {
                                id = "id"
                                name = mediaItem.name
                                mime_type = mediaItem.mimeType
                                url = "url"
                                thumbnail_url = "thumb"
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are silently ignored
        }
    }

    companion object
}
