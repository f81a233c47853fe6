/*
 * Handles gsm_ga_question the same way as the answer, header and message tables. It uses REPLACE
 * inserts for one row or a list, and deletes either all rows or those whose msgId is in the list.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity

@Dao
interface ChatMsgGSmartQuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun save(room: ChatMsgGSmartQuestionEntity)

    @Query("DELETE FROM gsm_ga_question") fun removeAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun saveList(listRoom: List<ChatMsgGSmartQuestionEntity>)

    @Query("DELETE FROM gsm_ga_question where msgId in (:msgIds)") fun removeAllByMsgIds(msgIds: List<String>)
}
