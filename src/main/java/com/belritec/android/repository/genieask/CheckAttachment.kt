/*
 * Pairs a chat message with the remote check result for its first attached file.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.AttachmentCheckingResponse
import com.belritec.android.model.microservices.ChatMessageView

suspend fun GenieAskRepositoryImpl.checkAttachment(item: ChatMessageView): Pair<ChatMessageView, AttachmentCheckingResponse> {
    // A null or empty file list returns a default response with no remote call.
    val attachment = item.chatMsgFileEntities?.firstOrNull() ?: return item to AttachmentCheckingResponse()
    // Part of the url after the "/" and without the file extension
    val path = attachment.url.substring(attachment.url.indexOf("/")+1, attachment.url.length - attachment.ext.length)
    // Url "dir/sub/a.jpg" with ext ".jpg" gives path "sub/a"; a null result falls back to the
    // default.
    val result = remoteStore.checkAttachmentDetail(getBearerAccessToken(), path) ?: AttachmentCheckingResponse()
    return item to result
}
