/*
 * Holds a topic with its score and average score, both floats.
 */
package com.belritec.android.model

data class BarData(
    val topic: String,
    val score: Float,
    val avgScore: Float,
)
