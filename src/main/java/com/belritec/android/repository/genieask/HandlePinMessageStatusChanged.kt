/*
 * Records a pin or unpin event for a message in the local store, along with the time it was
 * pinned.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.PinObserverResponse
import com.belritec.android.util.KotlinDateUtil

internal suspend fun GenieAskRepositoryImpl.handlePinMessageStatusChanged(
    response: PinObserverResponse,
    isPinned: Boolean
) {
    val pin_at_as_ms = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(
        response.pinned_at,
        KotlinDateUtil.DATE_FORMAT_42,
        KotlinDateUtil.UTCTimezone
    )
    // Without an id there is no message to update, so the event is dropped silently.
    response.id?.let {
        localStore.updatePinMessageStatus(it, isPinned, pin_at_as_ms)
    }
}
