/*
 * Persists gsm_ga_header rows through REPLACE inserts, one or many at a time. Clears them entirely
 * or only for the msgIds passed, and an empty list removes no rows.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMsgGSmartHeaderEntity

@Dao
interface ChatMsgGSmartHeaderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun saveList(listRoom: List<ChatMsgGSmartHeaderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun save(room: ChatMsgGSmartHeaderEntity)

    @Query("DELETE FROM gsm_ga_header") fun removeAll()

    @Query("DELETE FROM gsm_ga_header where msgId in (:msgIds)") fun removeAllByMsgIds(msgIds: List<String>)
}
