/*
 * Hides and pauses the loading animation, and shows the root content only when checkContent is
 * true.
 */
package com.belritec.android.fragment

import android.view.View

fun hideSkeletonContent(fragment: GenieAskFragment, checkContent: Boolean) {
    fragment.binding.loadingView.visibility = View.GONE
    fragment.binding.loadingView.pauseAnimation()
    if (checkContent) {
        fragment.binding.clRootView.visibility = View.VISIBLE
    }
}
