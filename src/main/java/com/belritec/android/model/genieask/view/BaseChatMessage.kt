/*
 * Holds the fields shared by every chat message and answers questions about one message: which
 * media kind it is, whether a failed send may be retried, how its reactions are ordered, and a
 * numeric id for list use. The media checks compare messageType with ordinals of
 * GenieAskChatAdapter.AdapterChatType, so they depend on that enum's declaration order. The retry
 * check relies on those media checks.
 */
package com.belritec.android.model.genieask.view

import android.content.Context

import com.belritec.android.adapter.GenieAskChatAdapter
import com.belritec.android.model.genieask.GenieAskActionReactionModelInfo
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.belritec.android.util.KotlinAppUtil

import java.util.UUID

abstract class BaseChatMessage(var id: String = "",
                           var sender: String = "",
                           var senderId: String = "",
                           var recipient: String = "",
                           var date: String = "",
                           var isPinMessage: Boolean = false,
                           var isRead: Boolean = true,
                           var profilePicture: String = "",
                           var profilePictureVisibility: Int = 0,
                           var isFromTeacher: Boolean = false,
                           var timestamp: Long = 0,
                           var removedDate: Long = 0,
                           var dateMsg: String = "",
                           var replyMessage: ReplyChatMessage? = null,
                           var messageType: Int = 0,
                           var messagePinType: Int = 0,
                           var requestId: String = "",
                           var isSending: Boolean = false,
                           var isFailed: Boolean = false,
                           var failedErrorCode: String = "",
                           var houseExpirement: Int = 0,
                           var reactionList: ArrayList<GenieAskActionReactionModelInfo>? = null,
                           var idInRecyclerView: Long? = null) {

    /**
     * Returns false unless the send failed. For failure code "400-15", a retry is allowed only if
     * classRestriction still permits this message's media kind, and any other kind gives false.
     * Any other failure code always allows a retry. Example: a failed audio message with that code
     * and allowSendAudio false gives false.
     */
    fun isMessageCanRetrySend(classRestriction: GenieAskClassRestrictions): Boolean {
        return if (!isFailed) {
            false
        } else {
            if (failedErrorCode == "400-15") {
                if (this.isAudioMsg()) {
                    return classRestriction.allowSendAudio
                }
                if (this.isVideoMsg()) {
                    return classRestriction.allowSendVideo
                }
                if (this.isImageMsg()) {
                    return classRestriction.allowSendImage
                }
                if (this.isFileMsg()) {
                    return classRestriction.allowSendFile
                }
                return false
            }
            true
        }
    }

    fun isImageMsg(): Boolean {
        // The negated AND of two inequalities equals an OR of equalities, so this is true when
        // messageType matches either the ImageSelf or the ImageSomeone ordinal.
        return !(messageType != GenieAskChatAdapter.AdapterChatType.ImageSelf.ordinal && messageType != GenieAskChatAdapter.AdapterChatType.ImageSomeone.ordinal)
    }

    fun isFileMsg(): Boolean {
        // True when messageType matches the FileSelf or FileSomeone ordinal.
        return !(messageType != GenieAskChatAdapter.AdapterChatType.FileSelf.ordinal && messageType != GenieAskChatAdapter.AdapterChatType.FileSomeone.ordinal)
    }

    fun isVideoMsg(): Boolean {
        // True when messageType matches either video ordinal.
        return !(messageType != GenieAskChatAdapter.AdapterChatType.VideoFileSomeone.ordinal && messageType != GenieAskChatAdapter.AdapterChatType.VideoFileSelf.ordinal)
    }

    fun isAudioMsg(): Boolean {
        // True when messageType matches either audio ordinal.
        return !(messageType != GenieAskChatAdapter.AdapterChatType.AudioFileSomeone.ordinal && messageType != GenieAskChatAdapter.AdapterChatType.AudioFileSelf.ordinal)
    }

    fun sortReactionList(context: Context) {
        // Sorts the list in place by ascending getUnicodeIndex of each reaction's unicode, and
        // does nothing when the list is null.
        reactionList?.sortWith { info, info1 ->
            KotlinAppUtil.getUnicodeIndex(context, info.unicode)
                .compareTo(KotlinAppUtil.getUnicodeIndex(context, info1.unicode))
        }
    }

    // Stable numeric id derived from the message id, computed once and cached
    fun idInRecyclerView(): Long {
        if (idInRecyclerView == null)
            // nameUUIDFromBytes hashes the id bytes deterministically, so the same id string
            // always yields the same value, of which only the upper 64 bits are kept.
            idInRecyclerView = UUID.nameUUIDFromBytes(id.toByteArray()).mostSignificantBits
        return idInRecyclerView!!
    }
}
