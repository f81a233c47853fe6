package com.belritec.android.repository.genieask

import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.genieask.GenieAskMessage
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelNotificationSettingResponse
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.GSMToGARequest
import com.belritec.android.model.microservices.GSSmartResponse
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSuggestionMesssages
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.response.api.Reaction
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.logging.Logger2

class GenieAskRepositoryImpl(
    private val localStore: GenieAskLocalDataStore,
    private val remoteStore: GenieAskRemoteDataStore,
    private val accountLocalStore: AccountLocalDataStore,
    private val dispatcherIO: CoroutineDispatcher,
    private val application: BelritecApplication
) : GenieAskRepository {

    companion object

    override suspend fun generateImageUploadUrl(request: AttachmentImageRequest): AttachmentUploadUrlResponse {
        return remoteStore.generateImageUploadUrl(getBearerAccessToken(), request)
    }

    override suspend fun getAllCLassName() {
        remoteStore.getChannelListSocket()
    }

    override suspend fun getAttachmentMessage(
        channelId: String,
        offset: Int,
        limit: Int
    ): ArrayList<GenieAskMessage> {
        return arrayListOf()
    }

    override suspend fun getChannelById(channelId: String): RoomView {
        return localStore.getChannelById(channelId)
    }

    override suspend fun getChannelNotificationSetting(channelId: String): ChannelNotificationSettingResponse {
        return remoteStore.getChannelNotificationSetting(channelId)
    }

    /**
     * Builds a one-item request and returns the detail for that item; an empty result or any
     * exception gives a default GSSmartResponse, so callers never see a failure from this call.
     */
    override suspend fun getDetailsGSMMessage(
        questionPartId: String,
        worksheetId: String,
        isSubmitted: Boolean
    ): GSSmartResponse = withContext(dispatcherIO) {
        try {
            val token = getBearerAccessToken()
            val request = GenieSmartGroupRequest(
                arrayListOf(
                    GSMToGARequest(
                        questionPartId,
                        worksheetId,
                        isSubmitted
                    )
                )
            )
            val result = remoteStore.getGSMQuestionAnswerDetails(token, request)
            // Only the first entry is read because the request carries exactly one question part.
            return@withContext result.data.firstOrNull() ?: GSSmartResponse()
        } catch (ex: Exception) {
            // Swallowed on purpose so the caller gets the default response below instead of an
            // exception.
            Logger2.d(ex.message)
        }
        return@withContext GSSmartResponse()
    }

    /**
     * Each stored message is converted for the current user's id; entries whose conversion returns
     * null are dropped rather than failing the whole list.
     */
    override suspend fun getFailedMessages(roomId: String): List<BaseMessageView> {
        val currentUserId = KotlinAppPreferencesManager.getUserId(application)
        return localStore.getFailedMessages(roomId).mapNotNull {
            it.getChatMessageView(currentUserId)
        }
    }

    override suspend fun getLatestMsg(roomId: String): ChatMessageView? {
        return localStore.getTheLatestMessageId(roomId)
    }

    override suspend fun getMember(userId: String): MemberView? = withContext(dispatcherIO) {
        localStore.getMemberById(userId)
    }

    override suspend fun getMembersByChannelId(channelId: String): List<ChannelMemberView>? {
        return localStore.getMembersByChannelId(channelId)
    }

    override suspend fun getMessageById(msgId: String): ChatMessageView? {
        return localStore.getMsgByMsgId(msgId)
    }

    /**
     * Never throws: any exception is logged and an empty list is returned, as with an empty room.
     */
    override suspend fun getMessageByRoomId(roomId: String): List<BaseMessageView> {
        try {
            val currentUserId = KotlinAppPreferencesManager.getUserId(application)
            val userId = accountLocalStore.getUserProfile()?.userId
            val genieAskMessages = localStore.getMessagesByRoomId(roomId, currentUserId)
            if (genieAskMessages.isEmpty()) {
                return arrayListOf()
            } else {
                // mapNotNull skips messages that cannot be turned into a view, so the result may
                // be shorter than the stored list.
                return genieAskMessages.mapNotNull {
                    it.getChatMessageView(
                        currentUserId
                    )
                }
            }
        } catch (e: Exception) {
            Logger2.logError()
        }
        return arrayListOf()
    }

    override suspend fun getMessageMicroservices(roomId: String): ArrayList<GenieAskMessage> {
        return arrayListOf()

    }

    override suspend fun getReactionList(): ArrayList<Reaction> =
        withContext(dispatcherIO) {
            return@withContext remoteStore.getReactionList()
        }

    override suspend fun getRecommendMessage(): ResponseSuggestionMesssages {
        return remoteStore.getRecommendsMessage("")
    }

    /**
     * Runs on the IO dispatcher; unlike the GSM lookup, errors from the remote call reach the
     * caller.
     */
    override suspend fun getStickerList(): ResponseStickerService {
        return withContext(dispatcherIO) {
            val token = getBearerAccessToken()
            val result = remoteStore.getStickerList(token)
            val stickers = result.items
            // The local copy is replaced only when items is non-null, so a response without items
            // keeps the earlier cached stickers while still being returned.
            if (stickers != null) {
                localStore.saveStickerList(result)
            }
            return@withContext result
        }
    }
}
