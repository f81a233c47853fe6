/*
 * Writes gsm_ga_message rows with REPLACE, singly or as a list, and deletes all of them or those
 * matching a list of msgIds. An empty msgIds list deletes nothing.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMsgGSmartEntity

@Dao
interface ChatMsgGSmartDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun save(room: ChatMsgGSmartEntity)

    @Query("DELETE FROM gsm_ga_message") fun removeAll()

    @Query("DELETE FROM gsm_ga_message where msgId in (:msgIds)") fun removeAllByMsgIds(msgIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun saveList(list: List<ChatMsgGSmartEntity>)
}
