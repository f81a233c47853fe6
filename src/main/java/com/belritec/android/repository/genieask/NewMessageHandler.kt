/*
 * Stores one incoming socket chat message and keeps the channel's last-seen mark in step with it.
 * If the channel is missing its latest message, that message is fetched by id through
 * loadTheLatestMessage, and the socket copy is handled further only when isGStoGAMessages holds.
 * Such messages get question and answer details from remoteStore before being saved. Other
 * messages are saved and then passed to checkReplyMessages. After each save or load,
 * markLastSeenChannel is called only when localStore reports no unread messages in the channel.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.ChatMsgGSmartResponse
import com.belritec.android.model.microservices.GSMToGARequest
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import com.belritec.android.model.microservices.MessageSocket

internal class NewMessageHandler(
    private val repository: GenieAskRepositoryImpl,
    private val message: MessageSocket
) {
    suspend fun run() {
        // Set once the message has been loaded by id, so the socket-payload path below is skipped
        // unless the message is a GStoGA one.
        var isLoadLastMessage = false
        // When the channel lacks the latest message (its stored last message is neither stored nor
        // this one), the API is loaded with this message id instead of relying on the socket payload.
        if (!repository.localStore.isChannelHasTheLatestMsg(message.channel_id) &&
            repository.localStore.getChannelById(message.channel_id)?.messageId != message.id
        ) {
            //If socket doesn't have the latest API call for message
            repository.loadTheLatestMessage(message.channel_id, message.id)
            //Call API for marks as read if channel has no unread message condition
            if (!repository.localStore.isChannelHasUnreadMsg(message.channel_id))
                repository.remoteStore.markLastSeenChannel(message.channel_id, message.id)
            isLoadLastMessage = true
        }
        // Example: with the latest message missing, an ordinary message stops here after the load,
        // but a GStoGA message continues so its details can still be fetched.
        if (!isLoadLastMessage || message.isGStoGAMessages()) {
            // A message already stored under this id is not saved again, so a repeated socket
            // delivery makes no change.
            if (repository.localStore.getMsgById(message.id) == null) {
                if (message.isGStoGAMessages()) {
                    // Missing detail fields fall back to empty strings and false, so the request
                    // is still sent with a single entry.
                    val questionPartId = message.content?.genie_smart_detail?.question_part_id
                        ?: ""
                    val worksheetId = message.content?.genie_smart_detail?.worksheet_id ?: ""
                    val isSubmitted = message.content?.genie_smart_detail?.is_submitted ?: false
                    val gsmToGARequest = GSMToGARequest(
                        questionPartId,
                        worksheetId,
                        isSubmitted
                    )
                    val genieSmartGroupRequest = GenieSmartGroupRequest(arrayListOf(gsmToGARequest))
                    val response: ChatMsgGSmartResponse =
                        repository.remoteStore.getGSMQuestionAnswerDetails(
                            repository.getBearerAccessToken(),
                            genieSmartGroupRequest
                        )
                    // Only response items whose metadata matches this message copy their fields
                    // in; with no match, the message is saved without the extra details.
                    for (item in response.data) {
                        if (message.hasTheSameMetadataGSM(item.metadata)) {
                            message.content?.genie_smart_detail?.apply {
                                this.question_details = item.question_details
                                this.question_header = item.question_header
                                this.student_answer = item.student_answer
                                this.worksheet_header = item.worksheet_header
                            }
                        }
                    }
                    // Saving comes after the enrichment so that the stored copy already holds the
                    // fetched details.
                    repository.localStore.saveOnNewChatMessages(arrayListOf(message))
                    if (!repository.localStore.isChannelHasUnreadMsg(message.channel_id))
                        repository.remoteStore.markLastSeenChannel(
                            message.channel_id,
                            message.id
                        )
                } else {
                    repository.localStore.saveOnNewChatMessages(arrayListOf(message))
                    if (!repository.localStore.isChannelHasUnreadMsg(message.channel_id))
                        repository.remoteStore.markLastSeenChannel(
                            message.channel_id,
                            message.id
                        )
                    // Reply checking runs only on this non-GStoGA path, with the message wrapped
                    // as one single-item group.
                    repository.checkReplyMessages(
                        message.channel_id,
                        arrayListOf(arrayListOf(message))
                    )
                }
            }
        }
    }

}
