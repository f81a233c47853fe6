package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.RoomModel

/**
 * Stores these rooms and keeps the rooms already stored.
 */
suspend fun GenieAskLocalDataStore.saveRooms(rooms: ArrayList<RoomModel>) = saveRoom(rooms, allowClearAll = false)
