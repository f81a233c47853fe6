/*
 * Declares the abstract contract for the Genie Ask channel list screen. State reaches the screen
 * as read-only LiveData, Flow and a ReceiveChannel, and the screen acts only through the abstract
 * methods, so an implementation supplies all data loading and socket handling.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import io.realm.kotlin.query.RealmResults
import com.belritec.student.core.database.realm.subscription.RealmSubscription

abstract class GenieAskChannelViewModel: ViewModel() {

    abstract val liveDataSubs: LiveData<RealmResults<RealmSubscription>>
    abstract val flowAllRoomView: Flow<List<RoomView>>
    abstract val flowChatPMOptionsView: Flow<List<ChatPMOptionsView>>
    abstract val resultPrivateChat: LiveData<RoomModel>
    abstract val ldDisconnectSocket: LiveData<Boolean>
    abstract val isEnrolledAnyChannels: LiveData<Boolean>
    abstract val isHardRefreshingChannelList: LiveData<Boolean>
    abstract val toggleArchivedList: LiveData<Boolean>

    /**
     * The only mutable member of the contract, so callers can both read and replace the channel
     * list.
     */
    abstract var mChannels: ArrayList<RoomModel>

    /**
     * Unlike the other LiveData here, the error type is nullable, so observers must handle a null
     * value.
     */
    abstract val liveDataError: LiveData<Exception?>
    abstract val liveDataConnectionStatus: LiveData<Boolean>
    abstract val liveDataLoading: LiveData<Boolean>
    abstract val unAuthenticatedResponse: LiveData<UnAuthenticatedResponse>
    /** Settings of the selected subject; the channel list shows the teacher named in each one. */
    abstract val subjectSettingsChannel: ReceiveChannel<SubjectSettings>

    abstract fun setChannelTracker(subjectId: String, channelId: String)
    abstract fun quickCheckIfNeedLoginSocket()
    abstract fun createPrivateChannel(item: ChatPMOptionsView)
    abstract fun retryConnectSocket()
    /**
     * Returns a LiveData from a call instead of exposing a property, so callers observe whatever
     * instance the implementation returns.
     */
    abstract fun channelSettings(): LiveData<List<Setting>>
    abstract fun doHardRefreshChannelList()
    abstract fun hideOrShowArchivedList()
    abstract fun requestSetMute(channelId: String, muteOrUnMute: String)
    abstract fun startListeners()
    abstract fun removeListeners()

    /**
     * Value holder that pairs a blocker's title and content text with a showTitle flag; being a
     * data class, it compares by value.
     */
    data class BlockerGenieAsk(
        val titleBlocker: String,
        val contentBlocker: String,
        val showTitle: Boolean,
    )

}
