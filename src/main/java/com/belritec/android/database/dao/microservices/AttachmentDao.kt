/*
 * Reads and writes the ga_attachment table one channel at a time. The flow queries return rows
 * newest first by sentAt and, as Room Flow queries, emit again whenever the table changes.
 * saveAttachments upserts rows, and the removeAll overloads clear the whole table or a single
 * channel.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.database.dao.microservices.ChatMessageDao.Companion.MESSAGE_CONTENT_TYPE_AUDIO
import com.belritec.android.database.dao.microservices.ChatMessageDao.Companion.MESSAGE_CONTENT_TYPE_IMAGE
import com.belritec.android.model.microservices.AttachmentEntity
import com.belritec.android.model.microservices.AttachmentView
import kotlinx.coroutines.flow.Flow

@Dao
interface AttachmentDao {

    @Query("SELECT * from ga_attachment WHERE channelId = :channelId ORDER BY sentAt DESC")
    fun flowAttachments(channelId: String): Flow<List<AttachmentView>>

    /**
     * An empty types list expands to an IN () test that matches nothing, so the flow emits empty
     * lists.
     */
    @Query("SELECT * from ga_attachment WHERE channelId = :channelId AND type IN (:types) ORDER BY sentAt DESC")
    fun flowAttachments(channelId: String, types: List<String>): Flow<List<AttachmentView>>

    /**
     * The two type literals are ChatMessageDao const values inlined at compile time, so only
     * 'IMAGE' and 'AUDIO' rows pass.
     */
    @Query(
        "SELECT * from ga_attachment WHERE channelId = :channelId " +
            " AND (type = '${MESSAGE_CONTENT_TYPE_IMAGE}' " + " OR type = '${MESSAGE_CONTENT_TYPE_AUDIO}') " + " ORDER BY sentAt DESC"
    )
    fun flowGalleryAttachments(channelId: String): Flow<List<AttachmentView>>

    @Query("DELETE FROM ga_attachment")
    fun removeAll()

    @Query("DELETE FROM ga_attachment where channelId = :channelId")
    fun removeAll(channelId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun saveAttachments(listRoom: List<AttachmentEntity>)
}
