/*
 * Stores a channel's members through storeChannelMembers on dispatcherIO, suspending the caller
 * until done; a null list stores nothing.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.response.api.ParticipantModel

import java.util.ArrayList

import kotlinx.coroutines.withContext

suspend fun GenieAskRepositoryImpl.onGetChannelMemberSuccess(memberList: ArrayList<ParticipantModel>?, channelId: String
) {
    withContext(dispatcherIO) {
        storeChannelMembers(memberList, channelId)
    }
}
