/*
 * Room view selecting every pm_option column, matching PMOptionEntity field for field.
 */
package com.belritec.android.model.microservices

import androidx.room.DatabaseView

@DatabaseView("SELECT * FROM pm_option")
data class PMOptionView constructor(
  val teacher_id: String,
  val class_channel_id: String,
  val subject_id: Int,
  val is_online: Boolean
)
