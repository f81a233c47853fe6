/*
 * Adds question and worksheet details, fetched in batches, to socket chat messages, then saves the
 * messages and checks replies. Messages still marked as sending are dropped, and the rest are
 * flattened into one list. Those passing isGStoGAMessages are sent ten per request, with every
 * request started in the given scope before any is awaited. Each returned entry's details are
 * copied onto every message whose metadata matches it. Saving waits until all requests finish, so
 * the stored messages carry the merged details.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.ChatMsgGSmartResponse
import com.belritec.android.model.microservices.GSMToGARequest
import com.belritec.android.model.microservices.GSSmartResponse
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import com.belritec.android.model.microservices.MessageSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber

suspend fun GenieAskRepositoryImpl.processMessagesWithGSM(
    scope: CoroutineScope,
    messages: List<ArrayList<MessageSocket>>,
    roomId: String
) {
    // only update message which still send success to server
    val successfulMessages = messages
        .flatMapTo(ArrayList()) { it.filter { message -> message.status != "MESSAGE_STATUS_SENDING" } }

    val getDetailsGSM = successfulMessages.filter {
        it.isGStoGAMessages()
    }
    // Eleven qualifying messages make two requests, of ten and one; a failed request yields an
    // empty result, so the other results are still merged.
    val deferredGSMResult = getDetailsGSM.chunked(10).map { messageChunk ->
        scope.async {
            val gsmToGARequests = messageChunk.map { message ->
                val gsmDetail = message.content?.genie_smart_detail
                // Missing detail fields become empty strings or false rather than stopping the
                // request.
                GSMToGARequest(
                    question_part_id = gsmDetail?.question_part_id ?: "",
                    sw_id = gsmDetail?.worksheet_id ?: "",
                    is_submitted = gsmDetail?.is_submitted ?: false
                )
            }

            try {
                remoteStore.getGSMQuestionAnswerDetails(
                    bearerAccessToken = getBearerAccessToken(),
                    request = GenieSmartGroupRequest(query = ArrayList(gsmToGARequests))
                )
            } catch (ex: Exception) {
                Timber.e(ex)
                ChatMsgGSmartResponse(data = arrayListOf())
            }
        }
    }

    // take all results from the deferred GSM requests using awaitAll()
    val resultGSM = deferredGSMResult.awaitAll()

    val gsmData = arrayListOf<GSSmartResponse>()
    resultGSM.forEach { response ->
        gsmData.addAll(response.data)
    }

    gsmData.forEach { gsm ->
        val resultListDetails = successfulMessages.filter { it.hasTheSameMetadataGSM(gsm.metadata) }
        resultListDetails.forEach {
            // This changes the message objects in place, so the list saved below already holds
            // these fields.
            it.content?.genie_smart_detail?.apply {
                question_details = gsm.question_details
                question_header = gsm.question_header
                student_answer = gsm.student_answer
                worksheet_header = gsm.worksheet_header
            }
        }
    }
    localStore.saveChatMessages(successfulMessages)
    // This receives the original unfiltered batches, including messages that are still sending.
    checkReplyMessages(roomId, messages, tag="initChatMessages")
}
