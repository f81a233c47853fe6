/*
 * Shows the new-message button unless the last list item is fully visible, checked after a 100 ms
 * suspend.
 */
package com.belritec.android.activity

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

internal suspend fun GenieAskChatNewActivity.updateNewMessageFab() {

    delay(100)
    val currentPosition = (binding.rvChatList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    val listSize = (newAdapter.itemCount - 1)
    // An empty list gives -1 on both sides, so the button hides.
    if (currentPosition == listSize) {
        binding.fabNewMessage.hide()
    } else {
        binding.fabNewMessage.show()
    }
}
