/*
 * Room data-access interface for message_worksheet: it saves one or many rows, with a conflicting
 * key replacing the stored row, clears the table, and looks up a row by msgId.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMsgWorksheetEntity

@Dao
interface ChatMsgWorksheetDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMsgWorksheet(room: ChatMsgWorksheetEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveMsgWorksheets(listRoom: List<ChatMsgWorksheetEntity>)

    @Query("DELETE FROM message_worksheet")
    fun removeAll()

    /**
     * Returns null when no row has this msgId.
     */
    @Query("SELECT * FROM message_worksheet WHERE msgId = :msgId ")
    fun getFilesByMsgId(msgId: String): ChatMsgWorksheetEntity?
}
