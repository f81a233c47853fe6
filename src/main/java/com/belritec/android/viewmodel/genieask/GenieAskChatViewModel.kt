/*
 * Declares the contract that a GenieAsk chat screen drives and observes. It exposes read-only
 * LiveData streams for messages, pins, reactions, stickers, errors, badges, channel state and slow
 * mode. It also declares request methods that return nothing, so a caller starts work with a
 * request and reads the outcome from the matching stream. The nested data classes are the payloads
 * that several of these streams emit.
 */
package com.belritec.android.viewmodel.genieask

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.genieask.GenieAskActionReaction
import com.belritec.android.model.genieask.GenieAskChannel
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.belritec.android.model.genieask.view.BaseChatMessage
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import java.io.IOException
import java.util.ArrayList

abstract class GenieAskChatViewModel : ViewModel() {

    abstract val liveDataShowChatOption: LiveData<Boolean>
    abstract val liveDataChatOptionMsg: LiveData<ArrayList<Pair<String, String>>>
    abstract val liveDataStickers: LiveData<ResponseStickerService>
    abstract val liveDataFailedSendMsgId: LiveData<String>
    abstract val liveDataFailedReactionMsg: LiveData<java.lang.Exception>
    abstract val liveDataGetReactionMessage: LiveData<GenieAskActionReaction>
    /**
     * liveDataGetMessageList and liveDataGetNewMessage share the DataMessageList payload, and its
     * isLoadMore flag tells an observer whether a batch came from paging.
     */
    abstract val liveDataGetMessageList: LiveData<DataMessageList>
    abstract val liveDataGetNewMessage: LiveData<DataMessageList>
    abstract val liveDataLoading: LiveData<Boolean>
    abstract val liveDataNewDeleted: LiveData<String>
    abstract val liveDataRequestResetChatList: LiveData<Boolean>
    abstract val liveDataRemovedPinMessageId: LiveData<String>
    abstract val liveDataPinnedMessage: LiveData<ArrayList<BaseChatMessage>>
    /**
     * Nullable, so a null value can stand for "no current error" rather than an absent emission.
     */
    abstract val liveDataErrorConnectService: LiveData<java.lang.Exception?>
    abstract val liveDataMaxPagination: LiveData<Boolean>
    /**
     * Emits a DataResendMsg that carries the message type, its content or media uri, and an
     * errorType describing the failure.
     */
    abstract val liveDataErrorSendMessage: LiveData<DataResendMsg>
    abstract val badgesException: LiveData<java.lang.Exception?>
    abstract val badgesPopup: LiveData<BadgePopupData?>
    abstract val liveDateRequestBadgesPopup: LiveData<Boolean>
    abstract val liveDataCurrentChannel: LiveData<GenieAskChannel>
    abstract val liveDataClassRestrictions: LiveData<GenieAskClassRestrictions>
    abstract val liveDataStudentCount: LiveData<Int>
    abstract val liveDataConnectionStatus: LiveData<Boolean>
    /**
     * Emits a DataSlowMode whose visibility and counter text are applied directly to a view.
     */
    abstract val liveDataDataSlow: LiveData<DataSlowMode>

    abstract fun updateMyCurrentChannel(updatedChannel: GenieAskChannel)

    abstract fun requestSendReactionMsg(
        channelId: String,
        idMsg: String,
        unicode: String
    )

    abstract fun requestGetChatOptions()

    abstract fun requestDeleteChatOptionFirebase(
        channelId: String,
        currentUserId: String
    )

    abstract fun requestGetMoreMessages(channelId: String)
    abstract fun requestGetMoreMessagesById(channelId: String, msgId: String)

    abstract fun requestMarkAsReadChat(channelId: String)

    abstract fun requestMessagesFromFirstJoinedDay(
        userId: String,
        subjectId: String,
        channelId: String,
        untilMsgID: String?,
        channelType: Int
    )

    /**
     * untilMsgID is nullable, so callers may start loading without naming a message to stop at.
     */
    abstract fun requestGenieAskService(
        userId: String,
        subjectId: String,
        channelId: String,
        untilMsgID: String?,
        channelType: Int
    )

    abstract fun requestCheckGCToGA(genieAskMessageList: ArrayList<BaseChatMessage>)
    abstract fun isCurrentChanelInActivated(): Boolean
    abstract fun isChannelFromTrailUser(): Boolean
    /**
     * A message carries either text content or a media uri, plus an optional thumbnail, a duration
     * for media and an optional replyId for replies.
     */
    abstract fun requestSendMessage(
        messageThumbnail: Uri?,
        mediaDuration: Int,
        online_lesson_id: String,
        channelId: String,
        content: String,
        type: Int,
        replyId: String?,
        mediaUri: Uri?
    )

    abstract fun requestCancelSendMessage(idMsg: String)

    abstract fun requestGetStickers()

    abstract fun requestResendMessage(online_lesson_id: String, idMsg: String)

    abstract fun checkBadgesPopup()

    @Throws(IOException::class)
    abstract fun mergeFiles(context: Context)

    /**
     * Both fields have defaults, so DataMessageList() is a non-paging batch with an empty list.
     */
    data class DataMessageList(
        val isLoadMore: Boolean = false,
        val msgData: ArrayList<BaseChatMessage> = ArrayList()
    )

    /**
     * viewVisibility holds a View visibility constant, and the defaults describe a hidden
     * slow-mode bar with empty counter text.
     */
    data class DataSlowMode(
        val viewVisibility: Int = View.GONE,
        val counterSlowMode: String = ""
    )

    /**
     * type and errorType have no defaults, so every resend payload must state both, while content
     * and uri default to empty and null.
     */
    data class DataResendMsg(
        val type: Int,
        val content: String = "",
        val uri: Uri? = null,
        val errorType: Int
    )
}
