/*
 * Copies slow-mode and mute flags from channel settings onto matching rows of the fragment's
 * active and archived channel adapters. observeChannelSettings subscribes to the view model's
 * settings stream, and each emitted list goes through applyChannelSettings. A row matches when its
 * id equals the setting's channel_id, so one setting can update a row in both lists.
 */
package com.belritec.android.fragment

import com.belritec.android.model.microservices.Setting

internal object ChannelSettingsSync {

    fun applyChannelSettings(fragment: GenieAskFragment, list: List<Setting>?) {
        applyChannelSettingsBody(fragment, list)
    }

    private fun applyChannelSettingsBody(fragment: GenieAskFragment, list: List<Setting>?) {
        // A null list throws NullPointerException here, so nothing after it runs.
        list!!
        for (item in list) {
            // indexOfFirst gives -1 when no row has this channel, which skips that adapter.
            val indexActive = fragment.activeAdapter.currentList.indexOfFirst { it.id == item.channel_id }
            val indexArchived = fragment.archivedAdapter.currentList.indexOfFirst { it.id == item.channel_id }

            if (indexActive > -1) {
                // A flag is overwritten only when its key is present. For example, a setting with
                // only mute leaves slow_mode unchanged.
                if (item.hasSlowModeKey()) {
                    fragment.activeAdapter.currentList[indexActive].slow_mode = item.hasSlowMode()
                }
                if (item.hasMuteKey()) {
                    fragment.activeAdapter.currentList[indexActive].mute = item.hasMute()
                }
                // The row object was changed in place, so the adapter is told to rebind that
                // position.
                fragment.activeAdapter.notifyItemChanged(indexActive)
            }

            if (indexArchived > -1) {
                if (item.hasSlowModeKey()) {
                    fragment.archivedAdapter.currentList[indexArchived].slow_mode = item.hasSlowMode()
                }
                if (item.hasMuteKey()) {
                    fragment.archivedAdapter.currentList[indexArchived].mute = item.hasMute()
                }
                fragment.archivedAdapter.notifyItemChanged(indexArchived)
            }
        }
    }

    fun observeChannelSettings(fragment: GenieAskFragment) {
        fragment.genieAskChannelVM.channelSettings()
            .observe(fragment.viewLifecycleOwner) { applyChannelSettings(fragment, it) }
    }
}
