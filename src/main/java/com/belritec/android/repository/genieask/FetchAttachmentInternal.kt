/*
 * Fetches a channel's attachments remotely. Offline, it returns a no-internet response and touches
 * neither store; otherwise it may clear local attachments first and caches the response when
 * hasException() is null.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.student.core.exception.NoInternetException

internal suspend fun GenieAskRepositoryImpl.fetchAttachmentInternal(
    allowClearLocal: Boolean,
    request: FetchAttachmentRequest
): FetchAttachmentsResponse {
    if (!networkUtil.isInternetConnected()) {
        return FetchAttachmentsResponse.returnWithException(NoInternetException())
    }

    // Clearing runs before the fetch, so if the fetch then fails, whatever was cleared is not
    // restored.
    if (allowClearLocal) {
        localStore.clearAttachment(request.channelId)
    }

    // Only successful responses are cached locally
    return remoteStore.fetchAttachments(request).apply {
        if (hasException() == null) {
            localStore.saveAttachment(this)
        }
    }
}
