/*
 * Immutable record linking a teacher, class channel and subject, plus an online flag.
 */
package com.belritec.android.model.microservices

data class Item(
        val teacher_id: String,
        val class_channel_id: String,
        val subject_id: Int,
        val is_online: Boolean
)
