/*
 * Saves a channel's member list to localStore; a null list is skipped, leaving stored members
 * unchanged.
 */
package com.belritec.android.repository.genieask

import com.belritec.android.model.response.api.ParticipantModel

import java.util.ArrayList

suspend fun GenieAskRepositoryImpl.storeChannelMembers(memberList: ArrayList<ParticipantModel>?, channelId: String)
{
    if (memberList != null)
        localStore.saveChannelMembers(channelId, memberList)
}
