/*
 * Fetches the first batch of chat messages on defaultDispatcher, converts them for the current
 * userId and stores them in the chat message state.
 */
package com.belritec.student.genieclass.viewmodel.livelessonwowza

import com.belritec.student.genieclass.retrofit.model.chat.convertChatMsgResponseToChatMsg
import kotlinx.coroutines.withContext

internal suspend fun LiveLessonWowzaViewModelImpl.loadFirstMessages() {
    val response = withContext(defaultDispatcher) {
        chatRepo.getMessages()
    }
    // Fewer than 30 results sets isMaxPagination: 12 gives true, exactly 30 gives false.
    mChatMessageState.value = mChatMessageState.value?.copy(
        messagesData = response.convertChatMsgResponseToChatMsg(userId),
        isMaxPagination = response.size < 30,
    )
}
