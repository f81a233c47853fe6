/*
 * Waits 100 ms for a non-empty list and not at all for an empty one, then applies the list on the
 * main thread. The update runs as a child of the calling coroutine, so cancelling that coroutine
 * drops it.
 */
package com.belritec.android.fragment

import com.belritec.android.model.microservices.ChatPMOptionsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.loadFormerTeachers(fragment: GenieAskFragment, list: List<ChatPMOptionsView>) {
    if (list.isNotEmpty()) {
        delay(100)
    }
    launch(Dispatchers.Main) {
        updateFormerTeachers(fragment, list)
    }
}
