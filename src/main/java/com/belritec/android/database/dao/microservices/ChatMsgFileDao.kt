/*
 * Stores the file attached to a message in message_file and looks it up or deletes it by msgId.
 * Both save methods replace any row that clashes on its key.
 */
package com.belritec.android.database.dao.microservices

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMsgFileEntity

@Dao
interface ChatMsgFileDao {

    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFile(room: ChatMsgFileEntity)

    /**
     * Returns null when the message has no file row.
     */
    @Query("SELECT * FROM message_file WHERE msgId = :msgId ")
    fun getFilesByMsgId(msgId: String): ChatMsgFileEntity?

    @Query("DELETE FROM message_file WHERE msgId = :msgId")
    fun deleteFileById(msgId: String)

    /**
     * Matches the given id against the msgId column, just as deleteFileById does.
     */
    @Query("DELETE FROM message_file WHERE msgId = :reqId")
    fun deleteFileByReqId(reqId: String)

    @Query("DELETE FROM message_file WHERE msgId IN (:msgIds)")
    fun deleteFileByIds(msgIds: List<String>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveFiles(listRoom: List<ChatMsgFileEntity>)

    @Query("DELETE FROM message_file") fun removeAll()
}
