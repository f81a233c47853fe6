/*
 * Waits 200 ms, then scrolls the channel list to the top on the main thread, as a child of the
 * calling coroutine.
 */
package com.belritec.android.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.scrollChannelsAfterDelay(fragment: GenieAskFragment) {
    delay(200)
    launch(Dispatchers.Main) {
        scrollChannelsToTop(fragment)
    }
}
