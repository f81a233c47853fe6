/*
 * Room data-access interface for stickers: inserts use IGNORE so existing stickers stay unchanged,
 * updates match rows by primary key, and the whole table is streamed as a Flow.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belritec.android.model.microservices.StickerEntity
import com.belritec.android.model.microservices.StickerView
import kotlinx.coroutines.flow.Flow

@Dao
interface StickersDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveStickers(stickers: List<StickerEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveSticker(room: StickerEntity)

    /**
     * No conflict strategy is set, so Room's default ABORT applies.
     */
    @Update
    fun updateStickers(stickers: List<StickerEntity>)

    @Query("SELECT * FROM stickers")
    fun flowStickers(): Flow<List<StickerView>>

    @Query("DELETE FROM stickers")
    fun removeAll()
}
