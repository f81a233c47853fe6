package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.microservices.ChatMessageView

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Online, this first emits the server's latest pin if its message is stored; then, online or offline, it
 * follows the locally stored pinned messages, which the room's loaded pages and the pin events heard in it update.
 */
suspend fun FlowCollector<ChatMessageView>.requestTheLatestPinMessage(impl: ChatViewModelImpl) {
    val roomId = impl.roomId.value!!
    if (impl.repo.isNetWorkConnected()) {
        val pinned = impl.repo.getTheLatestPinnedMsg(roomId = roomId)
        val message = impl.repo.getMessageById(pinned?.id ?: "")
        if (message != null) {
            this.emit(message)
        }
    }
    emitAll((impl.repo.observerTheLatestPinMessages(roomId = roomId) ?: emptyFlow()).filterNotNull())
}
