/*
 * Restores the chat list's position: it highlights a pending target message if one exists,
 * otherwise it goes back to the saved scroll position.
 */
package com.belritec.android.activity

internal fun GenieAskChatNewActivity.checkScrollingData() {

    val lastScroll = chatVM.scrollPosition
    // An empty redirect id falls through to the reply being fetched.
    val messageId = redirectMessageId?.takeIf { it.isNotEmpty() }
        ?: chatVM.fetchingReplyMsgId

    if (messageId != null) {
        val scrollToPosition = newAdapter.currentList.indexOfFirst { it.msgId == messageId }
        // If the message isn't in the list yet, both ids stay set for a later call.
        if (scrollToPosition > -1) {
            animateSelectedMessage(scrollToPosition)
            if (chatVM.fetchingReplyMsgId != null) {
                chatVM.allowLoadMoreMessage()
                chatVM.allowLoadOldMessage()
            }
            chatVM.resetFetchingReplyMsgId()
            redirectMessageId = null
        }
    } else {
        val size = newAdapter.currentList.size
        if (lastScroll > -1 && lastScroll < size) {
            binding.rvChatList.scrollToPosition(lastScroll)
            chatVM.updateLastScrollPosition(lastScroll)
        }
    }
}
