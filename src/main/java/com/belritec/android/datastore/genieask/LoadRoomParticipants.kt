/*
 * Looks up the participants of one room by its ID and returns getParticipant's result, which may
 * be null.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.response.api.ParticipantModel

internal suspend fun GenieAskRemoteDataStoreImpl.loadRoomParticipants(room: RoomModel): ArrayList<ParticipantModel>? {
    return getParticipant(room.id)
}
