/*
 * A Room table row for a subject, keyed by its integer id, holding its code, country, status,
 * colour, category and audit fields.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only category_name has a default, so every other column must be given when an entity is built.
 */
@Entity(tableName = "subject_compact")
data class SubjectCompactEntity(
    @PrimaryKey
    val id: Int,
    val name: String,
    val code: String,
    val country_code: String,
    val status: String,
    val created_at: String,
    val created_by: String,
    val updated_at: String,
    val updated_by: String,
    val color: String,
    val category_id: Int,
    val category_name: String = "",
)
