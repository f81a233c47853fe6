/*
 * Keeps pinned-message records in message_pin, read for all channels or for one and checked by
 * channel plus msgId. Records are written with REPLACE, so saving a pin again overwrites the
 * stored row.
 */
package com.belritec.android.database.dao.microservices

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.PinMessage

@Dao
interface ChatMsgPinDao {

    @Query("SELECT * FROM message_pin") fun getAllPinMsgs(): List<PinMessage>

    @Query("SELECT * FROM message_pin WHERE channelId = :channelId") fun getAllPinMessagesByChannelId(channelId: String): List<PinMessage>

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePinMessage(room: PinMessage)

    /**
     * Null means no row exists for this channel and msgId pair.
     */
    @Query("SELECT * FROM message_pin WHERE channelId = :channelId AND msgId = :msgId") fun checkPinsMsgId(channelId: String, msgId: String): PinMessage?

    @Query("DELETE FROM message_pin") fun removeAll()

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePinMessages(rooms: List<PinMessage>)
}
