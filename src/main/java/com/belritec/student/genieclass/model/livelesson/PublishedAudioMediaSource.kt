/*
 * Immutable audio statistics for one track identifier, with every field nullable.
 */
package com.belritec.student.genieclass.model.livelesson

data class PublishedAudioMediaSource(
    val audioLevel: Double?,
    val trackIdentifier: String?,
    val totalSampleDuration: Double?,
    val totalAudioEnergy: Double?
)
