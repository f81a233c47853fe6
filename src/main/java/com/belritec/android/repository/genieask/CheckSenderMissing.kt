/*
 * Finds senders of nested message lists that have no local member, fetches them remotely in one
 * call and saves them as members.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.Member
import com.belritec.android.model.microservices.MessageSocket

/**
 * Check and fetch sender information.
 */
suspend fun GenieAskRepositoryImpl.checkSenderMissing(messages: List<ArrayList<MessageSocket>>) {
    // Ids are not de-duplicated, so a sender of several unknown messages is requested more than
    // once.
    val missingSenderIdList = mutableListOf<String>()

    messages.forEach { sublist ->
        sublist.forEach { msg ->
            // Check local store for member info
            val currentMember = localStore.getMemberById(msg.sender_id)
            if (currentMember == null) {
                missingSenderIdList.add(msg.sender_id)
            }
        }
    }

    // Skips the remote call when every sender is already stored.
    if (missingSenderIdList.isEmpty()) return

    val userIds = remoteStore.getUserInfos(getBearerAccessToken(), missingSenderIdList).items
    // A null item list saves nothing.
    if (userIds != null) {
        val currentUserList = arrayListOf<Member>()
        userIds.forEach { chatMessageSocketIdentityUser ->
            currentUserList.add(chatMessageSocketIdentityUser.toMember())
        }
        localStore.saveMembers(currentUserList)
    }
}
