/*
 * Fetches the participants of one room by passing the room's id to the store's getParticipant,
 * whose result may be null.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.response.api.ParticipantModel

class ParticipantLookupTask(
    private val store: GenieAskRemoteDataStoreImpl,
    private val room: RoomModel
) {
    suspend fun execute(): ArrayList<ParticipantModel>? {
        return store.getParticipant(room.id)
    }
}
