package com.belritec.android.activity

import kotlinx.coroutines.delay

internal suspend fun GenieAskChatNewActivity.updateNewMessageFab() {

    delay(100)
    val currentPosition = lastCompleteVisibleItem
    val listSize = (newAdapter.itemCount - 1)
    // The button hides only while the last item is completely visible.
    if (currentPosition == listSize) {
        binding.fabNewMessage.hide()
    } else {
        binding.fabNewMessage.show()
    }
}
