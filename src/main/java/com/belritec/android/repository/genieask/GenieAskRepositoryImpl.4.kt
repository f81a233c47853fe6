package com.belritec.android.repository.genieask

import android.net.Uri
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.AttachmentIdResponse
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageReplyEntity
import com.belritec.android.model.microservices.ChatMsgReact
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.MessageView
import com.belritec.android.model.microservices.StickerCollectionView
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.RequestCreator
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Combines the local store, which backs the observed flows, with the remote store for network
 * calls, and runs blocking work on dispatcherIO.
 */
class GenieAskRepositoryImpl @Inject constructor(
    private val localStore: GenieAskLocalDataStore,
    private val remoteStore: GenieAskRemoteDataStore,
    private val dispatcherIO: CoroutineDispatcher,
    private val application: BelritecApplication,
    private val requestCreator: RequestCreator) : GenieAskRepository {

      companion object

      // Stores the reaction locally as offline first, then sends it to the server.
      override suspend fun doReactMessage(msgId: String, reactionCode: String) {
            withContext(dispatcherIO) {
                  // The local record carries only this one reaction, tagged with the current user
                  // and time.
                  localStore.updateReactMessage(MessageSocket().apply {
                        id = msgId
                        reacts = arrayListOf(
                              ChatMsgReact().apply {
                                    offline = true
                                    code = reactionCode
                                    react_at = KotlinDateUtil.convertTimestampToDateString(application, System.currentTimeMillis().toInt(),
                                          KotlinDateUtil.DATE_FORMAT_42, TimeZone.getDefault())
                                    user_id = KotlinAppPreferencesManager.getUserId(application)

                              }
                        )
                  })
                  // This runs only after the local write. If it throws, the exception reaches the
                  // caller and the local reaction stays marked offline.
                  remoteStore.reactMessage(msgId, reactionCode)
            }
      }

      override suspend fun fetchAttachment(
            request: FetchAttachmentRequest,
            allowClearLocal: Boolean): FetchAttachmentsResponse {
            // Failures come back inside the response instead of being thrown, so callers must
            // check the result for an error.
            return withContext(dispatcherIO) {
                  try {
                        withContext(dispatcherIO) {
                              fetchAttachmentFromStores(allowClearLocal, request)
                        }
                  } catch (exc: Exception) {
                        FetchAttachmentsResponse.returnWithException(exc)
                  }
            }
      }

      /**
       * Only building the flow runs on dispatcherIO. Each value is mapped when the caller collects
       * it.
       */
      override suspend fun flowAttachment(channelId: String): Flow<List<BaseAttachmentView>> = withContext(dispatcherIO) {
            localStore.flowAttachments(channelId).mapAttachmentFlow()
      }

      /**
       * Returns the local store's flow unchanged, with no dispatcher switch and no mapping.
       */
      override suspend fun flowChannelMembers(channelId: String): Flow<List<ChannelMemberView>> {
            return localStore.observerChannelMembers(channelId)
      }

      override suspend fun flowChannelSetting(channelId: String): Flow<List<ChannelSettingsView>> {
            return localStore.observerChannelSettings(channelId)
      }

      override suspend fun flowGalleryAttachment(channelId: String): Flow<List<BaseAttachmentView>> = withContext(dispatcherIO) {
            localStore.flowGalleryAttachments(channelId).mapGalleryAttachmentFlow()
      }

      override suspend fun flowMessageReplyByChannel(channelId: String): Flow<List<ChatMessageReplyEntity>> {
            return localStore.flowReplyMessageViewByChannelId(channelId)
      }

      override suspend fun flowMessageViewByChannel(channelId: String): Flow<List<MessageView>> = localStore.flowMessageViewByChannelId(channelId)

      override suspend fun flowStickers(): Flow<List<StickerCollectionView>> {
            return localStore.flowStickers()
      }

      override suspend fun generateAttachmentId(file: Uri): AttachmentIdResponse = withContext(dispatcherIO) {
            // Both upload paths use the same part name and the same remote call. Only the request
            // builder differs.
            val multipartRequest = requestCreator.createFileMultipartRequest(file, "my_file")
            // The bearer token is read fresh on every upload, not cached.
            remoteStore.generateAttachmentId(getBearerAccessToken(), multipartRequest)
      }

      override suspend fun generateImageAttachmentId(file: Uri): AttachmentIdResponse = withContext(dispatcherIO) {
            val multipartRequest = requestCreator.createImageMultipartRequest(file, "my_file")
            remoteStore.generateAttachmentId(getBearerAccessToken(), multipartRequest)
      }

}
