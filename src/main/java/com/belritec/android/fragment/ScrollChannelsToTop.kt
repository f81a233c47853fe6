/*
 * Jumps the channel list to its first position without smooth scrolling.
 */
package com.belritec.android.fragment

fun scrollChannelsToTop(fragment: GenieAskFragment) {
    fragment.binding.recycleViewChannels.scrollToPosition(0)
}
