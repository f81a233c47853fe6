package com.belritec.android.datastore.genieask

import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.response.api.microservices.IsEnrolledChannelResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tracking.Logger

/*
 * This file shows one section of the GenieAsk remote data store implementation.
 * This section covers loading newest and paged messages for channels, checking
 * enrollment, and registering socket listeners for channel, message, pin and
 * user events. It uses these members declared elsewhere in the class:
 *
 * suspend fun getSingleMessageDownAsync(roomId: String, cursor: String?): Deferred<ArrayList<MessageSocket>>
 * suspend fun getSingleMessageUpAsync(roomId: String, cursor: String?): Deferred<ArrayList<MessageSocket>>
 * suspend fun syncUpdatedMessageAsync(channelID: String, fromDate: String, fromPage: Int): Deferred<ArrayList<MessageSocket>>
 */
internal class GenieAskRemoteDataStoreImpl constructor(
        private val application: BelritecApplication,
        private var appSocketInstance: AppSocket,
        private val dispatchIO: CoroutineDispatcher,
) : GenieAskRemoteDataStore, AppSocket.CommonListener {
    override fun isRemoteServiceConnected(): Boolean {
        return appSocketInstance.instance.value.isConnected

    }
    override fun listenRemoteConfig() {
        val mRemote: FirebaseRemoteConfig = application.mRemote
        mRemote.fetchAndActivate()
                .addOnCompleteListener {
                    if(it.isSuccessful) {
                        mRemote.all
                    }
                }
    }
    override suspend fun isEnrollAnyChannels(): Boolean {
        // The synchronous socket request runs on dispatchIO, not on the caller's dispatcher.
        return withContext(dispatchIO) {
            try {
                val response = appSocketInstance.instance.value.requestDataSync(
                        "is-enrolled-channel", JSONObject())
                val result = ConvertArgToResponseUtil.convertDataResponse(response, IsEnrolledChannelResponse::class.java)
                // A null parsed result counts as enrolled, the same as a failed request below.
                result?.isEnrolled ?: true
            } catch (ex: Exception) {
                // Any failure of the request or parsing also reports enrolled, so callers never
                // get false unless the server says so.
                true
            }
        }
    }
    override fun listenUpdateChannel() {
        Logger.log()
        appSocketInstance.instance.value.on("update-channel", onUpdateChannelCallback)
    }

    override fun listenRemoveChannel() {
        Logger.log()
        appSocketInstance.instance.value.on("leave-channel", onLeaveChannelCallback)
    }

    override fun listenNewChannel() {
        Logger.log()
        appSocketInstance.instance.value.on("create-channel", onCreateChannelCallback)
    }

    override fun listenJoinChannel() {
        Logger.log()
        appSocketInstance.instance.value.on("join-channel", onJoinChannelCallback)
    }

    override fun listenActiveAndInactiveChannel() {
        // Both events share one callback.
        appSocketInstance.instance.value.on("active-channel", onActiveInActiveChannelCallBack)
        appSocketInstance.instance.value.on("inactive-channel", onActiveInActiveChannelCallBack)
    }

    override fun listenSystemStatus() {
        Logger.log()
        appSocketInstance.instance.value.on("system-status", onSystemStatusChange)
    }

    override fun listenChannelSetting() {
        Logger.log()
        appSocketInstance.instance.value.on("update-channel-setting", onUpdateChannelSetting)
    }

    override fun listenMessages() {
        Logger.log()
        appSocketInstance.instance.value.on("new-message", onNewMessageCallback)
        appSocketInstance.instance.value.on("update-message", onUpdateMessageCallback)
    }

    override fun listenDeletedMessages() {
        Logger.log()
        appSocketInstance.instance.value.on("archive-message", onArchivedMessageCallback)
    }

    override fun listenPinnedMessage() {
        Logger.log()
        // The same events are also registered by listenPinnedInfo and listenDeleteInfo, with other
        // callbacks.
        appSocketInstance.instance.value.on("pin-message", onPinMessageCallback)
        appSocketInstance.instance.value.on("unpin-message", onUnPinMessageCallback)
    }

    override fun listenReactions() {
        appSocketInstance.instance.value.on("react-message", onUpdateReactionCallback)
    }

    override fun listenUserSettings() {
        appSocketInstance.instance.value.on("update-user-setting", onUpdateUserSettingEventCallback)
        appSocketInstance.instance.value.on("update-user", onUpdateUserEventCallback)
    }

    override fun listenLastSeenChannel() {
        appSocketInstance.instance.value.on("update-channel-seen", onUpdateChannelSeenEvenCallback)
    }

    override fun listenPinnedInfo(channelID: String) {
        // The registration does not use channelID.
        appSocketInstance.instance.value.on("pin-message", onNewPinInfoCallback)
    }

    override fun listenDeleteInfo(channelID: String) {
        appSocketInstance.instance.value.on("unpin-message", onUnPinInfoCallback)
    }

    override suspend fun loadUpDownMessageChannel(
            roomId: String,
            fromCursor: String
    ): List<Deferred<ArrayList<MessageSocket>>> {
        // Only failures while starting the two requests are caught here. Errors inside the
        // returned Deferreds surface when they are awaited.
        return try {
            val upLoadChannel = getSingleMessageUpAsync(roomId, fromCursor)
            val downLoadChannel = getSingleMessageDownAsync(roomId, fromCursor)
            arrayListOf(upLoadChannel, downLoadChannel)
        } catch (ex: Exception) {
            ex.message
            Logger.log()
            // On failure an empty list is returned instead of the two results.
            arrayListOf()
        }
    }

    override suspend fun initNewestMessages(roomId: String, lastUpdatedAt: String?, lastSeenMsgId: String?):
            List<Deferred<ArrayList<MessageSocket>>> {
        return try {
            // A null or empty lastUpdatedAt means a first load around lastSeenMsgId. Otherwise
            // only messages changed since lastUpdatedAt are synced.
            if (lastUpdatedAt.isNullOrEmpty()) {
                /**
                 * For showing first page and load down messages
                 * */
                val loadDownChannel = getSingleMessageUpAsync(roomId, lastSeenMsgId)
                val loadUpChannel = getSingleMessageDownAsync(roomId, lastSeenMsgId)
                arrayListOf(loadDownChannel, loadUpChannel)
            } else {
                /**
                 * For updating new messages
                 * */
                val syncLoadOneChannel = syncUpdatedMessageAsync(roomId, lastUpdatedAt, 1)
                // Only pages 1 and 2 are requested from lastUpdatedAt, so changes past page 2 are
                // not fetched here.
                val syncLoadTwoChannel = syncUpdatedMessageAsync(roomId, lastUpdatedAt, 2)
                arrayListOf(syncLoadOneChannel, syncLoadTwoChannel)
            }
        } catch (ex: Exception) {
            Logger.logError()
            ex.printStackTrace()
            // On failure callers get an empty list rather than an exception, so they must handle
            // zero results.
            arrayListOf()
        }
    }
}
