/*
 * Room data-access interface for the message_react table. It saves one or many reactions, with a
 * conflicting key replacing the stored row. It deletes reactions for a message and user, for one
 * message, for several messages, or all at once, and reads one row by msgId.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMsgReactEntity

@Dao
interface ChatMsgReactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMsgReact(room: ChatMsgReactEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMsgReacts(listRoom: List<ChatMsgReactEntity>)

    @Query("DELETE FROM message_react where msgId = :msgId and userId =:userId")
    fun removeReact(msgId: String, userId: String)

    @Query("DELETE FROM message_react where msgId = :msgId")
    fun deleteReacts(msgId: String)

    /**
     * An empty msgIds list becomes IN (), which matches no rows.
     */
    @Query("DELETE FROM message_react where msgId IN (:msgIds)")
    fun deleteReacts(msgIds: List<String>)

    @Query("DELETE FROM message_react")
    fun removeAll()

    /**
     * Returns null when no row has this msgId; if several do, only one of them is returned.
     */
    @Query("SELECT * FROM message_react WHERE msgId = :msgId ")
    fun getFilesByMsgId(msgId: String): ChatMsgReactEntity?
}
