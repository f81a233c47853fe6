/*
 * Room data-access interface for subject_compact: it saves subjects with a conflicting key
 * replacing the stored row, streams the whole table as a Flow, and deletes every row.
 */
package com.belritec.android.database.dao.microservices

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.SubjectCompactEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SubjectCompactDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSubjects(list: List<SubjectCompactEntity>)

    @Query("SELECT * FROM subject_compact ")
    fun flowSubjectCompact(): Flow<List<SubjectCompactEntity>>

    @Query("DELETE FROM subject_compact")
    fun removeAll()
}
