package com.belritec.student.genieclass.viewmodel.livelessonwowza

import com.belritec.student.genieclass.retrofit.model.chat.convertChatMsgResponseToChatMsg
import kotlinx.coroutines.withContext

internal suspend fun LiveLessonWowzaViewModelImpl.loadFirstMessages() {
    val response = withContext(defaultDispatcher) {
        chatRepo.getMessages()
    }
    mChatMessageState.value = mChatMessageState.value?.copy(
        messages = convertChatMsgResponseToChatMsg(
            response,
            userId,
        ),
        isAllPreviousChatMessagesLoaded = response.size < 30,
    )
}
