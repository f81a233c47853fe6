/*
 * Nullable frame rate, frame count and frame size for a source.
 */
package com.belritec.student.genieclass.model.livelesson

data class PublishedMediaSource(
    val framesPerSecond: Double?,
    val frames: Long?,
    val width: Long?,
    val height: Long?
)
