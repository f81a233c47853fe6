/*
 * Room row holding an online flag, keyed jointly by teacher, class channel and subject.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity

@Entity(tableName = "pm_option", primaryKeys = ["teacher_id", "class_channel_id", "subject_id"])
data class PMOptionEntity constructor(
  val teacher_id: String,
  val class_channel_id: String,
  val subject_id: Int,
  val is_online: Boolean
)
