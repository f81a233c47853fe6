/*
 * Collects each room list into GenieAskFragment's chat screen, splitting it into active and
 * archived rooms, switching between the empty placeholder and the list sections, and submitting
 * sorted lists to the adapters. Everything runs inside with(fragment), so it reads and writes the
 * fragment's binding, adapters and isArchivedChannelHidden directly, and each emission recomputes
 * visibility from scratch.
 */
package com.belritec.android.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belritec.android.model.microservices.RoomView
import com.belritec.student.core.database.sharedpreferences.ContentSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ListenChannelsCollector(private val fragment: GenieAskFragment) : FlowCollector<List<RoomView>> {
    override suspend fun emit(value: List<RoomView>) {
        with(fragment) {
            // Active means valid and a group or private room with messages, or any trial or
            // auto-leveling room, even an invalid one, since && binds tighter than ||.
            val activeChannel = value
                .filter {
                    !it.isInvalid() && it.isGroupOrPrivateHasMessage() ||
                            it.isTrialChannel() ||
                            it.isAutoLevelingChannel()
                }
                .mapTo(ArrayList()) { it.getRoomModel() }

            // An empty value also empties activeChannel, so this is true exactly when no room is
            // active, even if archived rooms exist.
            val emptyPlaceholder = value.isEmpty() || activeChannel.isEmpty()

            binding.placeholderEmptyChat.apply {
                if (emptyPlaceholder) {
                    // The avatar background is updated only on the empty path and otherwise keeps
                    // its last visibility.
                    bkgAvatar.visibility =
                        if (ContentSession(requireContext()).isShowForNonJCSubject) {
                            View.VISIBLE
                        } else View.GONE
                }

                root.visibility = if (emptyPlaceholder) View.VISIBLE else View.GONE
            }

            binding.apply {
                contentLayout.visibility = if (!emptyPlaceholder) View.VISIBLE else View.GONE
                labelActiveChatList.visibility = if (!emptyPlaceholder) View.VISIBLE else View.GONE
                labelArchivedChatList.visibility =
                    if (!emptyPlaceholder) View.VISIBLE else View.GONE
            }

            if (emptyPlaceholder) {
                hideSkeleton(true)
                return
            }

            // An invalid trial room fails this filter, so it appears only in the active list.
            val archivedChannel = value
                .filter {
                    it.isInvalid() &&
                            it.isGroupOrPrivateHasMessage() &&
                            !it.isTrialChannel()
                }
                .mapTo(ArrayList()) { it.getRoomModel() }

            sortChannels(activeChannel)
            sortChannels(archivedChannel)

            val isShowActiveChannel = activeChannel.isNotEmpty()
            // Hiding archived chats hides the archived list, its label and the toggle together.
            val isShowArchivedChannel = archivedChannel.isNotEmpty() && !isArchivedChannelHidden

            binding.apply {
                recycleViewArchivedChannels.visibility =
                    if (isShowArchivedChannel) View.VISIBLE else View.GONE
                labelArchivedChatList.visibility =
                    if (isShowArchivedChannel) View.VISIBLE else View.GONE
                toggleArchiveChat.visibility =
                    if (isShowArchivedChannel) View.VISIBLE else View.GONE

                recycleViewChannels.visibility =
                    if (isShowActiveChannel) View.VISIBLE else View.GONE
                labelActiveChatList.visibility =
                    if (isShowActiveChannel) View.VISIBLE else View.GONE
            }

            activeAdapter.submitList(activeChannel)
            // While archived chats are hidden, the archived adapter keeps its previous list.
            if (!isArchivedChannelHidden) {
                archivedAdapter.submitList(archivedChannel)
            }

            if (isShowActiveChannel) {
                // The scroll runs on Dispatchers.Default within the fragment's lifecycle scope.
                lifecycleScope.launch(Dispatchers.Default) { scrollChannelsAfterDelay(fragment) }
            }

            checkStackRequests()
            val enrolledAnyChannel = genieAskChannelVM.isEnrolledAnyChannels.value
            hideSkeleton(true)
        }
    }
}
