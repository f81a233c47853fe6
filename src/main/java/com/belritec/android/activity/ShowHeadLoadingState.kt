/*
 * Toggles the activity's header loading view: showing makes it visible and plays its animation at
 * once, while hiding first waits 300 ms, then hides it and pauses the animation.
 */
package com.belritec.android.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.showHeadLoadingState(
    activity: GenieAskChatNewActivity,
    isShowed: Boolean,
) {
    if (!isShowed)
        delay(300)

    // View changes run on the Main dispatcher as a child of the receiver scope.
    launch(Dispatchers.Main) {
        activity.binding.headerLoading.run {
            if (isShowed) {
                root.visibility = View.VISIBLE
                ivLoading.playAnimation()
            } else {
                root.visibility = View.GONE
                ivLoading.pauseAnimation()
            }
        }
    }
}
