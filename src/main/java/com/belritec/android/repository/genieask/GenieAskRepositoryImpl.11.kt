package com.belritec.android.repository.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.base.BaseAttachmentView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GenieAskRepositoryImpl constructor(
    private val remoteStore: GenieAskRemoteDataStore,
    private val localStore: GenieAskLocalDataStore,
    private val dispatcherIO: CoroutineDispatcher
) : GenieAskRepository {

    override fun observeIsSocketConnected(): LiveData<Boolean> = socketStatus

    /**
     * Reports false until a connection status is posted.
     */
    private var socketStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    override suspend fun syncOldMessage(roomId: String) = withContext(dispatcherIO) {
        val view = localStore.getOldMessageId(roomId)
        // With no stored old message there is no anchor to page from, so nothing is fetched or
        // saved.
        if (view == null) {
            return@withContext
        }
        val listFull = mutableListOf<MessageSocket>()
        var list = remoteStore.getMessagesUpAsync(roomId, view.message.msgId).await()
        listFull.addAll(list)
        // A full page of 15 means there may be older messages left to fetch
        var loadMore = list.size == 15
        while (loadMore) {
            // Each page is requested from the first message of the previous one. The loop only
            // runs after a full page, so the empty-string fallback is never reached here.
            val oldId = list.firstOrNull()?.id ?: ""
            list = remoteStore.getMessagesUpAsync(roomId, oldId).await()
            listFull.addAll(list)
            loadMore = list.size == 15
        }

        // Every page is kept in memory and saved in one call. Messages still in the sending status
        // are left out.
        localStore.saveChatMessages(listFull.filter { it.status != "MESSAGE_STATUS_SENDING" })
    }

    override suspend fun updateChannelNotificationSetting(setting: Setting): Boolean {
        return remoteStore.updateChannelNotificationSetting(setting)
    }

    override suspend fun updateMessageStatus(msgId: String, newStatus: String) =
        withContext(dispatcherIO) {
            localStore.updateStatusMessage(newStatus, msgId)
        }

    override suspend fun updateRoom(roomModel: RoomModel) = withContext(dispatcherIO) {
        localStore.updateRoom(arrayListOf(roomModel))
    }

    override suspend fun flowAttachment(channelId: String, types: List<String>): Flow<List<BaseAttachmentView>> =
        withContext(dispatcherIO) { localStore.flowAttachments(channelId, types).map { it } }

    var listRepoListener: ArrayList<GenieAskRepository.OnRepoActionListener> = ArrayList()
    var remoteConfigListenerList: ArrayList<GenieAskRepository.OnRemoteConfigListener> = ArrayList()

    private var mChannelStatus: HashMap<String, Boolean> = HashMap()

    /**
     * Reads return the same mutable map, so callers change channel status by editing it in place.
     */
    override var channelsStatus: HashMap<String, Boolean>
        get() = mChannelStatus
        // Writes are ignored
        set(value) {}

    companion object
}
