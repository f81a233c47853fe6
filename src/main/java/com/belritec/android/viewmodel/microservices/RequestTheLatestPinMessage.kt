package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.MessageSocket

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Online, this emits at most one message; offline, it follows local updates.
 */
suspend fun FlowCollector<ChatMessageView>.requestTheLatestPinMessage(impl: ChatViewModelImpl) {
    val roomId = impl.roomId.value!!
    if (!impl.repo.isNetWorkConnected()) {
        // Offline: follow the locally stored pinned messages
        emitAll((impl.repo.observerTheLatestPinMessages(roomId = roomId) ?: emptyFlow()).filterNotNull())
        return
    }
    val pinned = impl.repo.getTheLatestPinnedMsg(roomId = roomId) as MessageSocket?
    val message = impl.repo.getMessageById(pinned?.id ?: "") as ChatMessageView?
    if (message != null) {
        this.emit(message)
    }
}
