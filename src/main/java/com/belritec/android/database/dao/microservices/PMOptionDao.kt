/*
 * Room data-access interface for pm_option: it saves options with a conflicting key replacing the
 * stored row, sets is_online by teacher_id, streams all rows through a Flow, and clears the table.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.PMOptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PMOptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun savePMOptions(options: List<PMOptionEntity>)

    /**
     * Updates every row with this teacher_id; a Flow from flowPMOptions then emits the new list.
     */
    @Query("UPDATE pm_option SET is_online = :isOnline WHERE teacher_id = :teacherId")
    fun updateSystemStatus(teacherId: String, isOnline: Boolean)

    @Query("SELECT * FROM pm_option ")
    fun flowPMOptions(): Flow<List<ChatPMOptionsView>>

    @Query("DELETE FROM pm_option")
    fun removeAll()
}
