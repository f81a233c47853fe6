/*
 * Declares the contract for a chat screen's view model as an abstract ViewModel. Subclasses expose
 * room, message, reaction, sticker, socket and loading state as LiveData for the UI to observe.
 * The UI drives entering rooms, paging, sending, reactions and private-chat creation through the
 * abstract functions. No state or call order is fixed here; both belong to the subclass. Two
 * nested data classes carry a scroll request and the result of the GSM-to-GA channel request.
 */
package com.belritec.android.viewmodel.microservices

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.CreateGSmartGAResponseError
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.model.response.api.Reaction
import java.util.ArrayList

abstract class ChatViewModel : ViewModel() {
    /**
     * Pairs a target position with a flag, so a position can travel with an instruction not to
     * scroll.
     */
    data class DataScroll(
        val scrollToPosition: Int,
        val shouldScroll: Boolean
    )

    // Room
    abstract val ldRoom: LiveData<RoomView?>
    /**
     * Observers receive a nullable MutableList, so they must handle null. Any change they make to
     * it also changes the object the LiveData holds, because LiveData does not copy its value.
     */
    abstract val ldChannelSetting: LiveData<MutableList<ChannelSettingsView>?>

    /**
     * Overrides inherit these default arguments and Kotlin forbids restating them. Changing a
     * default here changes it for every implementation.
     */
    abstract fun enterRoom(roomId: String, notifyMsgId: String? = null, allowDeleteFailedMsg: Boolean = true)

    abstract fun loadTheLatestMessage()

    abstract fun loadOldMessages(roomId: String)

    abstract fun loadNewMessages(roomId: String)

    abstract fun refreshMessages(roomId: String, notifyMsgId: String? = null)

    abstract val chatMsgStateFlow: LiveData<MutableList<BaseMessageView>>
    /**
     * This is a plain Int rather than LiveData, so a read gives a snapshot and later changes are
     * not pushed to the UI.
     */
    abstract val scrollPosition: Int

    abstract val isRefreshing: LiveData<Boolean>
    abstract val liveDataLoading: LiveData<Boolean>
    abstract val ldUnauthenticatedResponse: LiveData<UnAuthenticatedResponse?>
    abstract val ldGsmToGa: LiveData<DataGsmToGA?>
    abstract val resultCreatePrivateChat: LiveData<RoomModel?>

    abstract fun updateLastScrollPosition(position: Int)
    abstract fun lastScrollPosition(): Int
    abstract fun resetScrollPosition(position: Int)
    abstract fun markLastSeenChannel(messageId: String)
    abstract fun setActionMessages(msg: BaseMessageView?)
    abstract fun loadTheReplyMessage(replyMsgId: String)
    abstract fun markRelyMsg(msgId: String?)
    abstract val syncingReactionList: LiveData<Boolean>
    /**
     * These flags are read on demand rather than observed, so the UI has to query them again to
     * see changes.
     */
    abstract val isDisableSendingAudio: Boolean
    abstract val isDisableSendingFile: Boolean
    abstract val isDisableSendingImage: Boolean
    abstract val isDisableSendingVideo: Boolean
    abstract fun retrySendMessage(roomId: String, msgId: String)
    abstract fun cancelSendingMessage(msg: BaseMessageView)
    /**
     * Defaults follow the same inheritance rule as enterRoom: needRefreshChat is false unless the
     * caller passes it.
     */
    abstract fun sendMessage(
        roomId: String,
        message: BaseMessageRequest,
        isRequestSlowMode: Boolean,
        needRefreshChat: Boolean = false
    )

    /**
     * The list type is java.util.ArrayList from the import, so callers must pass that concrete
     * class rather than any List.
     */
    abstract fun sendMessages(
        roomId: String,
        messages: ArrayList<BaseMessageRequest>,
        isRequestSlowMode: Boolean,
        needRefreshChat: Boolean = false
    )

    abstract fun mergeFiles(context: Context)
    abstract fun sendFile(roomId: String, fileUri: Uri, isRequestSlowMode: Boolean)
    abstract fun requestRecommendMessage()
    abstract val listQuickPMSuggestion: LiveData<List<String>>
    abstract val listC2ASuggestion: LiveData<List<String>>
    abstract val slowMode: LiveData<String>
    abstract val isCurrentChanelInActivated: Boolean
    abstract val isChannelFromTrailUser: Boolean
    abstract fun resetFetchingReplyMsgId()
    /**
     * This is nullable and paired with resetFetchingReplyMsgId. Callers should expect null when no
     * reply fetch is recorded.
     */
    abstract val fetchingReplyMsgId: String?
    abstract val currentReplyMsgId: String?
    abstract val ldDisconnectSocket: LiveData<Boolean>
    abstract val ldMentionAllow: LiveData<Boolean>
    abstract fun retryConnectSocket()
    abstract fun requestSlowModeDetails()
    abstract val isPrivateChannel: Boolean
    abstract val isNewPrivateChannel: Boolean
    abstract val ldChannelMembers: LiveData<MutableList<ChannelMemberView>?>
    abstract fun stopPlayMedia()
    abstract fun createPrivateChat(subjectId: Int, formTeacherId: String, classChannelId: String)
    abstract fun recreatePrivateChat(archivedChannelId: String)
    abstract fun hasTheLatestMessage(): Boolean
    abstract fun checkBadgesPopup()
    abstract fun canShowPopBeingRemovedOrSubscriptionExpired(): Boolean
    abstract val isAutoLevelingChannel: Boolean
    /**
     * The allow and enable functions come in pairs for newer and older pages, so a subclass can
     * gate each paging direction separately.
     */
    abstract fun allowLoadMoreMessage(): Boolean
    abstract fun allowLoadOldMessage(): Boolean
    abstract fun enableLoadMoreMessage()
    abstract fun enableLoadOldMessage()
    /**
     * The turn-on and turn-off functions are declared as a pair. Callers should balance them.
     */
    abstract fun turnOnMessageListeners()
    abstract fun turnOffMessageListeners()
    abstract val latestPinnedMsg: LiveData<ChatMessageView?>
    abstract val ldIsLoadingOldMessage: LiveData<Boolean>
    abstract val ldIsLoadingNewMessage: LiveData<Boolean>
    abstract val liveDataStickers: LiveData<ResponseStickerService?>
    abstract val reactions: LiveData<ArrayList<Reaction>?>
    abstract val ldReactionAllow: LiveData<Boolean>
    abstract val ldMessageChatActionContext: LiveData<BaseMessageView?>
    abstract val errorMessage: LiveData<String?>
    abstract fun requestGetReactionList()
    abstract fun doReactMessage(msgId: String, code: String)
    abstract fun requestGetStickers()
    abstract fun requestGSMToGAChannel(subjectId: String)
    abstract fun hasRequestGSMToGA(): Boolean

    /**
     * With every default used, DataGsmToGA() describes an idle state with no room and no error.
     * The exception property is a var, so it can be changed on an instance already posted, and
     * data-class equality then changes with it.
     */
    data class DataGsmToGA(
        val isLoading: Boolean = false,
        val gsmRoom: RoomView? = null,
        var exception: CreateGSmartGAResponseError? = null,
        val isUpdateAvatar: Boolean = false
    )
}
