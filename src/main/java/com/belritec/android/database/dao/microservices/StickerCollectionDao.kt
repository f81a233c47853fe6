/*
 * Room data-access interface for stickers_collection. Inserts use IGNORE, so a row whose key
 * already exists stays unchanged, and new data for it has to go through the update methods, which
 * match rows by primary key. Public collections are streamed through a Flow; other collections are
 * read only by id.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belritec.android.model.microservices.StickerCollectionEntity
import com.belritec.android.model.microservices.StickerCollectionView
import kotlinx.coroutines.flow.Flow

@Dao
interface StickerCollectionDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveStickerCollection(stickers: List<StickerCollectionEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun saveStickerCollection(collection: StickerCollectionEntity)

    /**
     * With IGNORE, a row whose new values break a constraint is left as it is instead of failing
     * the call.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateStickerCollection(stickers: StickerCollectionEntity)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateStickerCollection(stickers: List<StickerCollectionEntity>)

    @Query("SELECT * FROM stickers_collection WHERE isPublic = 1")
    fun flowStickers(): Flow<List<StickerCollectionView>>

    @Query("DELETE FROM stickers_collection")
    fun removeAll()

    /**
     * Ids without a row are skipped, so the result can be shorter than ids.
     */
    @Query("SELECT * FROM stickers_collection where id IN (:ids)")
    fun getStickersCollectionByCollectionIds(ids: List<String>): List<StickerCollectionEntity>
}
