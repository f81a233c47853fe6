/*
 * Stores per-channel settings in channel_settings with Room. The save methods upsert one row or
 * many, the two flows watch either every setting or one channel's settings, and removeAll empties
 * the table.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChannelSettingEntity
import com.belritec.android.model.microservices.ChannelSettingsView
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelSettingsDao {

    @Query("SELECT * FROM channel_settings ")
    fun flowChannelSettings(): Flow<List<ChannelSettingEntity>>

    /**
     * Emits ChannelSettingsView rows rather than entities, and an unknown channel yields an empty
     * list.
     */
    @Query("SELECT * FROM channel_settings where channelId = :channelId")
    fun flowChannelSettings(channelId: String): Flow<List<ChannelSettingsView>>

    @Query("DELETE FROM channel_settings")
    fun removeAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun saveChannelSetting(setting: ChannelSettingEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun saveChannelSettings(settings: List<ChannelSettingEntity>)

}
