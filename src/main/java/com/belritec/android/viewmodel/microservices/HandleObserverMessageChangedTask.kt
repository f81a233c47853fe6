/*
 * Publishes a rebuilt message list and points the selected action context at the new message
 * object with the same msgId.
 */
package com.belritec.android.viewmodel.microservices

import com.belritec.android.model.microservices.base.BaseMessageView

class HandleObserverMessageChangedTask(
    private val finalResult: ArrayList<BaseMessageView>,
    private val viewModel: ChatViewModelImpl,
) {
    fun run() {
        // If no message has that msgId, the context keeps its old value.
        finalResult.find { it.msgId == viewModel.mLdMessageChatActionContext.value?.msgId }
            ?.let {
                viewModel.mLdMessageChatActionContext.value = it
            }

        viewModel.mMessagesView.value = finalResult
    }
}
