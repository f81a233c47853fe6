/*
 * Upserts gsm_ga_answer rows one at a time or as a list. Deletes either every row or those whose
 * msgId is in the given list, so answers for a set of messages can be cleared in one statement.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity

@Dao
interface ChatMsgGSmartAnswerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun save(room: ChatMsgGSmartAnswerEntity)

    @Query("DELETE FROM gsm_ga_answer") fun removeAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun saveList(listRoom: List<ChatMsgGSmartAnswerEntity>)

    @Query("DELETE FROM gsm_ga_answer where msgId in (:msgIds)") fun removeAllByMsgIds(msgIds: List<String>)
}
